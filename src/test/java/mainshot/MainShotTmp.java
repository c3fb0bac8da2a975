package mainshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.app.Dialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import java.io.FileOutputStream;
import com.tallevan.frequency.generator.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainShotTmp {
    static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target-main/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    @Test
    public void shot() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        save(a.getWindow().getDecorView(), "home.png");
        a.binding.drawer.c();
        save(a.getWindow().getDecorView(), "drawer.png");
        a.binding.drawer.a();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        save(d.getWindow().getDecorView(), "dialog.png");
    }
}
