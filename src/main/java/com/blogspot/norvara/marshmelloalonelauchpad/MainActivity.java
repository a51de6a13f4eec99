package com.blogspot.norvara.marshmelloalonelauchpad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen: one button to each pad screen and to the video-reward screen. Every other screen
 * comes back by starting a new MainActivity, so this one finishes when it opens one of them.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void pad1(View v) {
        open(Pad1Activity.class);
    }

    public void pad2(View v) {
        open(Pad2Activity.class);
    }

    public void videoAds(View v) {
        open(VideoAdsActivity.class);
    }

    /**
     * Without finish, each return from a screen, which starts a new MainActivity, would leave the
     * old copy underneath it.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}
