/*
 * Checks the launch path: the package's launcher intent must name SplashActivity, which starts
 * MainActivity and finishes itself after a three second wait. Delayed work on Robolectric's main
 * looper runs only as wait() moves the clock, so the tests can look just before and just after the
 * 3000 ms mark. The second test shows that pausing the splash cancels the pending start, and
 * resuming begins a full new wait.
 */
package com.tallevan.frequency.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.AppContext;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static ActivityController<SplashActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry; if the package has no launcher activity
        // this is null and the next line throws.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashOpensMainScreenAfterThreeSeconds() {
        SplashActivity splash = launch().get();
        assertNotNull(AppContext.context);
        assertTrue(splash.findViewById(R.id.appName).isShown());
        assertNotNull(splash.binding);

        // 2900 ms is short of 3000, so nothing has started and the splash is still open.
        wait(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The total is now 3100 ms, past the 3000 ms wait. Exactly one start happens, since a
        // second read returns null.
        wait(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashRestartsTheFullWait() {
        ActivityController<SplashActivity> controller = launch();
        SplashActivity splash = controller.get();
        wait(2000);
        // The splash is paused 2000 ms in; another 5000 ms then pass with no start.
        controller.pause();
        wait(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        controller.resume();
        // After resume, 2900 ms still starts nothing, so the 2000 ms before the pause did not
        // count toward the wait.
        wait(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        wait(200);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
