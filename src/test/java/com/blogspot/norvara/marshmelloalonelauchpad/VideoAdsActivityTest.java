package com.blogspot.norvara.marshmelloalonelauchpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsActivityTest {

    /**
     * Read from the application, these are the same preferences the activity writes.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("gameData", 0);

    @Test
    public void finishedVideoPaysOnlyOnceReady() {
        prefs.edit().putInt("key", 1200).commit();
        VideoAdsActivity activity = Robolectric.buildActivity(VideoAdsActivity.class).setup().get();
        TextView counter = activity.findViewById(R.id.counter);
        assertEquals("Mello's:  1200", counter.getText().toString());

        activity.findViewById(R.id.unityadsbutton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video is not ready"));
        assertEquals(1200, prefs.getInt("key", 0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.unityadsbutton).performClick();
        // A finished video adds 5000, so 1200 becomes 6200.
        assertEquals(6200, prefs.getInt("key", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly these two, so Main starts as the root of a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReturnsToMain() {
        VideoAdsActivity activity = Robolectric.buildActivity(VideoAdsActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
