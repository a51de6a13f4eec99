/*
 * Shows the stored Mello's balance, plays a Unity video ad on request, and credits 5000 Mello's
 * when a video ends without being skipped. onCreate initializes Unity Ads with the inner listener
 * and reads the balance from the "gameData" preferences under "key". The listener's finish
 * callback writes the raised balance to that same entry and restarts MainActivity as a fresh task.
 */
package com.blogspot.norvara.marshmelloalonelauchpad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class VideoAdsActivity extends Activity {

    /**
     * This one listener is passed to both initialize calls, so ad callbacks from either call
     * arrive here.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();



    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Every finish state other than SKIPPED earns the reward.
            if (finishState != UnityAds.FinishState.SKIPPED) {
                //Give Players Mello's for watching the video
                addPoints();
            }
        }
        //Add points for watching the video.
        private void addPoints(){
            int gain = 5000;
            TextView tv = findViewById(R.id.counter);
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE);
            // An absent entry reads as 0, so the first reward stores 5000, and a stored 12000
            // becomes 17000.
            int bal = prefs.getInt("key", 0);
            // The old balance is shown and then overwritten by the new one below within the
            // same call.
            tv.setText("Mello's:  " + bal);
            bal = bal + gain;
            tv.setText("Mello's:  " + bal);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", bal);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();

            Intent mainScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
            // CLEAR_TASK together with NEW_TASK discards the current task, so MainActivity becomes
            // its root.
            mainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainScreenIntent);
            finish();
        }


        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoads);
        Button btn = findViewById(R.id.unityadsbutton);
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);

        TextView tv = findViewById(R.id.counter);
        SharedPreferences sharedPreferences = getSharedPreferences("gameData", MODE_PRIVATE);
        int bal = sharedPreferences.getInt("key", 0);
        tv.setText("Mello's:  " + bal);
    }

    /**
     * The View parameter lets this method act as a layout click handler.
     */
    public void UnityVideoAds(View v){
        if(UnityAds.isReady()) {
            UnityAds.show(this);
        }else{
            // When no ad is ready, initialization is repeated before the user is told to retry.
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
             Toast.makeText(getApplicationContext(), "Video is not ready, please wait and try again in a few seconds.\n" +
                    "If you keep seeing this message, it may mean that you've ran out of videos to watch and have to wait 24 hours",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed(){
        // The superclass call already finishes this activity, and MainActivity is then started
        // without task flags.
        super.onBackPressed();
        Intent mainScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mainScreenIntent);
        finish();
    }

}
