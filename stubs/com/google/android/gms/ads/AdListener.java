// Stand-in for the Google Mobile Ads listener (an ad service, not rebuilt here).
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
