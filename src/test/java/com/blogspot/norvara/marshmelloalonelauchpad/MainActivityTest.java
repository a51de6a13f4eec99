/*
 * Checks that the app's launcher entry opens each of the three screens and then closes itself. The
 * launcher class comes from the package manager's launch intent, so the manifest's launcher
 * declaration is tested as well.
 */
package com.blogspot.norvara.marshmelloalonelauchpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachScreenAndFinishes() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // Buttons and screens pair by index, and a fresh activity is built each round because
        // every click finishes the one it is on.
        int[] buttons = {R.id.pad1, R.id.pad2, R.id.videoads};
        Class<?>[] screens = {Pad1Activity.class, Pad2Activity.class, VideoAdsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
            assertTrue(main.findViewById(buttons[i]).performClick());
            // getNextStartedActivity takes the intent off the queue, so each round sees only its
            // own click.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }
}
