/*
 * Renders the splash as a launch would show it: the provider is created first, Splash is built
 * from the package's launcher intent and run through to resumed, and after background work settles
 * the whole window is drawn into a bitmap saved as a PNG.
 */
package com.torvivan.suvichar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torvivan.utils.content_provider.ContextInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher would and draws the splash to target/splash.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Providers are created before activities in a real start, so the provider comes first,
        // under its authority.
        Robolectric.setupContentProvider(ContextInitializer.class, "com.torvivan.suvichar.contextinitializer");
        Splash splash = Robolectric.buildActivity(Splash.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torvivan.suvichar")).setup().get();
        // Let the token's thread post its log line.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Stop the blink, so that the play button shows.
        splash.findViewById(R.id.ply).clearAnimation();
        View screen = splash.getWindow().getDecorView();
        // The qualifiers give a 360 by 640 dp screen at xhdpi, two pixels per dp, so 720 by 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/splash.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
