/*
 * Exercises the second pad screen, whose pads play streamed players held in the private fields
 * mg1media to mg18media. After setup a loading view shows until each player has been prepared or
 * has failed and 3 s have passed. The tests advance the paused main looper to step through
 * loading, pad resets and the delayed interstitial, and they read the players by reflection to
 * check their states. Back must release every player and end the process with status 0.
 */
package com.blogspot.norvara.marshmelloalonelauchpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Pad2ActivityTest {

    private static final int IDLE_TEXT = Color.parseColor("#000100");
    private ActivityController<Pad2Activity> controller;
    private Pad2Activity activity;

    @Before
    public void provideMedia() {
        // Gives every source default media info; single tests override this before opening the
        // screen.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private void open() {
        controller = Robolectric.buildActivity(Pad2Activity.class).setup();
        activity = controller.get();
    }

    private void idle(long millis) {
        // Runs the main-looper tasks that fall due within millis, moving the clock forward by
        // exactly that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Button pad(int n) {
        return activity.findViewById(activity.getResources()
                .getIdentifier("mg" + n, "id", activity.getPackageName()));
    }

    private void press(int n) {
        long t = SystemClock.uptimeMillis();
        pad(n).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
    }

    private MediaPlayer media(int n) throws Exception {
        // The players are private, so they are read by field name; a missing field throws
        // NoSuchFieldException.
        java.lang.reflect.Field field = Pad2Activity.class.getDeclaredField("mg" + n + "media");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    private ShadowMediaPlayer player(int n) throws Exception {
        return shadowOf(media(n));
    }

    private boolean playing(int n) {
        // Playing means both a running animation and white text; either one alone counts as not
        // playing.
        return ((AnimationDrawable) pad(n).getBackground()).isRunning()
                && pad(n).getCurrentTextColor() == Color.WHITE;
    }

    @Test
    public void loadsThenPressPlaysScoresAndResets() throws Exception {
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ltv).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.smalltl).getVisibility());

        idle(3000);
        assertEquals(View.GONE, activity.findViewById(R.id.ltv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smalltl).getVisibility());
        // With instant preparation, loading has ended by 3000 ms and all 18 players are prepared.
        for (int n = 1; n <= 18; n++) {
            assertEquals("pad " + n, State.PREPARED, player(n).getState());
        }

        press(1);
        assertEquals(State.STARTED, player(1).getState());
        assertTrue(playing(1));
        assertEquals("Mello's:  7", ((TextView) activity.findViewById(R.id.counter)).getText().toString());
        assertEquals(7, activity.getSharedPreferences("gameData", 0).getInt("key", 0));

        // The interstitial is not loaded right after the press, but it is 3000 ms later.
        assertFalse(activity.mInterstitialAd.isLoaded());
        idle(3000);
        assertTrue(activity.mInterstitialAd.isLoaded());
        // Pad 1 is back to idle by 13800 ms after the press (3000 + 10800).
        idle(10800);
        assertFalse(((AnimationDrawable) pad(1).getBackground()).isRunning());
        assertEquals(IDLE_TEXT, pad(1).getCurrentTextColor());
    }

    @Test
    public void eachPadGroupResetsAfterItsOwnTime() {
        open();
        idle(3000);
        press(2);
        press(11);
        press(17);
        // Pad 17 resets 6500 ms after the presses and pads 2 and 11 reset at 7000 ms. At 6499 all
        // three play, at 6500 only 17 stops, at 6999 pads 2 and 11 still play, and at 7000 they
        // stop.
        idle(6499);
        assertTrue(playing(2) && playing(11) && playing(17));
        idle(1);
        assertFalse(playing(17));
        assertTrue(playing(2) && playing(11));
        idle(499);
        assertTrue(playing(2) && playing(11));
        idle(1);
        assertFalse(playing(2) || playing(11));
    }

    @Test
    public void slowStreamsLoadWithoutHoldingTheScreen() {
        // Each player now takes 1000 ms to prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 1000));
        open();
        long start = SystemClock.uptimeMillis();
        idle(3000);
        // The clock moved by exactly the idled 3000 ms, so loading did not advance it by waiting.
        // The screen opens at 4000 ms, once the slow preparations end.
        assertEquals(start + 3000, SystemClock.uptimeMillis());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ltv).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.smalltl).getVisibility());
        idle(1000);
        assertEquals(View.GONE, activity.findViewById(R.id.ltv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smalltl).getVisibility());
    }

    @Test
    public void failedStreamLeavesItsPlayerUnpreparedAndTheScreenOpens() throws Exception {
        // Stream 3 fails when its source is set, and stream 5's preparation does not complete on
        // its own here, while stream 4 must still prepare.
        ShadowMediaPlayer.addException(DataSource.toDataSource(
                "http://www.sounds.example/wp-content/uploads/2017/06/malf3.ogg"), new IOException());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "http://www.sounds.example/wp-content/uploads/2017/06/malf5.ogg"),
                new ShadowMediaPlayer.MediaInfo(1000, -1));
        open();
        idle(3000);
        assertNotEquals(State.PREPARED, player(3).getState());
        assertEquals(State.PREPARED, player(4).getState());
        // Pad 5's outcome is still pending, so the pads stay hidden until its error arrives.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.smalltl).getVisibility());
        player(5).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smalltl).getVisibility());
    }

    @Test
    public void destroyReleasesEveryPlayer() throws Exception {
        open();
        idle(3000);
        // Destroying the screen after loading must release all 18 players.
        controller.destroy();
        for (int n = 1; n <= 18; n++) {
            assertEquals("pad " + n, State.END, player(n).getState());
        }

        open();
        // Destroyed before the 3 s pass, the screen must never create its players, so mg1media is
        // still null afterwards.
        controller.destroy();
        idle(3000);
        assertNull(media(1));
    }

    private void backEndsTheProcess() {
        // Allows every permission check, including the later reset to no manager, but turns
        // System.exit into a SecurityException that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            // Reached only if onBackPressed returned without calling System.exit.
            throw new AssertionError("the process did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removes the manager so it does not outlive this test.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void backReleasesEveryPlayerAndEndsTheProcess() throws Exception {
        open();
        idle(3000);
        backEndsTheProcess();
        for (int n = 1; n <= 18; n++) {
            assertEquals("pad " + n, State.END, player(n).getState());
        }
    }

    @Test
    public void backWhileLoadingEndsTheProcess() {
        open();
        // Back must end the process even before the players are prepared.
        backEndsTheProcess();
    }
}
