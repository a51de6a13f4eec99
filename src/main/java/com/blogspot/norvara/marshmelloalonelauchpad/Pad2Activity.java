/*
 * Runs an eighteen-pad sound board: a touch-down on a pad button starts that pad's streamed
 * MediaPlayer and its background frame animation, turns its text white and adds seven points to a
 * score kept in SharedPreferences. onCreate wires the views and touch listeners at once but
 * creates the players only after a 3000 ms delay, while the pad table stays hidden behind a
 * loading text. Each player reports to settle() when its stream is prepared or fails. The
 * eighteenth report shows the pads and, 3000 ms later, loads a banner ad and an interstitial ad.
 * Closing the interstitial opens MainActivity, and the back key and onDestroy release the players.
 */
package com.blogspot.norvara.marshmelloalonelauchpad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * Button mgN, field mgNurl and player mgNmedia belong together for N from 1 to 18. The button's
 * listener plays mgNmedia, and mgNmedia streams from mgNurl.
 */
public class Pad2Activity extends Activity {

    /**
     * Network URLs passed to setDataSource in the delayed runnable of onCreate, one per pad.
     * Playback needs these files to be reachable, since nothing is bundled with the app.
     */
    final String mg1url = "http://www.sounds.example/wp-content/uploads/2017/06/malf1.ogg";
    final String mg2url = "http://www.sounds.example/wp-content/uploads/2017/06/malf2.ogg";
    final String mg3url = "http://www.sounds.example/wp-content/uploads/2017/06/malf3.ogg";
    final String mg4url = "http://www.sounds.example/wp-content/uploads/2017/06/malf4.ogg";
    final String mg5url = "http://www.sounds.example/wp-content/uploads/2017/06/malf5.ogg";
    final String mg6url = "http://www.sounds.example/wp-content/uploads/2017/06/malf6.ogg";
    final String mg7url = "http://www.sounds.example/wp-content/uploads/2017/06/malf7_19.ogg";
    final String mg8url = "http://www.sounds.example/wp-content/uploads/2017/06/malf8_20.ogg";
    final String mg9url = "http://www.sounds.example/wp-content/uploads/2017/06/malf9_21.ogg";
    final String mg10url = "http://www.sounds.example/wp-content/uploads/2017/06/malf10_22.ogg";
    final String mg11url = "http://www.sounds.example/wp-content/uploads/2017/06/malf11_23.ogg";
    final String mg12url = "http://www.sounds.example/wp-content/uploads/2017/06/malf12_24.ogg";
    final String mg13url = "http://www.sounds.example/wp-content/uploads/2017/06/malf13_25.ogg";
    final String mg14url = "http://www.sounds.example/wp-content/uploads/2017/06/malf14_26.ogg";
    final String mg15url = "http://www.sounds.example/wp-content/uploads/2017/06/malf15_27.ogg";
    final String mg16url = "http://www.sounds.example/wp-content/uploads/2017/06/malf16_28.ogg";
    final String mg17url = "http://www.sounds.example/wp-content/uploads/2017/06/malf17_29.ogg";
    final String mg18url = "http://www.sounds.example/wp-content/uploads/2017/06/malf18_30.ogg";
    /**
     * All eighteen are assigned together, on the main thread, by the delayed runnable in onCreate.
     * onBackPressed and onDestroy release them. The touch listeners call start() on them, and the
     * pad table stays hidden until settle() has counted all eighteen, so no pad can be pressed
     * while the fields are null.
     */
    private MediaPlayer mg1media, mg2media, mg3media, mg4media, mg5media, mg6media, mg7media, mg8media, mg9media, mg10media, mg11media, mg12media, mg13media, mg14media, mg15media, mg16media, mg17media, mg18media;
    /**
     * AD_TIME_OUT is the wait, in milliseconds, between showing the pads and starting the ad
     * loads.
     */
    private static int AD_TIME_OUT = 3000;
    /**
     * Delay, in milliseconds, handed to the postDelayed call at the end of onCreate.
     */
    private static int SPLASH_TIME_OUT = 3000;
    /**
     * settled counts the players whose stream is prepared or has failed; settle() shows the pads
     * once all eighteen have.
     */
    int settled;
    /**
     * Created and given its close listener in onCreate, but its ad is only requested in settle(),
     * after every player has settled.
     */
    InterstitialAd mInterstitialAd;
    /**
     * The Handler and Runnable of the most recent pad press. Each press replaces both, but a
     * runnable that is already posted still runs, because the message queue holds its own
     * reference to it.
     */
    Handler h;
    Runnable r;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad2);

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Built here and captured as a final local so the anonymous ad listener below can use it.
        final Intent mainScreenIntent = new Intent(this, MainActivity.class);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens the main screen once the user dismisses the interstitial. finish() then
                // removes this screen from the back stack, so backing out of MainActivity does not
                // return here.
                startActivity(mainScreenIntent);
                finish();
            }
        });

        // Makes the hardware volume keys adjust the music stream, the stream every player is set
        // to, rather than the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        TextView t = findViewById(R.id.counter);
        //getting saved score
        SharedPreferences prefs = getSharedPreferences("gameData", Context.MODE_PRIVATE);
        // Falls back to 0 when no score has been saved yet under "key" in the "gameData" file.
        int score = prefs.getInt("key", 0);
        // The two joined strings give two spaces after the colon: a stored score of 35 shows as
        // "Mello's:  35".
        t.setText("Mello's: " + " " + score);

        final TableLayout layout = findViewById(R.id.bigtl);
        // Kept as a final local only for this call; settle() looks the table up again by id when
        // it makes it visible.
        final TableLayout smalltl = findViewById(R.id.smalltl);
        // The pad table starts out invisible and the ltv text shows until the players are
        // prepared, when settle() swaps the two.
        smalltl.setVisibility(View.INVISIBLE);// Hidden view

        // Each button is a final local so that its own touch listener and the reset runnable
        // inside it can refer to it.
        final Button mg1 = findViewById(R.id.mg1);

        final Button mg2 = findViewById(R.id.mg2);

        final Button mg3 = findViewById(R.id.mg3);

        final Button mg4 = findViewById(R.id.mg4);

        final Button mg5 = findViewById(R.id.mg5);

        final Button mg6 = findViewById(R.id.mg6);

        final Button mg7 = findViewById(R.id.mg7);

        final Button mg8 = findViewById(R.id.mg8);

        final Button mg9 = findViewById(R.id.mg9);

        final Button mg10 = findViewById(R.id.mg10);

        final Button mg11 = findViewById(R.id.mg11);

        final Button mg12 = findViewById(R.id.mg12);

        final Button mg13 = findViewById(R.id.mg13);

        final Button mg14 = findViewById(R.id.mg14);

        final Button mg15 = findViewById(R.id.mg15);

        final Button mg16 = findViewById(R.id.mg16);

        final Button mg17 = findViewById(R.id.mg17);

        final Button mg18 = findViewById(R.id.mg18);


        // The backgrounds are set in code before the getBackground() casts below, which read them
        // back. Pads share five drawables: _rest on 1, 6, 7, 12, 13 and 18, _a_side on 2, 3, 4, 8,
        // 9, 10, 14, 15 and 16, _5_17 on 5 and 17, and _11 on 11.
        mg1.setBackgroundResource(R.drawable.custom_button_padb_rest);
        mg2.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg3.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg4.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg5.setBackgroundResource(R.drawable.custom_button_padb_5_17);
        mg6.setBackgroundResource(R.drawable.custom_button_padb_rest);
        mg7.setBackgroundResource(R.drawable.custom_button_padb_rest);
        mg8.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg9.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg10.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg11.setBackgroundResource(R.drawable.custom_button_padb_11);
        mg12.setBackgroundResource(R.drawable.custom_button_padb_rest);
        mg13.setBackgroundResource(R.drawable.custom_button_padb_rest);
        mg14.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg15.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg16.setBackgroundResource(R.drawable.custom_button_padb_a_side);
        mg17.setBackgroundResource(R.drawable.custom_button_padb_5_17);
        mg18.setBackgroundResource(R.drawable.custom_button_padb_rest);

        // The cast holds only if each drawable set above is an animation-list; any other drawable
        // makes onCreate throw ClassCastException. The same instance is started and stopped by the
        // pad's listener.
        final AnimationDrawable anim = (AnimationDrawable)
                mg1.getBackground();

        final AnimationDrawable anim2 = (AnimationDrawable)
                mg2.getBackground();

        final AnimationDrawable anim3 = (AnimationDrawable)
                mg3.getBackground();

        final AnimationDrawable anim4 = (AnimationDrawable)
                mg4.getBackground();

        final AnimationDrawable anim5 = (AnimationDrawable)
                mg5.getBackground();

        final AnimationDrawable anim6 = (AnimationDrawable)
                mg6.getBackground();

        final AnimationDrawable anim7 = (AnimationDrawable)
                mg7.getBackground();

        final AnimationDrawable anim8 = (AnimationDrawable)
                mg8.getBackground();

        final AnimationDrawable anim9 = (AnimationDrawable)
                mg9.getBackground();

        final AnimationDrawable anim10 = (AnimationDrawable)
                mg10.getBackground();

        final AnimationDrawable anim11 = (AnimationDrawable)
                mg11.getBackground();

        final AnimationDrawable anim12 = (AnimationDrawable)
                mg12.getBackground();

        final AnimationDrawable anim13 = (AnimationDrawable)
                mg13.getBackground();

        final AnimationDrawable anim14 = (AnimationDrawable)
                mg14.getBackground();

        final AnimationDrawable anim15 = (AnimationDrawable)
                mg15.getBackground();

        final AnimationDrawable anim16 = (AnimationDrawable)
                mg16.getBackground();

        final AnimationDrawable anim17 = (AnimationDrawable)
                mg17.getBackground();

        final AnimationDrawable anim18 = (AnimationDrawable)
                mg18.getBackground();

        //MG1 //ON
        mg1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press-down acts. One press starts the sound once and schedules one
                // reset, however long the finger stays down.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg1.setTextColor(Color.WHITE);
                    // Starts the frame animation of the background, which runs until the delayed
                    // runnable below stops it.
                    anim.start();

                    // On a player that is already playing, start() has no effect, so a second tap
                    // during playback does not restart the sound. Once playback has completed,
                    // start() plays it again from the beginning.
                    mg1media.start();
                    // Each press scores seven points, even when the tap did not restart the sound.
                    addPoints();
                    // A new Handler is made per press on the main thread, so the reset runs on the
                    // main thread, where view changes are allowed.
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            // Puts back the dark text colour #000100 that replaces the white set
                            // on the press.
                            mg1.setTextColor(Color.parseColor("#000100"));
                            anim.stop();
                        }
                    };
                    // Pad 1 stays highlighted for 13800 ms, as do pads 6, 7, 12, 13 and 18. Each
                    // press posts its own reset, so two taps 5000 ms apart stop the animation
                    // 13800 ms after the first tap and again after the second.
                    h.postDelayed(r, 13800);
                    // Returning true consumes the press, so the button's own touch handling never
                    // receives it. Every other action falls through with false.
                    return true;
                }
                return false;
            }
        });

        mg2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg2.setTextColor(Color.WHITE);
                    anim2.start();

                    mg2media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg2.setTextColor(Color.parseColor("#000100"));
                            anim2.stop();
                        }
                    };
                    // Pads 2, 3, 4, 8, 9, 10, 11, 14, 15 and 16 stay highlighted for 7000 ms.
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg3.setTextColor(Color.WHITE);
                    anim3.start();

                    // Same steps as pad 1 with this pad's own player, animation and text. Only the
                    // reset delay differs between pads.
                    mg3media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg3.setTextColor(Color.parseColor("#000100"));
                            anim3.stop();
                        }
                    };
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg4.setTextColor(Color.WHITE);
                    anim4.start();

                    mg4media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg4.setTextColor(Color.parseColor("#000100"));
                            anim4.stop();
                        }
                    };
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg5.setTextColor(Color.WHITE);
                    anim5.start();

                    mg5media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg5.setTextColor(Color.parseColor("#000100"));
                            anim5.stop();
                        }
                    };
                    // Pads 5 and 17, which share the _5_17 background, reset after 6500 ms, the
                    // shortest delay of the eighteen.
                    h.postDelayed(r, 6500);
                    return true;
                }
                return false;
            }
        });

        mg6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg6.setTextColor(Color.WHITE);
                    anim6.start();

                    mg6media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg6.setTextColor(Color.parseColor("#000100"));
                            anim6.stop();
                        }
                    };
                    // Same 13800 ms delay as pad 1.
                    h.postDelayed(r, 13800);
                    return true;
                }
                return false;
            }
        });

        mg7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg7.setTextColor(Color.WHITE);
                    anim7.start();

                    mg7media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg7.setTextColor(Color.parseColor("#000100"));
                            anim7.stop();
                        }
                    };
                    h.postDelayed(r, 13800);
                    return true;
                }
                return false;
            }
        });

        mg8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg8.setTextColor(Color.WHITE);
                    anim8.start();

                    mg8media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg8.setTextColor(Color.parseColor("#000100"));
                            anim8.stop();
                        }
                    };
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg9.setTextColor(Color.WHITE);
                    anim9.start();

                    mg9media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg9.setTextColor(Color.parseColor("#000100"));
                            anim9.stop();
                        }
                    };
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg10.setTextColor(Color.WHITE);
                    anim10.start();

                    mg10media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg10.setTextColor(Color.parseColor("#000100"));
                            anim10.stop();
                        }
                    };
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg11.setTextColor(Color.WHITE);
                    anim11.start();

                    mg11media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg11.setTextColor(Color.parseColor("#000100"));
                            anim11.stop();
                        }
                    };
                    // Pad 11 has its own background drawable but the 7000 ms delay of the _a_side
                    // pads.
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg12.setTextColor(Color.WHITE);
                    anim12.start();

                    mg12media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg12.setTextColor(Color.parseColor("#000100"));
                            anim12.stop();
                        }
                    };
                    h.postDelayed(r, 13800);
                    return true;
                }
                return false;
            }
        });

        mg13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg13.setTextColor(Color.WHITE);
                    anim13.start();

                    mg13media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg13.setTextColor(Color.parseColor("#000100"));
                            anim13.stop();
                        }
                    };
                    h.postDelayed(r, 13800);
                    return true;
                }
                return false;
            }
        });

        mg14.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg14.setTextColor(Color.WHITE);
                    anim14.start();

                    mg14media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg14.setTextColor(Color.parseColor("#000100"));
                            anim14.stop();
                        }
                    };
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg15.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg15.setTextColor(Color.WHITE);
                    anim15.start();

                    mg15media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg15.setTextColor(Color.parseColor("#000100"));
                            anim15.stop();
                        }
                    };
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg16.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg16.setTextColor(Color.WHITE);
                    anim16.start();

                    mg16media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg16.setTextColor(Color.parseColor("#000100"));
                            anim16.stop();
                        }
                    };
                    h.postDelayed(r, 7000);
                    return true;
                }
                return false;
            }
        });

        mg17.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg17.setTextColor(Color.WHITE);
                    anim17.start();

                    mg17media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg17.setTextColor(Color.parseColor("#000100"));
                            anim17.stop();
                        }
                    };
                    // Same 6500 ms delay as pad 5.
                    h.postDelayed(r, 6500);
                    return true;
                }
                return false;
            }
        });

        mg18.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mg18.setTextColor(Color.WHITE);
                    anim18.start();

                    mg18media.start();
                    addPoints();
                    h = new Handler();
                    r = new Runnable() {
                        @Override
                        public void run() {
                            mg18.setTextColor(Color.parseColor("#000100"));
                            anim18.stop();
                        }
                    };
                    // Last of the eighteen listeners. Each listener writes to the shared fields h
                    // and r, so afterwards they refer to whichever pad was pressed last.
                    h.postDelayed(r, 13800);
                    return true;
                }
                return false;
            }
        });
        // Every MediaPlayer field stays null until this runnable runs, SPLASH_TIME_OUT (3000 ms)
        // after onCreate. The pads are hidden behind the loading text until then. The streams load
        // in the background, and the pad table only appears once every player has settled.
        new Handler().postDelayed(new Runnable() {
            // Runs on the main thread SPLASH_TIME_OUT after onCreate. Creating the players here,
            // rather than inline, lets the first frame show the loading text before any stream is
            // opened.
            @Override
            public void run() {
                // A screen already destroyed, by a rotation say, gets no players that nothing
                // would release.
                if (isDestroyed()) {
                    return;
                }
                // The players are created in the order 8, 7, 1, 15, 6, 10, 11, 12, 13, 14, 2, 3,
                // 4, 5, 9, 16, 17, 18, not in pad order. mg18media is the last one assigned.
                mg8media = new MediaPlayer();
                mg8media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg8media.setDataSource(mg8url);
                    // prepareAsync() loads from the network URL without holding the main thread;
                    // the listeners set below hear when the stream is ready or has failed.
                    mg8media.prepareAsync();

                } catch (IOException e) {
                    // A player whose setDataSource throws never reaches prepareAsync and so never
                    // reports back. Counting it here lets the total still reach eighteen: two
                    // failures here plus sixteen prepared callbacks make eighteen settle() calls.
                    e.printStackTrace();
                    settle();
                }
                // Same create, set-source and prepare steps as above, for pad 7.
                mg7media = new MediaPlayer();
                mg7media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg7media.setDataSource(mg7url);
                    mg7media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg1media = new MediaPlayer();
                mg1media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg1media.setDataSource(mg1url);
                    mg1media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg15media = new MediaPlayer();
                mg15media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg15media.setDataSource(mg15url);
                    mg15media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg6media = new MediaPlayer();
                mg6media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg6media.setDataSource(mg6url);
                    mg6media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg10media = new MediaPlayer();
                mg10media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg10media.setDataSource(mg10url);
                    mg10media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg11media = new MediaPlayer();
                mg11media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg11media.setDataSource(mg11url);
                    mg11media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg12media = new MediaPlayer();
                mg12media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg12media.setDataSource(mg12url);
                    mg12media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg13media = new MediaPlayer();
                mg13media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg13media.setDataSource(mg13url);
                    mg13media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg14media = new MediaPlayer();
                mg14media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg14media.setDataSource(mg14url);
                    mg14media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                // Same steps for pad 2; the remaining players follow the same pattern.
                mg2media = new MediaPlayer();
                mg2media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg2media.setDataSource(mg2url);
                    mg2media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg3media = new MediaPlayer();
                mg3media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg3media.setDataSource(mg3url);
                    mg3media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg4media = new MediaPlayer();
                mg4media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg4media.setDataSource(mg4url);
                    mg4media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg5media = new MediaPlayer();
                mg5media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg5media.setDataSource(mg5url);
                    mg5media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg9media = new MediaPlayer();
                mg9media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg9media.setDataSource(mg9url);
                    mg9media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg16media = new MediaPlayer();
                mg16media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg16media.setDataSource(mg16url);
                    mg16media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg17media = new MediaPlayer();
                mg17media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg17media.setDataSource(mg17url);
                    mg17media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }
                mg18media = new MediaPlayer();
                mg18media.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mg18media.setDataSource(mg18url);
                    mg18media.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    settle();
                }

                // Each player reports here when its stream is ready or has failed.
                MediaPlayer.OnPreparedListener prepared = new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Each prepared callback counts one player. The callbacks arrive through
                        // the main thread's message queue, so none can run before this runnable
                        // returns and the loop below has attached the listeners.
                        settle();
                    }
                };
                MediaPlayer.OnErrorListener failed = new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // A failed stream counts as settled, so one bad URL does not keep the pads
                        // hidden for good.
                        settle();
                        // Returning false tells MediaPlayer the error was not handled, which leads
                        // it to call the completion listener. No completion listener is set here.
                        return false;
                    }
                };
                // Every field was assigned above, so players() returns no null entries at this
                // point. One prepared listener and one error listener are shared by all eighteen
                // players.
                for (MediaPlayer m : players()) {
                    m.setOnPreparedListener(prepared);
                    m.setOnErrorListener(failed);
                }
            }
        }, SPLASH_TIME_OUT);


    }

    /**
     * Counts one player whose stream is prepared or has failed. When all eighteen have, the
     * loading text gives way to the pads.
     */
    private void settle() {
        // The pre-increment makes exactly the eighteenth call go on. Calls 1 to 17 return, and any
        // later call, from an error after preparation for instance, lands on 19 or more and also
        // returns, so the pads are shown and the ads requested at most once.
        if (++settled != 18) {
            return;
        }
        // The views are looked up here because the local variables of onCreate are out
        // of scope.
        TextView view = findViewById(R.id.ltv);
        // GONE rather than INVISIBLE, so the loading text no longer takes up layout space.
        view.setVisibility(View.GONE);
        TableLayout smalltl = findViewById(R.id.smalltl);
        // From here on the pads can be touched, and every player has been created.
        smalltl.setVisibility(View.VISIBLE);
        // The ad requests run AD_TIME_OUT (3000 ms) after the pads appear.
        // With both delays at 3000 ms, ads start loading about 6000 ms after onCreate plus
        // however long the eighteen streams took to load.
        new Handler().postDelayed(new Runnable() {
            // Runs on the main thread AD_TIME_OUT after the pads appear.
            public void run() {

                // The banner gets a plain request built with default settings.
                AdView mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                // The interstitial request also registers a device id through addTestDevice. Once
                // this load finishes, the close listener set in onCreate applies to the ad.
                AdRequest adRequest1 = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID").build();
                mInterstitialAd.loadAd(adRequest1);
            }
        }, AD_TIME_OUT);
    }

    /**
     * The eighteen players in pad order, null before the delayed runnable in onCreate.
     */
    private MediaPlayer[] players() {
        // Builds a new array from the current field values on each call, so entries are null for
        // players not yet created, and later assignments to the fields do not change an array
        // already returned.
        return new MediaPlayer[]{mg1media, mg2media, mg3media, mg4media, mg5media, mg6media,
                mg7media, mg8media, mg9media, mg10media, mg11media, mg12media, mg13media, mg14media,
                mg15media, mg16media, mg17media, mg18media};
    }

    private void addPoints() { //Adding points to the score
        // The score is read fresh from storage on each press rather than kept in a field, so the
        // stored value is always the base of the next increment.
        SharedPreferences prefs = getSharedPreferences("gameData", Context.MODE_PRIVATE);
        int score = prefs.getInt("key", 0); //zero value if data is missing
        TextView t = findViewById(R.id.counter);
        // Adds seven per press: a stored 14 becomes 21 and shows as "Mello's:  21".
        score = score + 7;
        t.setText("Mello's: " + " " + score);
        // A second getSharedPreferences call for the same file name and mode; Android hands back
        // the same preferences object, so the edit goes to the file just read.
        SharedPreferences.Editor editor = getSharedPreferences("gameData", Context.MODE_PRIVATE).edit();
        editor.putInt("key", score);
        // apply() updates the in-memory value at once and writes to disk in the background, so the
        // next press already reads the new score.
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity before the players are released below.
        super.onBackPressed();
        // Each player is released one by one in pad order. The delayed runnable in onCreate
        // assigns all eighteen fields at once, so during the loading text there is none to release.
        if (mg18media != null) {
            mg1media.release();
            mg2media.release();
            mg3media.release();
            mg4media.release();
            mg5media.release();
            mg6media.release();
            mg7media.release();
            mg8media.release();
            mg9media.release();
            mg10media.release();
            mg11media.release();
            mg12media.release();
            mg13media.release();
            mg14media.release();
            mg15media.release();
            mg16media.release();
            mg17media.release();
            mg18media.release();
        }
        // Ends the whole app process right after the release, not only this screen.
        System.exit(0);
    }

    @Override
    protected void onDestroy() {
        // The players are released after the superclass call. A null entry means the delayed
        // runnable never ran, for instance because the screen was destroyed within
        // SPLASH_TIME_OUT.
        super.onDestroy();
        // A rotation or a finish ends this screen without a back press, so the players are
        // released here too.
        for (MediaPlayer m : players()) {
            // Skips players that were never created, since players() reports them as null.
            if (m != null) {
                m.release();
            }
        }
    }


}
