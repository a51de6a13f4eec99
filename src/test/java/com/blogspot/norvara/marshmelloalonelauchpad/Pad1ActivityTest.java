/*
 * Drives the first pad screen through synthetic touches and checks its sound, pad looks, score and
 * navigation. Pads are found by resource name, touched with single MotionEvents, and judged by
 * background drawable and text colour. Each test starts from a freshly built activity.
 */
package com.blogspot.norvara.marshmelloalonelauchpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class Pad1ActivityTest {

    /**
     * Text colour the tests expect on an idle pad.
     */
    private static final int IDLE_TEXT = Color.parseColor("#000100");
    private Pad1Activity activity;

    @Before
    public void open() {
        // Gives every data source default media info, so players the activity creates can be set
        // up instead of failing on unknown sources.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(Pad1Activity.class).setup().get();
    }

    private Button pad(int n) {
        // Looks the pad up by the id name rv<n>; a name with no id resolves to 0 and gives a null
        // pad.
        return activity.findViewById(activity.getResources()
                .getIdentifier("rv" + n, "id", activity.getPackageName()));
    }

    private void touch(int n, int action) {
        long t = SystemClock.uptimeMillis();
        pad(n).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, 5, 0));
    }

    private void assertLook(int drawable, int textColor, int... pads) {
        for (int n : pads) {
            // Drawables loaded from one resource share a ConstantState, so this shows which
            // resource a background came from without comparing instances.
            assertSame("pad " + n, activity.getDrawable(drawable).getConstantState(),
                    pad(n).getBackground().getConstantState());
            assertEquals("pad " + n, textColor, pad(n).getCurrentTextColor());
        }
    }

    private void assertPlaying(int n) {
        // Fails with a cast error if the pad's background is not an animation.
        assertTrue(((AnimationDrawable) pad(n).getBackground()).isRunning());
        assertEquals(Color.WHITE, pad(n).getCurrentTextColor());
    }

    @Test
    public void pressPlaysLightsAndScoresReleaseRestores() {
        touch(15, MotionEvent.ACTION_DOWN);
        assertTrue(shadowOf(activity.mySound).wasResourcePlayed(R.raw.a16));
        assertPlaying(15);
        // Pressing 15 lights its row, 13 to 16, and the pads four apart from it: 3, 7, 11, 19 and
        // 23. Pads 1, 12, 18 and 24 sit on neither line and stay idle.
        assertLook(R.drawable.mello12, Color.WHITE, 13, 14, 16, 3, 7, 11, 19, 23);
        assertLook(R.drawable.mello1, IDLE_TEXT, 1, 12, 18, 24);
        assertEquals("Mello's:  7", ((TextView) activity.findViewById(R.id.counter)).getText().toString());
        // The press adds 7 to an empty score and stores it in gameData under key.
        assertEquals(7, activity.getSharedPreferences("gameData", 0).getInt("key", 0));

        touch(15, MotionEvent.ACTION_UP);
        assertLook(R.drawable.mello1, IDLE_TEXT, 15, 13, 14, 16, 3, 7, 11, 19, 23);
    }

    @Test
    public void mediaPadOwnsItsPlayerWhileHeld() {
        touch(10, MotionEvent.ACTION_DOWN);
        ShadowMediaPlayer player = shadowOf(activity.pf10media);
        assertEquals(State.STARTED, player.getState());
        assertPlaying(10);
        touch(10, MotionEvent.ACTION_UP);
        // Releasing the pad must release its player, not just stop it.
        assertEquals(State.END, player.getState());
    }

    @Test
    public void heldPadKeepsItsAnimationWhileItsRowPlays() {
        touch(13, MotionEvent.ACTION_DOWN);
        // Pad 14 is in the held pad's row, so its release resets that row around pad 13 but must
        // leave 13 animating.
        touch(14, MotionEvent.ACTION_DOWN);
        assertPlaying(13);
        touch(14, MotionEvent.ACTION_UP);
        assertPlaying(13);
        assertLook(R.drawable.mello1, IDLE_TEXT, 14, 15, 16);
    }

    @Test
    public void videoLinkOpensAfterTheInterstitial() {
        activity.findViewById(R.id.sb).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https", link.getData().getScheme());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReleasesLivePlayerAndReturnsToMain() {
        touch(9, MotionEvent.ACTION_DOWN);
        ShadowMediaPlayer player = shadowOf(activity.pf9media);
        activity.onBackPressed();
        assertEquals(State.END, player.getState());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
