/*
 * Drives the app under Robolectric as a user start would. It polls the splash activity until it
 * starts another, builds that activity from the returned intent, then prints the visible text
 * depth-first and draws the decor view into a bitmap saved as a PNG. The test has no assertions,
 * so it passes even when the splash screen starts nothing.
 */
package com.home.time;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.home.time.ui.activity.MainActivity;
import com.home.time.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): boots the app from its manifest with the backend stand-in
 * running, goes from the splash screen to the main screen, prints what it shows and saves a PNG
 * of it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestBackend.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls at most 100 times, stopping as soon as an activity has been started.
        for (int i = 0; i < 100 && next == null; i++) {
            Ui.idle(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("Splash -> " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
        if (next == null) {
            return;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Ui.idle(1500);
        View root = main.getWindow().getDecorView();
        System.out.println("Main screen shows:");
        print(root, "  ");
        // xxhdpi is 3x density, so the 360x740dp screen gives up to 1080x2220 pixels; Math.max
        // keeps each side at least 1, because createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Invisible or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each text prints on one line; indent is passed down
            // unchanged, so the listing is flat.
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
