package com.calritor.find.my.mobile.alarm.sound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

/**
 * The start command (README): runs the program as Android would, under Robolectric. It launches the
 * launcher activity from the manifest, follows each activity it starts, prints each screen that opened
 * (or what stopped it) and writes a PNG of each to target/screens/. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (next == null) {
            System.out.println("START: the manifest names no launcher activity");
            return;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int step = 1; next != null && step <= 10; step++) {
            String name = next.getComponent().getClassName();
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next)
                        .setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            } catch (Throwable t) {
                System.out.println("START: " + name + " refused to open: " + t + " at " + t.getStackTrace()[0]);
                return;
            }
            File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
            writePng(activity.getWindow().getDecorView(), png);
            System.out.println("START: opened " + name + (activity.isFinishing() ? " (finished)" : "")
                    + ", picture " + png);
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void writePng(View view, File file) throws Exception {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
