/*
 * Standalone run that launches the app through the manifest's launcher and lets eight seconds of
 * splash time pass. It then starts whatever the splash asked for and renders that screen to a PNG.
 * NATIVE graphics mode makes the drawing produce real pixels. The qualifiers fix the screen size
 * and density, so the picture has the same size on every run.
 */
package com.example.ahsan.kidsstories;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, in Robolectric: the launcher activity from the manifest, the
 * splash's time, then the screen it leads to, saved as target/start/screen.png. Run by the
 * README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        AndroidHost.installSounds();
        Activity splash = AndroidHost.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Activity screen = AndroidHost.startNext(splash);
        // Idling again lets the new screen finish its queued work, such as layout, before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/screen.png");
        // The folder is created first because FileOutputStream does not create parent directories.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println(screen.getClass().getSimpleName() + " shown, saved as " + file.getAbsolutePath());
    }
}
