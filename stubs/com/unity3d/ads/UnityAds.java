// Stand-in for the Unity Ads rewarded video service (an ad service, not rebuilt here): a video
// becomes ready one second after initialize, and show() plays a ready one to its end at once.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum FinishState { SKIPPED, COMPLETED }

    /** The stand-in reports no errors. */
    public enum UnityAdsError { }

    private static final String PLACEMENT = "video";
    private static IUnityAdsListener listener;
    private static boolean ready;

    /**
     * The game id is ignored here, unlike the real service, which registers with it.
     */
    public static void initialize(Activity activity, String gameId, final IUnityAdsListener adsListener) {
        listener = adsListener;
        ready = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = true;
                adsListener.onUnityAdsReady(PLACEMENT);
            }
        }, 1000);
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (ready) {
            ready = false;
            listener.onUnityAdsStart(PLACEMENT);
            listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
        }
    }
}
