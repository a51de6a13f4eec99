/*
 * Turns a 6-row by 4-column grid of 24 buttons into a sampler. Holding a pad plays its sound, runs
 * its animated background and lights the other pads in its row and column. Every press adds 7 to a
 * score kept in shared preferences and shown in a counter. Twenty pads play through one SoundPool
 * loaded in onCreate, while pads 9 to 12 create a fresh MediaPlayer on each press and release it
 * on lift, tracked by the pf flags. Leaving through the back key or the sb button shows a loaded
 * interstitial first, and its close handler, steered by sbindex, picks the next screen.
 */
package com.blogspot.norvara.marshmelloalonelauchpad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One pad screen whose state is plain int and object fields. Those fields are read and written
 * only from touch listeners and lifecycle callbacks, which Android runs on the main thread, so
 * every listener sees the others' flags without any locking.
 */
public class Pad1Activity extends Activity {

    /**
     * pf9..pf12 are 1 while the matching MediaPlayer has been created and not yet released by its
     * ACTION_UP. onBackPressed and onDestroy read them to decide which players still need
     * releasing.
     */
    int pf9;
    int pf10;
    int pf11;
    int pf12;

    /**
     * Set to 1 by sb() just before it hands off to the interstitial, and reset to 0 once the link
     * has been opened. It is the only thing that tells onAdClosed whether the ad came from the sb
     * button, which leads to the link, or from the back key, which leads to the main screen.
     */
    int sbindex;

    /**
     * Each flag is 1 while that pad is held: it is set on ACTION_DOWN and cleared on ACTION_UP or
     * ACTION_CANCEL. Every other pad's listener reads these flags before restyling a neighbour, so
     * a held pad's animated background is never replaced by the highlight or resting one. Pads 9
     * to 12 keep both this flag and a pf flag; this one only drives styling.
     */
    int rv1index;
    int rv2index;
    int rv3index;
    int rv4index;
    int rv5index;
    int rv6index;
    int rv7index;
    int rv8index;
    int rv9index;
    int rv10index;
    int rv11index;
    int rv12index;
    int rv13index;
    int rv14index;
    int rv15index;
    int rv16index;
    int rv17index;
    int rv18index;
    int rv19index;
    int rv20index;
    int rv21index;
    int rv22index;
    int rv23index;
    int rv24index;

    /**
     * Full-screen ad shown on the way out. It is created and loaded in onCreate, and sb() and
     * onBackPressed check it with isLoaded() before deciding whether to show it or navigate at
     * once.
     */
    InterstitialAd mInterstitialAd;

    /**
     * One player field per MediaPlayer pad. Each field is replaced by a new instance on every
     * press of its pad and released on lift, so between presses it still points at a released
     * player.
     */
    MediaPlayer pf9media;
    MediaPlayer pf10media;
    MediaPlayer pf11media;
    MediaPlayer pf12media;

    /**
     * Shared pool for the twenty pool pads. It is built for at most 10 simultaneous streams, so
     * when an eleventh stream starts, the pool stops one of the streams already playing to make
     * room.
     */
    SoundPool mySound;

    /**
     * Sample IDs returned by SoundPool.load, one per pool pad, which play() needs to pick the
     * sound. Pads 9 to 12 have none because they play through MediaPlayer, which is why the
     * numbering jumps from 8 to 13.
     */
    int rv1id;
    int rv2id;
    int rv3id;
    int rv4id;
    int rv5id;
    int rv6id;
    int rv7id;
    int rv8id;
    int rv13id;
    int rv14id;
    int rv15id;
    int rv16id;
    int rv17id;
    int rv18id;
    int rv19id;
    int rv20id;
    int rv21id;
    int rv22id;
    int rv23id;
    int rv24id;
    
    /**
     * Stream IDs returned by each pool pad's latest play(). stop() takes the stream ID, not the
     * sample ID, so this is what lets a lift silence exactly the playback its own press started.
     * Each new press overwrites the previous value.
     */
    int rv1longid;
    int rv2longid;
    int rv3longid;
    int rv4longid;
    int rv5longid;
    int rv6longid;
    int rv7longid;
    int rv8longid;
    int rv13longid;
    int rv14longid;
    int rv15longid;
    int rv16longid;
    int rv17longid;
    int rv18longid;
    int rv19longid;
    int rv20longid;
    int rv21longid;
    int rv22longid;
    int rv23longid;
    int rv24longid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below; otherwise every lookup
        // returns null and the first setOnTouchListener fails.
        setContentView(R.layout.activity_pad1);
        // While this screen is in front, the hardware volume keys adjust the music stream, the
        // stream the pool is built on. This holds even between presses, when nothing is playing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Banner in the layout's ad view, loaded with a plain request that carries no extra
        // options.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial only gets its unit ID here. It is loaded further down, after its
        // listener is attached, and the ID has to be set before loadAd is called.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The counter label; addPoints() rewrites the same view on every press.
        TextView t = findViewById(R.id.counter);
        // "gameData" / "key" is the same store and key that addPoints() writes, so the counter opens
        // with the last saved total. On first run it falls back to 0.
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        // Same label format as addPoints(), so the text does not jump when the first press updates
        // it.
        t.setText("Mello's:  "+score);
//¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤Sound Pool¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤¤

        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // Each load returns a sample ID at once while decoding continues in the background; the
        // last argument is the load priority. The IDs are kept per pad and passed to play() in
        // that pad's listener.
        rv1id = mySound.load(this, R.raw.a1,1);
        rv2id = mySound.load(this, R.raw.a2,1);
        rv3id = mySound.load(this, R.raw.a3,1);
        rv4id = mySound.load(this, R.raw.a4,1);
        rv5id = mySound.load(this, R.raw.a5,1);
        rv6id = mySound.load(this, R.raw.a6,1);
        rv7id = mySound.load(this, R.raw.a7,1);
        rv8id = mySound.load(this, R.raw.a8,1);
        // From here the raw resource names no longer match the pad numbers (rv15id loads a16,
        // rv16id loads a17_19). To change a pad's sound, edit the load line that assigns that
        // pad's ID field.
        rv13id = mySound.load(this, R.raw.a13_15,1);
        rv14id = mySound.load(this, R.raw.a14,1);
        rv15id = mySound.load(this, R.raw.a16,1);
        rv16id = mySound.load(this, R.raw.a17_19,1);
        rv17id = mySound.load(this, R.raw.a18,1);
        rv18id = mySound.load(this, R.raw.a20,1);
        rv19id = mySound.load(this, R.raw.a21_23,1);
        rv20id = mySound.load(this, R.raw.a22,1);
        rv21id = mySound.load(this, R.raw.a24,1);
        rv22id = mySound.load(this, R.raw.a25_27,1);
        rv23id = mySound.load(this, R.raw.a26,1);
        rv24id = mySound.load(this, R.raw.a28,1);
        // The buttons are final so that each anonymous listener below can reach every pad, not
        // just its own, when it lights and restores neighbours.
        final Button rv1 = findViewById(R.id.rv1);
        final Button rv2 = findViewById(R.id.rv2);
        final Button rv3 = findViewById(R.id.rv3);
        final Button rv4 = findViewById(R.id.rv4);
        final Button rv5 = findViewById(R.id.rv5);
        final Button rv6 = findViewById(R.id.rv6);
        final Button rv7 = findViewById(R.id.rv7);
        final Button rv8 = findViewById(R.id.rv8);
        final Button rv9 = findViewById(R.id.rv9);
        final Button rv10 = findViewById(R.id.rv10);
        final Button rv11 = findViewById(R.id.rv11);
        final Button rv12 = findViewById(R.id.rv12);
        final Button rv13 = findViewById(R.id.rv13);
        final Button rv14 = findViewById(R.id.rv14);
        final Button rv15 = findViewById(R.id.rv15);
        final Button rv16 = findViewById(R.id.rv16);
        final Button rv17 = findViewById(R.id.rv17);
        final Button rv18 = findViewById(R.id.rv18);
        final Button rv19 = findViewById(R.id.rv19);
        final Button rv20 = findViewById(R.id.rv20);
        final Button rv21 = findViewById(R.id.rv21);
        final Button rv22 = findViewById(R.id.rv22);
        final Button rv23 = findViewById(R.id.rv23);
        final Button rv24 = findViewById(R.id.rv24);

        // Built once here and captured by the ad listener, which starts it when an ad that was
        // opened by the back key is closed.
        Intent mainScreenIntent = new Intent(this,MainActivity.class);


        // Runs when the user dismisses the interstitial, whether sb() or onBackPressed showed it.
        // Both branches end in finish(), so this screen does not stay open behind the screen the
        // ad leads to.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // sbindex is 1 only when sb() showed the ad, so closing the ad opens the link. It
                // is then reset, so a later ad shown from the back key goes to the main screen
                // instead.
                if (sbindex == 1) {
                    Intent in = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/watch?v=GPjzQiiZcGI"));
                    startActivity(in);
                    sbindex = 0;
                } else {
                 // Every other close comes from an ad shown by onBackPressed, which leaves the
                 // move to the main screen to this point whenever an ad was ready.
                 startActivity(mainScreenIntent);
                }

                // Ends this screen after the next one has started, so pressing back there does not
                // return here; onDestroy then frees the players and the pool.
                finish();
            }
        });

        // A second request, built with a test device entry, replaces the banner's request in the
        // same variable. This second request is the one sent to the interstitial.
        adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        // Loading is asynchronous. Until it completes, isLoaded() returns false, so sb() and
        // onBackPressed act at once without showing an ad.
        mInterstitialAd.loadAd(adRequest);


        // Touch pattern shared by every pad: on ACTION_DOWN, play the sound, mark the pad held,
        // start its animated background, highlight each non-held pad in the same row and column,
        // then add to the score. ACTION_UP undoes all of this, and so does ACTION_CANCEL when the
        // gesture is taken away before the finger lifts. Other actions leave the state unchanged.
        rv1.setOnTouchListener(new View.OnTouchListener() {
            // Pad 1, top left, lights row mates 2, 3, 4 and column mates 5, 9, 13, 17, 21. Pad n
            // sits in row (n-1)/4 and column (n-1)%4, so pad 1 is row 0, column 0, and its
            // neighbours are the other three pads of row 0 plus pads 1+4k.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Left and right volumes of 1 give full level on both sides, priority is
                        // 1, loop 0 plays the sample once, and rate 1 keeps normal speed. The
                        // returned stream ID is 0 when the pool cannot start the sound, and
                        // ACTION_UP later hands it to stop().
                        rv1longid = mySound.play(rv1id, 1, 1, 1, 0, 1);
                        // Set before any neighbour is touched, so from this moment the other pads'
                        // listeners treat pad 1 as held and leave its animation alone.
                        rv1index =1;
                        rv1.setBackgroundResource(R.drawable.custom_button_pada_1);
                        // getBackground returns the drawable just set. The cast only holds while
                        // custom_button_pada_1 is an animation-list; any other drawable type there
                        // throws ClassCastException on the first press.
                        final AnimationDrawable anim1 = (AnimationDrawable) rv1.getBackground();
                        anim1.start();
                        rv1.setTextColor(Color.WHITE);
                        // A neighbour is lit only if it is not held itself. A held neighbour
                        // already shows its own animation, and the static highlight would replace
                        // it.
                        if (rv3index==0) {
                            rv3.setBackgroundResource(R.drawable.mello12);
                            rv3.setTextColor(Color.WHITE);
                        }
                        if (rv2index ==0) {
                            rv2.setBackgroundResource(R.drawable.mello12);
                            rv2.setTextColor(Color.WHITE);
                        }
                        if (rv4index ==0) {
                            rv4.setBackgroundResource(R.drawable.mello12);
                            rv4.setTextColor(Color.WHITE);
                        }
                        if (rv5index ==0) {
                            rv5.setBackgroundResource(R.drawable.mello12);
                            rv5.setTextColor(Color.WHITE);
                        }
                        if (rv9index==0) {
                            rv9.setBackgroundResource(R.drawable.mello12);
                            rv9.setTextColor(Color.WHITE);
                        }
                        if (rv13index==0) {
                            rv13.setBackgroundResource(R.drawable.mello12);
                            rv13.setTextColor(Color.WHITE);
                        }
                        if (rv17index==0) {
                            rv17.setBackgroundResource(R.drawable.mello12);
                            rv17.setTextColor(Color.WHITE);
                        }
                        if (rv21index ==0) {
                            rv21.setBackgroundResource(R.drawable.mello12);
                            rv21.setTextColor(Color.WHITE);
                        }
                        // Called once per press: 7 points are added on every ACTION_DOWN, however
                        // long the pad is held, and nothing is added on release.
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    // If ACTION_CANCEL did not share this path, a cancelled gesture would leave
                    // rv1index at 1, and every neighbour's listener would skip pad 1 until the
                    // next press.
                    case MotionEvent.ACTION_UP:

                        // Stops only the stream this press started. If the sample already played
                        // to its end, stop has nothing to do, and the sample itself stays loaded
                        // for the next press.
                        mySound.stop(rv1longid);
                        // Cleared before the neighbours are restyled, so the flag already matches
                        // the plain background pad 1 gets on the next line.
                        rv1index =0;
                        rv1.setBackgroundResource(R.drawable.mello1);
                        rv1.setTextColor(Color.parseColor("#000100"));
                        // Held neighbours keep their animation; every other neighbour goes back to
                        // the resting background mello1 and the resting text colour.
                        if (rv3index==0) {
                            rv3.setBackgroundResource(R.drawable.mello1);
                            rv3.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv2index ==0) {
                            rv2.setBackgroundResource(R.drawable.mello1);
                            rv2.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv4index ==0) {
                            rv4.setBackgroundResource(R.drawable.mello1);
                            rv4.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv5index ==0) {
                            rv5.setBackgroundResource(R.drawable.mello1);
                            rv5.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv9index ==0) {
                            rv9.setBackgroundResource(R.drawable.mello1);
                            rv9.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv13index ==0) {
                            rv13.setBackgroundResource(R.drawable.mello1);
                            rv13.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv17index ==0) {
                            rv17.setBackgroundResource(R.drawable.mello1);
                            rv17.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv21index ==0) {
                            rv21.setBackgroundResource(R.drawable.mello1);

                            rv21.setTextColor(Color.parseColor("#000100"));
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the Button's own onTouchEvent
                // still runs. Because a Button is clickable, it claims the gesture, which keeps
                // the later ACTION_UP or ACTION_CANCEL reaching this listener.
                return false;
            }
        });

        rv2.setOnTouchListener(new View.OnTouchListener() {
            // Pad 2, row 0, column 1, lights row mates 1, 3, 4 and column mates 6, 10, 14, 18, 22.
            // The steps are pad 1's, using rv2index, rv2longid and custom_button_pada_2.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // rv2longid keeps only the latest stream. The lift stops the stream that
                        // belongs to the press being released, since a button receives its DOWN
                        // and UP in pairs.
                        rv2longid = mySound.play(rv2id, 1, 1, 1, 0, 1);
                        rv2index = 1;
                        // Setting the animated resource replaces whatever highlight a neighbour
                        // had given pad 2, which is why the held flag was raised first.
                        rv2.setBackgroundResource(R.drawable.custom_button_pada_2);
                        final AnimationDrawable anim2 = (AnimationDrawable) rv2.getBackground();
                        anim2.start();
                        rv2.setTextColor(Color.WHITE);
                        if (rv3index==0)
                        {rv3.setBackgroundResource(R.drawable.mello12);
                            rv3.setTextColor(Color.WHITE);}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello12);
                            rv1.setTextColor(Color.WHITE);}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello12);
                            rv4.setTextColor(Color.WHITE);}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello12);
                            rv6.setTextColor(Color.WHITE);}
                        if (rv10index==0)
                        {rv10.setBackgroundResource(R.drawable.mello12);
                            rv10.setTextColor(Color.WHITE);}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello12);
                            rv14.setTextColor(Color.WHITE);}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello12);
                            rv18.setTextColor(Color.WHITE);}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello12);
                            rv22.setTextColor(Color.WHITE);}
                        // Example with two pads: hold 1, then press 2. Pad 1 is skipped because
                        // rv1index is 1, pads 3, 4 and pad 2's column light up, and the score
                        // grows by another 7.
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Stops pad 2's own stream; sounds started by other held pads keep
                        // playing, since each has its own stream ID.
                        mySound.stop(rv2longid);
                        rv2index =0;
                        rv2.setBackgroundResource(R.drawable.mello1);
                        rv2.setTextColor(Color.parseColor("#000100"));
                        if (rv3index==0)
                        {rv3.setBackgroundResource(R.drawable.mello1);
                            rv3.setTextColor(Color.parseColor("#000100"));}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello1);
                            rv1.setTextColor(Color.parseColor("#000100"));}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello1);
                            rv4.setTextColor(Color.parseColor("#000100"));}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello1);
                            rv6.setTextColor(Color.parseColor("#000100"));}
                        if (rv10index==0)
                        {rv10.setBackgroundResource(R.drawable.mello1);
                            rv10.setTextColor(Color.parseColor("#000100"));}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello1);
                            rv14.setTextColor(Color.parseColor("#000100"));}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello1);
                            rv18.setTextColor(Color.parseColor("#000100"));}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello1);
                            rv22.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                // Same unconsumed return as pad 1, so the button's pressed state and click
                // handling still run alongside this listener.
                return false;
            }
        });

        rv3.setOnTouchListener(new View.OnTouchListener() {
            // Pad 3: (3-1)/4 = 0 and (3-1)%4 = 2 give row 0, column 2, so the row mates are 1, 2,
            // 4 and the column mates 7, 11, 15, 19, 23.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each press starts a new stream even if the previous one is still
                        // playing. The pool's 10-stream limit is what bounds overlapping sounds
                        // across all pads.
                        rv3longid = mySound.play(rv3id, 1, 1, 1, 0, 1);
                        rv3index=1;
                        rv3.setBackgroundResource(R.drawable.custom_button_pada_3);
                        final AnimationDrawable anim3 = (AnimationDrawable) rv3.getBackground();
                        anim3.start();
                        rv3.setTextColor(Color.WHITE);
                        // The neighbour checks can run in any order: each one reads and restyles a
                        // different pad, and none of them changes a flag.
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello12);
                            rv2.setTextColor(Color.WHITE);}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello12);
                            rv1.setTextColor(Color.WHITE);}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello12);
                            rv4.setTextColor(Color.WHITE);}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello12);
                            rv7.setTextColor(Color.WHITE);}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello12);
                            rv11.setTextColor(Color.WHITE);}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello12);
                            rv15.setTextColor(Color.WHITE);}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello12);
                            rv19.setTextColor(Color.WHITE);}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello12);
                            rv23.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // The release path mirrors the press path pad for pad, so the set of
                        // neighbours lit on press is exactly the set restored on lift.
                        mySound.stop(rv3longid);
                        rv3index=0;
                        rv3.setBackgroundResource(R.drawable.mello1);
                        rv3.setTextColor(Color.parseColor("#000100"));
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello1);
                            rv2.setTextColor(Color.parseColor("#000100"));}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello1);
                            rv1.setTextColor(Color.parseColor("#000100"));}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello1);
                            rv4.setTextColor(Color.parseColor("#000100"));}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello1);
                            rv7.setTextColor(Color.parseColor("#000100"));}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello1);
                            rv11.setTextColor(Color.parseColor("#000100"));}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello1);
                            rv15.setTextColor(Color.parseColor("#000100"));}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello1);
                            rv19.setTextColor(Color.parseColor("#000100"));}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello1);
                            rv23.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });

        rv4.setOnTouchListener(new View.OnTouchListener() {
            // Pad 4, top right, is row 0, column 3. It lights row mates 1, 2, 3 and column mates
            // 8, 12, 16, 20, 24.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rv4longid = mySound.play(rv4id, 1, 1, 1, 0, 1);
                        rv4index=1;
                        rv4.setBackgroundResource(R.drawable.custom_button_pada_4);
                        // The drawable is fetched right after it is set, so anim4 is this press's
                        // background; start() on it begins the frame sequence from the start.
                        final AnimationDrawable anim4 = (AnimationDrawable) rv4.getBackground();
                        anim4.start();
                        rv4.setTextColor(Color.WHITE);
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello12);
                            rv2.setTextColor(Color.WHITE);}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello12);
                            rv1.setTextColor(Color.WHITE);}
                        if (rv3index==0)
                        {rv3.setBackgroundResource(R.drawable.mello12);
                            rv3.setTextColor(Color.WHITE);}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello12);
                            rv8.setTextColor(Color.WHITE);}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello12);
                            rv12.setTextColor(Color.WHITE);}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello12);
                            rv16.setTextColor(Color.WHITE);}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello12);
                            rv20.setTextColor(Color.WHITE);}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello12);
                            rv24.setTextColor(Color.WHITE);}
                        // Score update comes after the visuals, so the pad and its neighbours
                        // already show their lit state when the counter text changes.
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Silences pad 4's stream. If another pad has since taken over this stream
                        // because of the 10-stream limit, stop on the old ID has no effect.
                        mySound.stop(rv4longid);
                        rv4index=0;
                        rv4.setBackgroundResource(R.drawable.mello1);
                        rv4.setTextColor(Color.parseColor("#000100"));
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello1);
                            rv2.setTextColor(Color.parseColor("#000100"));}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello1);
                            rv1.setTextColor(Color.parseColor("#000100"));}
                        if (rv3index==0)
                        {rv3.setBackgroundResource(R.drawable.mello1);
                            rv3.setTextColor(Color.parseColor("#000100"));}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello1);
                            rv8.setTextColor(Color.parseColor("#000100"));}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello1);
                            rv12.setTextColor(Color.parseColor("#000100"));}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello1);
                            rv16.setTextColor(Color.parseColor("#000100"));}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello1);
                            rv20.setTextColor(Color.parseColor("#000100"));}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello1);
                            rv24.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });

        rv5.setOnTouchListener(new View.OnTouchListener() {
            // Pad 5: (5-1)/4 = 1 and (5-1)%4 = 0 give row 1, column 0. It lights row mates 6, 7, 8
            // and column mates 1, 9, 13, 17, 21.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Like every pool pad, it plays the sample ID stored in onCreate; if that
                        // load has not finished decoding yet, play returns 0 and the press stays
                        // silent.
                        rv5longid = mySound.play(rv5id, 1, 1, 1, 0, 1);
                        rv5index=1;
                        rv5.setBackgroundResource(R.drawable.custom_button_pada_5);
                        final AnimationDrawable anim5 = (AnimationDrawable) rv5.getBackground();
                        anim5.start();
                        rv5.setTextColor(Color.WHITE);
                        // Pad 7 is checked first here; the order differs from pad to pad but the
                        // outcome does not, because each check is independent.
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello12);
                            rv7.setTextColor(Color.WHITE);}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello12);
                            rv6.setTextColor(Color.WHITE);}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello12);
                            rv1.setTextColor(Color.WHITE);}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello12);
                            rv8.setTextColor(Color.WHITE);}
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello12);
                            rv9.setTextColor(Color.WHITE);}
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello12);
                            rv13.setTextColor(Color.WHITE);}
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello12);
                            rv17.setTextColor(Color.WHITE);}
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello12);
                            rv21.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Stop, clear the flag, restore self, then restore idle neighbours. The
                        // same four steps and order appear in every pool pad.
                        mySound.stop(rv5longid);
                        rv5index=0;
                        rv5.setBackgroundResource(R.drawable.mello1);
                        rv5.setTextColor(Color.parseColor("#000100"));
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello1);
                            rv7.setTextColor(Color.parseColor("#000100"));}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello1);
                            rv6.setTextColor(Color.parseColor("#000100"));}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello1);
                            rv1.setTextColor(Color.parseColor("#000100"));}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello1);
                            rv8.setTextColor(Color.parseColor("#000100"));}
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello1);
                            rv9.setTextColor(Color.parseColor("#000100"));}
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello1);
                            rv13.setTextColor(Color.parseColor("#000100"));}
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello1);
                            rv17.setTextColor(Color.parseColor("#000100"));}
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello1);
                            rv21.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });

        rv6.setOnTouchListener(new View.OnTouchListener() {
            // Pad 6 is row 1, column 1. It lights row mates 5, 7, 8 and column mates 2, 10, 14,
            // 18, 22.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rv6longid = mySound.play(rv6id, 1, 1, 1, 0, 1);
                        rv6index=1;
                        rv6.setBackgroundResource(R.drawable.custom_button_pada_6);
                        final AnimationDrawable anim6 = (AnimationDrawable) rv6.getBackground();
                        anim6.start();
                        rv6.setTextColor(Color.WHITE);
                        // A pad lit here by pad 6 stays lit until some pad in its row or column is
                        // lifted while that pad is not held.
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello12);
                            rv2.setTextColor(Color.WHITE);}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello12);
                            rv7.setTextColor(Color.WHITE);}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello12);
                            rv5.setTextColor(Color.WHITE);}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello12);
                            rv8.setTextColor(Color.WHITE);}
                        if (rv10index ==0)
                        {rv10.setBackgroundResource(R.drawable.mello12);
                            rv10.setTextColor(Color.WHITE);}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello12);
                            rv14.setTextColor(Color.WHITE);}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello12);
                            rv18.setTextColor(Color.WHITE);}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello12);
                            rv22.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // After this stop, pad 6 is silent even if its finger is still on another
                        // pad of the same row, since only this stream ID is stopped.
                        mySound.stop(rv6longid);
                        rv6index=0;
                        rv6.setBackgroundResource(R.drawable.mello1);
                        // The resting text colour is set together with the background, so the
                        // label and background always change as a pair.
                        rv6.setTextColor(Color.parseColor("#000100"));
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello1);
                            rv2.setTextColor(Color.parseColor("#000100"));}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello1);
                            rv7.setTextColor(Color.parseColor("#000100"));}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello1);
                            rv5.setTextColor(Color.parseColor("#000100"));}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello1);
                            rv8.setTextColor(Color.parseColor("#000100"));}
                        if (rv10index ==0)
                        {rv10.setBackgroundResource(R.drawable.mello1);
                            rv10.setTextColor(Color.parseColor("#000100"));}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello1);
                            rv14.setTextColor(Color.parseColor("#000100"));}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello1);
                            rv18.setTextColor(Color.parseColor("#000100"));}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello1);
                            rv22.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
        rv7.setOnTouchListener(new View.OnTouchListener() {
            // Pad 7: (7-1)/4 = 1 and (7-1)%4 = 2 give row 1, column 2. It lights row mates 5, 6, 8
            // and column mates 3, 11, 15, 19, 23.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Play, flag, background, animation, label, neighbours, score: each pool
                        // pad's press runs these steps in this order.
                        rv7longid = mySound.play(rv7id, 1, 1, 1, 0, 1);
                        rv7index=1;
                        rv7.setBackgroundResource(R.drawable.custom_button_pada_7);
                        final AnimationDrawable anim7 = (AnimationDrawable) rv7.getBackground();
                        anim7.start();
                        rv7.setTextColor(Color.WHITE);
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello12);
                            rv8.setTextColor(Color.WHITE);}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello12);
                            rv6.setTextColor(Color.WHITE);}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello12);
                            rv5.setTextColor(Color.WHITE);}
                        if (rv3index ==0)
                        {rv3.setBackgroundResource(R.drawable.mello12);
                            rv3.setTextColor(Color.WHITE);}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello12);
                            rv11.setTextColor(Color.WHITE);}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello12);
                            rv15.setTextColor(Color.WHITE);}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello12);
                            rv19.setTextColor(Color.WHITE);}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello12);
                            rv23.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // From this point pad 7 counts as free, so a later lift of any pad in its
                        // row or column may restore it to the resting look.
                        mySound.stop(rv7longid);
                        rv7index =0;
                        rv7.setBackgroundResource(R.drawable.mello1);
                        rv7.setTextColor(Color.parseColor("#000100"));
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello1);
                            rv8.setTextColor(Color.parseColor("#000100"));}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello1);
                            rv6.setTextColor(Color.parseColor("#000100"));}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello1);
                            rv5.setTextColor(Color.parseColor("#000100"));}
                        if (rv3index ==0)
                        {rv3.setBackgroundResource(R.drawable.mello1);
                            rv3.setTextColor(Color.parseColor("#000100"));}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello1);
                            rv11.setTextColor(Color.parseColor("#000100"));}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello1);
                            rv15.setTextColor(Color.parseColor("#000100"));}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello1);
                            rv19.setTextColor(Color.parseColor("#000100"));}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello1);
                            rv23.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });

        rv8.setOnTouchListener(new View.OnTouchListener() {
            // Pad 8 is row 1, column 3. It lights row mates 5, 6, 7 and column mates 4, 12, 16,
            // 20, 24.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rv8longid = mySound.play(rv8id, 1, 1, 1, 0, 1);
                        rv8index=1;
                        rv8.setBackgroundResource(R.drawable.custom_button_pada_8);
                        final AnimationDrawable anim8 = (AnimationDrawable) rv8.getBackground();
                        anim8.start();
                        rv8.setTextColor(Color.WHITE);
                        // Example: with pad 12 held, pressing 8 skips pad 12, whose animation
                        // keeps running, and lights the other seven neighbours white on mello12.
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello12);
                            rv5.setTextColor(Color.WHITE);}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello12);
                            rv6.setTextColor(Color.WHITE);}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello12);
                            rv7.setTextColor(Color.WHITE);}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello12);
                            rv4.setTextColor(Color.WHITE);}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello12);
                            rv12.setTextColor(Color.WHITE);}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello12);
                            rv16.setTextColor(Color.WHITE);}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello12);
                            rv20.setTextColor(Color.WHITE);}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello12);
                            rv24.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Stops the stream from pad 8's latest press; the sample stays in the pool
                        // until onDestroy releases it.
                        mySound.stop(rv8longid);
                        rv8index=0;
                        rv8.setBackgroundResource(R.drawable.mello1);
                        rv8.setTextColor(Color.parseColor("#000100"));
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello1);
                            rv5.setTextColor(Color.parseColor("#000100"));}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello1);
                            rv6.setTextColor(Color.parseColor("#000100"));}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello1);
                            rv7.setTextColor(Color.parseColor("#000100"));}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello1);
                            rv4.setTextColor(Color.parseColor("#000100"));}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello1);
                            rv12.setTextColor(Color.parseColor("#000100"));}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello1);
                            rv16.setTextColor(Color.parseColor("#000100"));}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello1);
                            rv20.setTextColor(Color.parseColor("#000100"));}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello1);
                            rv24.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
        rv9.setOnTouchListener(new View.OnTouchListener() {
            // Pad 9 is row 2, column 0: row mates 10, 11, 12 and column mates 1, 5, 13, 17, 21.
            // Unlike the pool pads, it plays through a MediaPlayer that exists only while the pad
            // is held.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Creates a new player from the pad's raw resource and sets pf9 to 1. If
                        // the screen closes mid-press, onBackPressed and onDestroy see that flag
                        // and release the player. MediaPlayer.create returns an already prepared
                        // player, so start() can follow directly.
                        pf9mediacreate();
                        // Plays once. Lifting early cuts the sound short, and holding past its end
                        // leaves the pad silent but lit until the lift.
                        pf9media.setLooping(false);
                        // Playback begins before the visual changes, the same order the pool pads
                        // use.
                        pf9media.start();
                        rv9index=1;
                        rv9.setBackgroundResource(R.drawable.custom_button_pada_9);
                        final AnimationDrawable anim9 = (AnimationDrawable) rv9.getBackground();
                        anim9.start();
                        rv9.setTextColor(Color.WHITE);
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello12);
                            rv12.setTextColor(Color.WHITE);}
                        if (rv10index ==0)
                        {rv10.setBackgroundResource(R.drawable.mello12);
                            rv10.setTextColor(Color.WHITE);}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello12);
                            rv11.setTextColor(Color.WHITE);}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello12);
                            rv1.setTextColor(Color.WHITE);}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello12);
                            rv5.setTextColor(Color.WHITE);}
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello12);
                            rv13.setTextColor(Color.WHITE);}
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello12);
                            rv17.setTextColor(Color.WHITE);}
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello12);
                            rv21.setTextColor(Color.WHITE);}
                        // The score rule is the same as for pool pads: 7 points per press,
                        // whichever way the sound is played.
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Stop, then release, to free the decoder. The field still points at the
                        // released player until the next press replaces it, so nothing but a new
                        // create may follow.
                        pf9media.stop();
                        pf9media.release();
                        // Cleared right after release, so the lifecycle callbacks do not release
                        // this player a second time.
                        pf9=0;
                        rv9index=0;
                        rv9.setBackgroundResource(R.drawable.mello1);
                        rv9.setTextColor(Color.parseColor("#000100"));
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello1);
                            rv12.setTextColor(Color.parseColor("#000100"));}
                        if (rv10index ==0)
                        {rv10.setBackgroundResource(R.drawable.mello1);
                            rv10.setTextColor(Color.parseColor("#000100"));}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello1);
                            rv11.setTextColor(Color.parseColor("#000100"));}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello1);
                            rv1.setTextColor(Color.parseColor("#000100"));}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello1);
                            rv5.setTextColor(Color.parseColor("#000100"));}
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello1);
                            rv13.setTextColor(Color.parseColor("#000100"));}
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello1);
                            rv17.setTextColor(Color.parseColor("#000100"));}
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello1);
                            rv21.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
        rv10.setOnTouchListener(new View.OnTouchListener() {
            // Pad 10: (10-1)/4 = 2 and (10-1)%4 = 1 give row 2, column 1. It lights row mates 9,
            // 11, 12 and column mates 2, 6, 14, 18, 22.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each press builds a fresh player through pf10mediacreate, which also
                        // raises pf10. The steps that follow assume the field now holds that new
                        // player.
                        pf10mediacreate();
                        pf10media.setLooping(false);
                        pf10media.start();
                        rv10index=1;
                        rv10.setBackgroundResource(R.drawable.custom_button_pada_10);
                        final AnimationDrawable anim10 = (AnimationDrawable) rv10.getBackground();
                        anim10.start();
                        rv10.setTextColor(Color.WHITE);
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello12);
                            rv9.setTextColor(Color.WHITE);}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello12);
                            rv11.setTextColor(Color.WHITE);}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello12);
                            rv12.setTextColor(Color.WHITE);}
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello12);
                            rv2.setTextColor(Color.WHITE);}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello12);
                            rv6.setTextColor(Color.WHITE);}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello12);
                            rv14.setTextColor(Color.WHITE);}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello12);
                            rv18.setTextColor(Color.WHITE);}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello12);
                            rv22.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // The player is torn down on every lift; the next press pays for creating
                        // and preparing a new one.
                        pf10media.stop();
                        pf10media.release();
                        // Once pf10 is 0, onBackPressed and onDestroy skip this player, since its
                        // release has already happened.
                        pf10=0;
                        rv10index=0;
                        rv10.setBackgroundResource(R.drawable.mello1);
                        rv10.setTextColor(Color.parseColor("#000100"));
                        if (rv9index ==0) {
                            rv9.setBackgroundResource(R.drawable.mello1);
                            rv9.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv11index ==0) {
                            rv11.setBackgroundResource(R.drawable.mello1);
                            rv11.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv12index ==0) {
                            rv12.setBackgroundResource(R.drawable.mello1);
                            rv12.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv2index ==0) {
                            rv2.setBackgroundResource(R.drawable.mello1);
                            rv2.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv6index ==0) {
                            rv6.setBackgroundResource(R.drawable.mello1);
                            rv6.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv14index ==0) {
                            rv14.setBackgroundResource(R.drawable.mello1);
                            rv14.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv18index ==0) {
                            rv18.setBackgroundResource(R.drawable.mello1);
                            rv18.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv22index ==0) {
                            rv22.setBackgroundResource(R.drawable.mello1);
                            rv22.setTextColor(Color.parseColor("#000100"));
                        }
                        break;
                }
                return false;
            }
        });
        rv11.setOnTouchListener(new View.OnTouchListener() {
            // Pad 11 is row 2, column 2. It lights row mates 9, 10, 12 and column mates 3, 7, 15,
            // 19, 23.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Creates and marks pad 11's player; pf11 stays 1 until this pad's own
                        // lift clears it.
                        pf11mediacreate();
                        pf11media.setLooping(false);
                        pf11media.start();
                        rv11index=1;
                        rv11.setBackgroundResource(R.drawable.custom_button_pada_11);
                        final AnimationDrawable anim11 = (AnimationDrawable) rv11.getBackground();
                        anim11.start();
                        rv11.setTextColor(Color.WHITE);
                        if (rv9index==0) {
                            rv9.setBackgroundResource(R.drawable.mello12);
                            rv9.setTextColor(Color.WHITE);
                        }
                        if (rv10index ==0) {
                            rv10.setBackgroundResource(R.drawable.mello12);
                            rv10.setTextColor(Color.WHITE);
                        }
                        if (rv12index ==0) {
                            rv12.setBackgroundResource(R.drawable.mello12);
                            rv12.setTextColor(Color.WHITE);
                        }
                        if (rv3index==0) {
                            rv3.setBackgroundResource(R.drawable.mello12);
                            rv3.setTextColor(Color.WHITE);
                        }
                        if (rv7index ==0) {
                            rv7.setBackgroundResource(R.drawable.mello12);
                            rv7.setTextColor(Color.WHITE);
                        }
                        if (rv15index ==0) {
                            rv15.setBackgroundResource(R.drawable.mello12);
                            rv15.setTextColor(Color.WHITE);
                        }
                        if (rv19index ==0) {
                            rv19.setBackgroundResource(R.drawable.mello12);
                            rv19.setTextColor(Color.WHITE);
                        }
                        if (rv23index ==0) {
                            rv23.setBackgroundResource(R.drawable.mello12);
                            rv23.setTextColor(Color.WHITE);
                        }
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Same stop and release as pad 9. The sound cannot be resumed afterwards;
                        // only a new press brings it back.
                        pf11media.stop();
                        pf11media.release();
                        pf11=0;
                        rv11index=0;
                        rv11.setBackgroundResource(R.drawable.mello1);
                        rv11.setTextColor(Color.parseColor("#000100"));
                        if (rv9index ==0) {
                            rv9.setBackgroundResource(R.drawable.mello1);
                            rv9.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv10index ==0) {
                            rv10.setBackgroundResource(R.drawable.mello1);
                            rv10.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv12index ==0) {
                            rv12.setBackgroundResource(R.drawable.mello1);
                            rv12.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv3index ==0) {
                            rv3.setBackgroundResource(R.drawable.mello1);
                            rv3.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv7index ==0) {
                            rv7.setBackgroundResource(R.drawable.mello1);
                            rv7.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv15index ==0) {
                            rv15.setBackgroundResource(R.drawable.mello1);
                            rv15.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv19index ==0) {
                            rv19.setBackgroundResource(R.drawable.mello1);
                            rv19.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv23index ==0) {
                            rv23.setBackgroundResource(R.drawable.mello1);
                            rv23.setTextColor(Color.parseColor("#000100"));
                        }
                        break;
                }
                return false;
            }
        });
        rv12.setOnTouchListener(new View.OnTouchListener() {
            // Pad 12, the right end of row 2, is column 3. It lights row mates 9, 10, 11 and
            // column mates 4, 8, 16, 20, 24.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Replaces pf12media with a new player, which is why the previous one has
                        // to be released by the previous lift first.
                        pf12mediacreate();
                        pf12media.setLooping(false);
                        pf12media.start();
                        rv12index=1;
                        rv12.setBackgroundResource(R.drawable.custom_button_pada_12);
                        final AnimationDrawable anim12 = (AnimationDrawable) rv12.getBackground();
                        anim12.start();
                        rv12.setTextColor(Color.WHITE);
                        if (rv10index ==0) {
                            rv10.setBackgroundResource(R.drawable.mello12);
                            rv10.setTextColor(Color.WHITE);
                        }
                        if (rv11index ==0) {
                            rv11.setBackgroundResource(R.drawable.mello12);
                            rv11.setTextColor(Color.WHITE);
                        }
                        if (rv9index ==0) {
                            rv9.setBackgroundResource(R.drawable.mello12);
                            rv9.setTextColor(Color.WHITE);
                        }
                        if (rv4index ==0) {
                            rv4.setBackgroundResource(R.drawable.mello12);
                            rv4.setTextColor(Color.WHITE);
                        }
                        if (rv8index ==0) {
                            rv8.setBackgroundResource(R.drawable.mello12);
                            rv8.setTextColor(Color.WHITE);
                        }
                        if (rv16index ==0) {
                            rv16.setBackgroundResource(R.drawable.mello12);
                            rv16.setTextColor(Color.WHITE);
                        }
                        if (rv20index ==0) {
                            rv20.setBackgroundResource(R.drawable.mello12);
                            rv20.setTextColor(Color.WHITE);
                        }
                        if (rv24index ==0) {
                            rv24.setBackgroundResource(R.drawable.mello12);
                            rv24.setTextColor(Color.WHITE);
                        }
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Frees pad 12's player as soon as the finger lifts, so at most one player
                        // per MediaPlayer pad exists at a time.
                        pf12media.stop();
                        pf12media.release();
                        pf12=0;
                        rv12index=0;
                        rv12.setBackgroundResource(R.drawable.mello1);
                        rv12.setTextColor(Color.parseColor("#000100"));
                        if (rv10index ==0) {
                            rv10.setBackgroundResource(R.drawable.mello1);
                            rv10.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv11index ==0) {
                            rv11.setBackgroundResource(R.drawable.mello1);
                            rv11.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv9index ==0) {
                            rv9.setBackgroundResource(R.drawable.mello1);
                            rv9.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv4index ==0) {
                            rv4.setBackgroundResource(R.drawable.mello1);
                            rv4.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv8index ==0) {
                            rv8.setBackgroundResource(R.drawable.mello1);
                            rv8.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv16index ==0) {
                            rv16.setBackgroundResource(R.drawable.mello1);
                            rv16.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv20index ==0) {
                            rv20.setBackgroundResource(R.drawable.mello1);
                            rv20.setTextColor(Color.parseColor("#000100"));
                        }
                        if (rv24index ==0) {
                            rv24.setBackgroundResource(R.drawable.mello1);
                            rv24.setTextColor(Color.parseColor("#000100"));
                        }
                        break;
                }
                return false;
            }
        });
        rv13.setOnTouchListener(new View.OnTouchListener() {
            // Pad 13: (13-1)/4 = 3 and (13-1)%4 = 0 give row 3, column 0. It lights row mates 14,
            // 15, 16 and column mates 1, 5, 9, 17, 21.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // rv13id was loaded from a13_15; the resource name does not decide which
                        // pad plays it, the ID field does.
                        rv13longid = mySound.play(rv13id, 1, 1, 1, 0, 1);
                        rv13index=1;
                        rv13.setBackgroundResource(R.drawable.custom_button_pada_13);
                        final AnimationDrawable anim13 = (AnimationDrawable) rv13.getBackground();
                        anim13.start();
                        rv13.setTextColor(Color.WHITE);
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello12);
                            rv15.setTextColor(Color.WHITE);}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello12);
                            rv14.setTextColor(Color.WHITE);}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello12);
                            rv16.setTextColor(Color.WHITE);}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello12);
                            rv1.setTextColor(Color.WHITE);}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello12);
                            rv5.setTextColor(Color.WHITE);}
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello12);
                            rv9.setTextColor(Color.WHITE);}
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello12);
                            rv17.setTextColor(Color.WHITE);}
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello12);
                            rv21.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Example with two pads: holding 13 and 14, then lifting 13, leaves pad 14
                        // animated because rv14index is still 1; pads 15 and 16 return to rest.
                        mySound.stop(rv13longid);
                        rv13index=0;
                        rv13.setBackgroundResource(R.drawable.mello1);
                        rv13.setTextColor(Color.parseColor("#000100"));
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello1);
                            rv15.setTextColor(Color.parseColor("#000100"));}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello1);
                            rv14.setTextColor(Color.parseColor("#000100"));}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello1);
                            rv16.setTextColor(Color.parseColor("#000100"));}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello1);
                            rv1.setTextColor(Color.parseColor("#000100"));}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello1);
                            rv5.setTextColor(Color.parseColor("#000100"));}
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello1);
                            rv9.setTextColor(Color.parseColor("#000100"));}
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello1);
                            rv17.setTextColor(Color.parseColor("#000100"));}
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello1);
                            rv21.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
        rv14.setOnTouchListener(new View.OnTouchListener() {
            // Pad 14 is row 3, column 1. It lights row mates 13, 15, 16 and column mates 2, 6, 10,
            // 18, 22.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The stream ID goes into rv14longid so that this listener's ACTION_UP
                        // branch can stop it; no other listener touches that field.
                        rv14longid = mySound.play(rv14id, 1, 1, 1, 0, 1);
                        rv14index=1;
                        rv14.setBackgroundResource(R.drawable.custom_button_pada_14);
                        final AnimationDrawable anim14 = (AnimationDrawable) rv14.getBackground();
                        anim14.start();
                        rv14.setTextColor(Color.WHITE);
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello12);
                            rv13.setTextColor(Color.WHITE);}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello12);
                            rv15.setTextColor(Color.WHITE);}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello12);
                            rv16.setTextColor(Color.WHITE);}
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello12);
                            rv2.setTextColor(Color.WHITE);}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello12);
                            rv6.setTextColor(Color.WHITE);}
                        if (rv10index==0)
                        {rv10.setBackgroundResource(R.drawable.mello12);
                            rv10.setTextColor(Color.WHITE);}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello12);
                            rv18.setTextColor(Color.WHITE);}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello12);
                            rv22.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Stopping here ends pad 14's sound; its column mates 2, 6, 10 are
                        // restored only if they are not held.
                        mySound.stop(rv14longid);
                        rv14index=0;
                        rv14.setBackgroundResource(R.drawable.mello1);
                        rv14.setTextColor(Color.parseColor("#000100"));
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello1);
                            rv13.setTextColor(Color.parseColor("#000100"));}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello1);
                            rv15.setTextColor(Color.parseColor("#000100"));}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello1);
                            rv16.setTextColor(Color.parseColor("#000100"));}
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello1);
                            rv2.setTextColor(Color.parseColor("#000100"));}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello1);
                            rv6.setTextColor(Color.parseColor("#000100"));}
                        if (rv10index==0)
                        {rv10.setBackgroundResource(R.drawable.mello1);
                            rv10.setTextColor(Color.parseColor("#000100"));}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello1);
                            rv18.setTextColor(Color.parseColor("#000100"));}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello1);
                            rv22.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });


        rv15.setOnTouchListener(new View.OnTouchListener() {
            // Pad 15 is row 3, column 2. It lights row mates 13, 14, 16 and column mates 3, 7, 11,
            // 19, 23.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Plays the sample stored in rv15id, which onCreate loaded from the a16
                        // resource.
                        rv15longid = mySound.play(rv15id, 1, 1, 1, 0, 1);
                        rv15index=1;
                        rv15.setBackgroundResource(R.drawable.custom_button_pada_15);
                        final AnimationDrawable anim15 = (AnimationDrawable) rv15.getBackground();
                        anim15.start();
                        rv15.setTextColor(Color.WHITE);
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello12);
                            rv13.setTextColor(Color.WHITE);}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello12);
                            rv14.setTextColor(Color.WHITE);}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello12);
                            rv16.setTextColor(Color.WHITE);}
                        if (rv3index ==0)
                        {rv3.setBackgroundResource(R.drawable.mello12);
                            rv3.setTextColor(Color.WHITE);}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello12);
                            rv7.setTextColor(Color.WHITE);}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello12);
                            rv11.setTextColor(Color.WHITE);}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello12);
                            rv19.setTextColor(Color.WHITE);}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello12);
                            rv23.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pad 15's release restores its row and column in the same order they were
                        // lit on press.
                        mySound.stop(rv15longid);
                        rv15index=0;
                        rv15.setBackgroundResource(R.drawable.mello1);
                        rv15.setTextColor(Color.parseColor("#000100"));
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello1);
                            rv13.setTextColor(Color.parseColor("#000100"));}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello1);
                            rv14.setTextColor(Color.parseColor("#000100"));}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello1);
                            rv16.setTextColor(Color.parseColor("#000100"));}
                        if (rv3index ==0)
                        {rv3.setBackgroundResource(R.drawable.mello1);
                            rv3.setTextColor(Color.parseColor("#000100"));}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello1);
                            rv7.setTextColor(Color.parseColor("#000100"));}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello1);
                            rv11.setTextColor(Color.parseColor("#000100"));}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello1);
                            rv19.setTextColor(Color.parseColor("#000100"));}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello1);
                            rv23.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });


        rv16.setOnTouchListener(new View.OnTouchListener() {
            // Pad 16, the right end of row 3, is column 3. It lights row mates 13, 14, 15 and
            // column mates 4, 8, 12, 20, 24.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Plays the sample from a17_19, stored in rv16id. Full volume, single play
                        // and normal rate are the same for every pool pad.
                        rv16longid = mySound.play(rv16id, 1, 1, 1, 0, 1);
                        rv16index=1;
                        rv16.setBackgroundResource(R.drawable.custom_button_pada_16);
                        final AnimationDrawable anim16 = (AnimationDrawable) rv16.getBackground();
                        anim16.start();
                        rv16.setTextColor(Color.WHITE);
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello12);
                            rv13.setTextColor(Color.WHITE);}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello12);
                            rv14.setTextColor(Color.WHITE);}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello12);
                            rv15.setTextColor(Color.WHITE);}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello12);
                            rv4.setTextColor(Color.WHITE);}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello12);
                            rv8.setTextColor(Color.WHITE);}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello12);
                            rv12.setTextColor(Color.WHITE);}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello12);
                            rv20.setTextColor(Color.WHITE);}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello12);
                            rv24.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Four of pad 16's column mates (4, 8, 12, 20, 24 minus any held) go back
                        // to rest here; pad 12 among them is a MediaPlayer pad, and only its look
                        // changes.
                        mySound.stop(rv16longid);
                        rv16index=0;
                        rv16.setBackgroundResource(R.drawable.mello1);
                        rv16.setTextColor(Color.parseColor("#000100"));
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello1);
                            rv13.setTextColor(Color.parseColor("#000100"));}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello1);
                            rv14.setTextColor(Color.parseColor("#000100"));}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello1);
                            rv15.setTextColor(Color.parseColor("#000100"));}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello1);
                            rv4.setTextColor(Color.parseColor("#000100"));}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello1);
                            rv8.setTextColor(Color.parseColor("#000100"));}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello1);
                            rv12.setTextColor(Color.parseColor("#000100"));}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello1);
                            rv20.setTextColor(Color.parseColor("#000100"));}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello1);
                            rv24.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });

        rv17.setOnTouchListener(new View.OnTouchListener() {
            // Pad 17: (17-1)/4 = 4 and (17-1)%4 = 0 give row 4, column 0. It lights row mates 18,
            // 19, 20 and column mates 1, 5, 9, 13, 21.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Unlike pads 9 to 12, nothing is created per press here; the pool only
                        // starts a stream, so repeated presses reuse one decoded sample.
                        rv17longid = mySound.play(rv17id, 1, 1, 1, 0, 1);
                        rv17index=1;
                        rv17.setBackgroundResource(R.drawable.custom_button_pada_17);
                        final AnimationDrawable anim17 = (AnimationDrawable) rv17.getBackground();
                        anim17.start();
                        rv17.setTextColor(Color.WHITE);
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello12);
                            rv19.setTextColor(Color.WHITE);}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello12);
                            rv18.setTextColor(Color.WHITE);}
                        if (rv20index==0)
                        {rv20.setBackgroundResource(R.drawable.mello12);
                            rv20.setTextColor(Color.WHITE);}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello12);
                            rv1.setTextColor(Color.WHITE);}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello12);
                            rv5.setTextColor(Color.WHITE);}
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello12);
                            rv9.setTextColor(Color.WHITE);}
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello12);
                            rv13.setTextColor(Color.WHITE);}
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello12);
                            rv21.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // After stop and the flag reset, pad 17 looks and behaves exactly as
                        // before its press; only the score remembers it.
                        mySound.stop(rv17longid);
                        rv17index =0;
                        rv17.setBackgroundResource(R.drawable.mello1);
                        rv17.setTextColor(Color.parseColor("#000100"));
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello1);
                            rv19.setTextColor(Color.parseColor("#000100"));}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello1);
                            rv18.setTextColor(Color.parseColor("#000100"));}
                        if (rv20index==0)
                        {rv20.setBackgroundResource(R.drawable.mello1);
                            rv20.setTextColor(Color.parseColor("#000100"));}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello1);
                            rv1.setTextColor(Color.parseColor("#000100"));}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello1);
                            rv5.setTextColor(Color.parseColor("#000100"));}
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello1);
                            rv9.setTextColor(Color.parseColor("#000100"));}
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello1);
                            rv13.setTextColor(Color.parseColor("#000100"));}
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello1);
                            rv21.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });

        rv18.setOnTouchListener(new View.OnTouchListener() {
            // Pad 18 is row 4, column 1. It lights row mates 17, 19, 20 and column mates 2, 6, 10,
            // 14, 22.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Plays the sample from a20 held in rv18id and records the stream for the
                        // lift.
                        rv18longid = mySound.play(rv18id, 1, 1, 1, 0, 1);
                        rv18index=1;
                        rv18.setBackgroundResource(R.drawable.custom_button_pada_18);
                        final AnimationDrawable anim18 = (AnimationDrawable) rv18.getBackground();
                        anim18.start();
                        rv18.setTextColor(Color.WHITE);
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello12);
                            rv17.setTextColor(Color.WHITE);}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello12);
                            rv19.setTextColor(Color.WHITE);}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello12);
                            rv20.setTextColor(Color.WHITE);}
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello12);
                            rv2.setTextColor(Color.WHITE);}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello12);
                            rv6.setTextColor(Color.WHITE);}
                        if (rv10index ==0)
                        {rv10.setBackgroundResource(R.drawable.mello12);
                            rv10.setTextColor(Color.WHITE);}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello12);
                            rv14.setTextColor(Color.WHITE);}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello12);
                            rv22.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Stops pad 18's own stream; held pads among 17, 19, 20 keep both their
                        // sound and their animation.
                        mySound.stop(rv18longid);
                        rv18index =0;
                        rv18.setBackgroundResource(R.drawable.mello1);
                        rv18.setTextColor(Color.parseColor("#000100"));
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello1);
                            rv17.setTextColor(Color.parseColor("#000100"));}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello1);
                            rv19.setTextColor(Color.parseColor("#000100"));}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello1);
                            rv20.setTextColor(Color.parseColor("#000100"));}
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello1);
                            rv2.setTextColor(Color.parseColor("#000100"));}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello1);
                            rv6.setTextColor(Color.parseColor("#000100"));}
                        if (rv10index ==0)
                        {rv10.setBackgroundResource(R.drawable.mello1);
                            rv10.setTextColor(Color.parseColor("#000100"));}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello1);
                            rv14.setTextColor(Color.parseColor("#000100"));}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello1);
                            rv22.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });

        rv19.setOnTouchListener(new View.OnTouchListener() {
            // Pad 19 is row 4, column 2. It lights row mates 17, 18, 20 and column mates 3, 7, 11,
            // 15, 23.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The sample comes from a21_23 via rv19id; a play that fails returns 0,
                        // which the later stop ignores.
                        rv19longid = mySound.play(rv19id, 1, 1, 1, 0, 1);
                        rv19index=1;
                        rv19.setBackgroundResource(R.drawable.custom_button_pada_19);
                        final AnimationDrawable anim19 = (AnimationDrawable) rv19.getBackground();
                        anim19.start();
                        rv19.setTextColor(Color.WHITE);
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello12);
                            rv17.setTextColor(Color.WHITE);}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello12);
                            rv18.setTextColor(Color.WHITE);}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello12);
                            rv20.setTextColor(Color.WHITE);}
                        if (rv3index ==0)
                        {rv3.setBackgroundResource(R.drawable.mello12);
                            rv3.setTextColor(Color.WHITE);}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello12);
                            rv7.setTextColor(Color.WHITE);}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello12);
                            rv11.setTextColor(Color.WHITE);}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello12);
                            rv15.setTextColor(Color.WHITE);}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello12);
                            rv23.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pad 19's flag is cleared before its neighbours are reset, so every
                        // neighbour's later checks already see it as free.
                        mySound.stop(rv19longid);
                        rv19index =0;
                        rv19.setBackgroundResource(R.drawable.mello1);
                        rv19.setTextColor(Color.parseColor("#000100"));
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello1);
                            rv17.setTextColor(Color.parseColor("#000100"));}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello1);
                            rv18.setTextColor(Color.parseColor("#000100"));}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello1);
                            rv20.setTextColor(Color.parseColor("#000100"));}
                        if (rv3index ==0)
                        {rv3.setBackgroundResource(R.drawable.mello1);
                            rv3.setTextColor(Color.parseColor("#000100"));}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello1);
                            rv7.setTextColor(Color.parseColor("#000100"));}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello1);
                            rv11.setTextColor(Color.parseColor("#000100"));}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello1);
                            rv15.setTextColor(Color.parseColor("#000100"));}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello1);
                            rv23.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });

        rv20.setOnTouchListener(new View.OnTouchListener() {
            // Pad 20, the right end of row 4, is column 3. It lights row mates 17, 18, 19 and
            // column mates 4, 8, 12, 16, 24.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts pad 20's stream from rv20id, loaded from a22. A pad held longer
                        // than its sample stays lit after the sound ends.
                        rv20longid = mySound.play(rv20id, 1, 1, 1, 0, 1);
                        rv20index=1;
                        rv20.setBackgroundResource(R.drawable.custom_button_pada_20);
                        final AnimationDrawable anim20 = (AnimationDrawable) rv20.getBackground();
                        anim20.start();
                        rv20.setTextColor(Color.WHITE);
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello12);
                            rv17.setTextColor(Color.WHITE);}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello12);
                            rv18.setTextColor(Color.WHITE);}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello12);
                            rv19.setTextColor(Color.WHITE);}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello12);
                            rv4.setTextColor(Color.WHITE);}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello12);
                            rv8.setTextColor(Color.WHITE);}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello12);
                            rv12.setTextColor(Color.WHITE);}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello12);
                            rv16.setTextColor(Color.WHITE);}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello12);
                            rv24.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Restoring pads 4, 8, 12, 16 and 24 only changes their look; their own
                        // sounds, if held, are untouched.
                        mySound.stop(rv20longid);
                        rv20index =0;
                        rv20.setBackgroundResource(R.drawable.mello1);
                        rv20.setTextColor(Color.parseColor("#000100"));
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello1);
                            rv17.setTextColor(Color.parseColor("#000100"));}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello1);
                            rv18.setTextColor(Color.parseColor("#000100"));}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello1);
                            rv19.setTextColor(Color.parseColor("#000100"));}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello1);
                            rv4.setTextColor(Color.parseColor("#000100"));}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello1);
                            rv8.setTextColor(Color.parseColor("#000100"));}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello1);
                            rv12.setTextColor(Color.parseColor("#000100"));}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello1);
                            rv16.setTextColor(Color.parseColor("#000100"));}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello1);
                            rv24.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
        rv21.setOnTouchListener(new View.OnTouchListener() {
            // Pad 21: (21-1)/4 = 5 and (21-1)%4 = 0 give row 5, the bottom row, column 0. It
            // lights row mates 22, 23, 24 and column mates 1, 5, 9, 13, 17.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Plays the sample stored in rv21id, loaded from a24.
                        rv21longid = mySound.play(rv21id, 1, 1, 1, 0, 1);
                        rv21index=1;
                        rv21.setBackgroundResource(R.drawable.custom_button_pada_21);
                        final AnimationDrawable anim21 = (AnimationDrawable) rv21.getBackground();
                        anim21.start();
                        rv21.setTextColor(Color.WHITE);
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello12);
                            rv23.setTextColor(Color.WHITE);}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello12);
                            rv22.setTextColor(Color.WHITE);}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello12);
                            rv24.setTextColor(Color.WHITE);}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello12);
                            rv1.setTextColor(Color.WHITE);}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello12);
                            rv5.setTextColor(Color.WHITE);}
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello12);
                            rv9.setTextColor(Color.WHITE);}
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello12);
                            rv13.setTextColor(Color.WHITE);}
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello12);
                            rv17.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Same release steps as pad 1, one column down the grid; pads 1 and 21 are
                        // column mates and restore each other when free.
                        mySound.stop(rv21longid);
                        rv21index =0;
                        rv21.setBackgroundResource(R.drawable.mello1);
                        rv21.setTextColor(Color.parseColor("#000100"));
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello1);
                            rv23.setTextColor(Color.parseColor("#000100"));}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello1);
                            rv22.setTextColor(Color.parseColor("#000100"));}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello1);
                            rv24.setTextColor(Color.parseColor("#000100"));}
                        if (rv1index ==0)
                        {rv1.setBackgroundResource(R.drawable.mello1);
                            rv1.setTextColor(Color.parseColor("#000100"));}
                        if (rv5index ==0)
                        {rv5.setBackgroundResource(R.drawable.mello1);
                            rv5.setTextColor(Color.parseColor("#000100"));}
                        if (rv9index ==0)
                        {rv9.setBackgroundResource(R.drawable.mello1);
                            rv9.setTextColor(Color.parseColor("#000100"));}
                        if (rv13index ==0)
                        {rv13.setBackgroundResource(R.drawable.mello1);
                            rv13.setTextColor(Color.parseColor("#000100"));}
                        if (rv17index ==0)
                        {rv17.setBackgroundResource(R.drawable.mello1);
                            rv17.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
        rv22.setOnTouchListener(new View.OnTouchListener() {
            // Pad 22 is row 5, column 1. It lights row mates 21, 23, 24 and column mates 2, 6, 10,
            // 14, 18.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Plays rv22id, loaded from a25_27, once at full volume and normal speed.
                        rv22longid = mySound.play(rv22id, 1, 1, 1, 0, 1);
                        rv22index=1;
                        rv22.setBackgroundResource(R.drawable.custom_button_pada_22);
                        final AnimationDrawable anim22 = (AnimationDrawable) rv22.getBackground();
                        anim22.start();
                        rv22.setTextColor(Color.WHITE);
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello12);
                            rv21.setTextColor(Color.WHITE);}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello12);
                            rv23.setTextColor(Color.WHITE);}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello12);
                            rv24.setTextColor(Color.WHITE);}
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello12);
                            rv2.setTextColor(Color.WHITE);}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello12);
                            rv6.setTextColor(Color.WHITE);}
                        if (rv10index ==0)
                        {rv10.setBackgroundResource(R.drawable.mello12);
                            rv10.setTextColor(Color.WHITE);}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello12);
                            rv14.setTextColor(Color.WHITE);}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello12);
                            rv18.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pad 22's stream is stopped before its look is reset, matching the press
                        // order, where the sound starts before the visuals change.
                        mySound.stop(rv22longid);
                        rv22index =0;
                        rv22.setBackgroundResource(R.drawable.mello1);
                        rv22.setTextColor(Color.parseColor("#000100"));
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello1);
                            rv21.setTextColor(Color.parseColor("#000100"));}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello1);
                            rv23.setTextColor(Color.parseColor("#000100"));}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello1);
                            rv24.setTextColor(Color.parseColor("#000100"));}
                        if (rv2index ==0)
                        {rv2.setBackgroundResource(R.drawable.mello1);
                            rv2.setTextColor(Color.parseColor("#000100"));}
                        if (rv6index ==0)
                        {rv6.setBackgroundResource(R.drawable.mello1);
                            rv6.setTextColor(Color.parseColor("#000100"));}
                        if (rv10index ==0)
                        {rv10.setBackgroundResource(R.drawable.mello1);
                            rv10.setTextColor(Color.parseColor("#000100"));}
                        if (rv14index ==0)
                        {rv14.setBackgroundResource(R.drawable.mello1);
                            rv14.setTextColor(Color.parseColor("#000100"));}
                        if (rv18index ==0)
                        {rv18.setBackgroundResource(R.drawable.mello1);
                            rv18.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
        rv23.setOnTouchListener(new View.OnTouchListener() {
            // Pad 23 is row 5, column 2. It lights row mates 21, 22, 24 and column mates 3, 7, 11,
            // 15, 19.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Plays rv23id, loaded from a26, and keeps the stream ID for the lift.
                        rv23longid = mySound.play(rv23id, 1, 1, 1, 0, 1);
                        rv23index=1;
                        rv23.setBackgroundResource(R.drawable.custom_button_pada_23);
                        final AnimationDrawable anim23 = (AnimationDrawable) rv23.getBackground();
                        anim23.start();
                        rv23.setTextColor(Color.WHITE);
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello12);
                            rv21.setTextColor(Color.WHITE);}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello12);
                            rv22.setTextColor(Color.WHITE);}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello12);
                            rv24.setTextColor(Color.WHITE);}
                        if (rv3index ==0)
                        {rv3.setBackgroundResource(R.drawable.mello12);
                            rv3.setTextColor(Color.WHITE);}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello12);
                            rv7.setTextColor(Color.WHITE);}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello12);
                            rv11.setTextColor(Color.WHITE);}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello12);
                            rv15.setTextColor(Color.WHITE);}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello12);
                            rv19.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Stops pad 23's stream; the pool keeps the sample until onDestroy
                        // releases everything.
                        mySound.stop(rv23longid);
                        rv23index =0;
                        rv23.setBackgroundResource(R.drawable.mello1);
                        rv23.setTextColor(Color.parseColor("#000100"));
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello1);
                            rv21.setTextColor(Color.parseColor("#000100"));}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello1);
                            rv22.setTextColor(Color.parseColor("#000100"));}
                        if (rv24index ==0)
                        {rv24.setBackgroundResource(R.drawable.mello1);
                            rv24.setTextColor(Color.parseColor("#000100"));}
                        if (rv3index ==0)
                        {rv3.setBackgroundResource(R.drawable.mello1);
                            rv3.setTextColor(Color.parseColor("#000100"));}
                        if (rv7index ==0)
                        {rv7.setBackgroundResource(R.drawable.mello1);
                            rv7.setTextColor(Color.parseColor("#000100"));}
                        if (rv11index ==0)
                        {rv11.setBackgroundResource(R.drawable.mello1);
                            rv11.setTextColor(Color.parseColor("#000100"));}
                        if (rv15index ==0)
                        {rv15.setBackgroundResource(R.drawable.mello1);
                            rv15.setTextColor(Color.parseColor("#000100"));}
                        if (rv19index ==0)
                        {rv19.setBackgroundResource(R.drawable.mello1);
                            rv19.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
        rv24.setOnTouchListener(new View.OnTouchListener() {
            // Pad 24, bottom right, is row 5, column 3. It lights row mates 21, 22, 23 and column
            // mates 4, 8, 12, 16, 20.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The last pool pad, playing rv24id loaded from a28; its press path is the
                        // same as every other pool pad's.
                        rv24longid = mySound.play(rv24id, 1, 1, 1, 0, 1);
                        rv24index=1;
                        rv24.setBackgroundResource(R.drawable.custom_button_pada_24);
                        final AnimationDrawable anim24 = (AnimationDrawable) rv24.getBackground();
                        anim24.start();
                        rv24.setTextColor(Color.WHITE);
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello12);
                            rv21.setTextColor(Color.WHITE);}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello12);
                            rv22.setTextColor(Color.WHITE);}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello12);
                            rv23.setTextColor(Color.WHITE);}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello12);
                            rv4.setTextColor(Color.WHITE);}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello12);
                            rv8.setTextColor(Color.WHITE);}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello12);
                            rv12.setTextColor(Color.WHITE);}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello12);
                            rv16.setTextColor(Color.WHITE);}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello12);
                            rv20.setTextColor(Color.WHITE);}
                        addPoints();break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Ends pad 24's stream before clearing its held flag and restoring the
                        // look.
                        mySound.stop(rv24longid);
                        rv24index =0;
                        // Resting background and resting text colour for pad 24 itself, both set
                        // on this one line.
                        rv24.setBackgroundResource(R.drawable.mello1);            rv24.setTextColor(Color.parseColor("#000100"));
                        if (rv21index ==0)
                        {rv21.setBackgroundResource(R.drawable.mello1);
                            rv21.setTextColor(Color.parseColor("#000100"));}
                        if (rv22index ==0)
                        {rv22.setBackgroundResource(R.drawable.mello1);
                            rv22.setTextColor(Color.parseColor("#000100"));}
                        if (rv23index ==0)
                        {rv23.setBackgroundResource(R.drawable.mello1);
                            rv23.setTextColor(Color.parseColor("#000100"));}
                        if (rv4index ==0)
                        {rv4.setBackgroundResource(R.drawable.mello1);
                            rv4.setTextColor(Color.parseColor("#000100"));}
                        if (rv8index ==0)
                        {rv8.setBackgroundResource(R.drawable.mello1);
                            rv8.setTextColor(Color.parseColor("#000100"));}
                        if (rv12index ==0)
                        {rv12.setBackgroundResource(R.drawable.mello1);
                            rv12.setTextColor(Color.parseColor("#000100"));}
                        if (rv16index ==0)
                        {rv16.setBackgroundResource(R.drawable.mello1);
                            rv16.setTextColor(Color.parseColor("#000100"));}
                        if (rv20index ==0)
                        {rv20.setBackgroundResource(R.drawable.mello1);
                            rv20.setTextColor(Color.parseColor("#000100"));}
                        break;
                }
                return false;
            }
        });
    }
    /**
     * Adds 7 to the stored score, shows the new total and writes it back. The total is read from
     * preferences on every call instead of kept in a field, so the counter always continues from
     * whatever the gameData file holds under key.
     */
    private void addPoints()
    {
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        // Falls back to 0 when nothing is stored. Example: a stored 14 becomes 21, which is both
        // shown and saved; on a first run the first press shows 7.
        int score = prefs.getInt("key", 0);
        // Looks the counter up again on each call rather than keeping it from onCreate; both
        // lookups find the same view.
        final TextView t = findViewById(R.id.counter);
        score = score + 7;
        t.setText("Mello's:  "+score);

        // A fresh editor on the same preferences file; putInt overwrites the previous total under
        // the same key.
        SharedPreferences.Editor editor = getSharedPreferences("gameData", MODE_PRIVATE).edit();
        editor.putInt("key", score);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The next press's getInt therefore already sees this total, and the touch handler never
        // waits on storage.
        editor.apply();
    }
    /**
     * Builds pad 9's player from its raw sound and sets the live flag. Each call replaces the
     * field, so it must only run after the previous player was released by that pad's lift.
     */
    private void pf9mediacreate() {
        pf9media = MediaPlayer.create(this, R.raw.a9);
        pf9=1;}
    /**
     * Same as pad 9's helper, for pad 10's raw sound and the pf10 flag.
     */
    private void pf10mediacreate() {
        pf10media = MediaPlayer.create(this, R.raw.a10);
        pf10=1;}
    /**
     * Same pattern for pad 11: new player into pf11media, pf11 set to 1.
     */
    private void pf11mediacreate() {
        pf11media = MediaPlayer.create(this, R.raw.a11);
        pf11=1;}
    /**
     * Same pattern for pad 12: new player into pf12media, pf12 set to 1.
     */
    private void pf12mediacreate() {
        pf12media = MediaPlayer.create(this, R.raw.a12);
        pf12=1;}
//publics
    public void sb(View view) {

        // Takes the tapped view, as a click handler does, and ignores it. sbindex is set before
        // show(), so when the ad is later closed, onAdClosed knows to open the link instead of the
        // main screen.
        sbindex =1;


        // The same viewing intent that onAdClosed builds. ACTION_VIEW with a web URI lets the
        // system choose an app that can open it.
        Intent in = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=GPjzQiiZcGI"));



        // With an ad ready, nothing else happens here; the link opens only once the ad is
        // dismissed, and this screen then finishes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {

            // Without an ad, the link opens at once and sbindex goes back to 0, since no close
            // callback will come to consume it. In this case this screen is not finished and stays
            // behind the link.
            startActivity(in);
            sbindex = 0;
        }


    }

    @Override
    public void onBackPressed() {
        // Activity's own back handling runs first and finishes this screen. The statements below
        // still run, and these releases happen before onDestroy.
        super.onBackPressed();
        // Only players whose pad is held at this moment, with its pf flag at 1, are released here;
        // the others were already freed on lift.
        if(pf9==1){pf9media.release();}
        if(pf10==1){pf10media.release();}
        if(pf11==1){pf11media.release();}
        if(pf12==1){pf12media.release();}
        // A separate intent from the one the ad listener captured, built from the application
        // context; either one opens the main screen.
        Intent mainScreenIntent = new Intent(getApplicationContext(),MainActivity.class);
        // With an ad ready, the main screen is started later by onAdClosed. sbindex is 0 on this
        // path unless an ad requested by sb() is still pending.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            // Without an ad, the main screen opens at once and finish() is called again; calling
            // it on a screen already finishing has no further effect.
            startActivity(mainScreenIntent);
            finish();}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interstitial's close or a rotation ends this screen without a back press, so a
        // player still held is released here, and the pool with its samples too.
        if(pf9==1){pf9media.release();}
        if(pf10==1){pf10media.release();}
        if(pf11==1){pf11media.release();}
        if(pf12==1){pf12media.release();}
        // After this, every sample ID and stream ID held in the fields is meaningless; playing
        // again would need a new pool and new loads.
        mySound.release();
    }
}
