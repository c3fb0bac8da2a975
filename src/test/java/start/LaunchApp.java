/*
 * Builds the launcher activity, moves the main-looper clock forward in two steps, then builds
 * whatever activity the first one asked to start from the intent its shadow recorded. The activity
 * left in front is drawn, with native graphics, into a bitmap that is written out as a PNG.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a tap on its launcher icon would, under Robolectric: the manifest's launcher
 * activity, then the main looper past the splash delay. Prints the activity in front at each step
 * and saves the final screen as target/start-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity as an explicit intent, and start needs that
        // component to find the class.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity front = start(launcher);
        // Runs the main-looper tasks due within 2.9 s; with the 0.2 s below, the clock reaches the
        // 3.1 s printed later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        System.out.println("After 2.9 s, in front: " + front.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Robolectric records startActivity calls without launching them, so the requested
        // activity is built here; null leaves the first activity in front.
        Intent next = shadowOf(front).getNextStartedActivity();
        if (next != null) {
            front = start(next);
        }
        System.out.println("After 3.1 s, in front: " + front.getClass().getName());
        View root = front.getWindow().getDecorView();
        // A zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, which gives its
        // views a size.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Started: " + type.getName());
        return activity;
    }
}
