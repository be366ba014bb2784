/*
 * Walks the app's screens under Robolectric and records what each one shows. start can store a
 * login first, builds InitActivity, then repeatedly lets the main looper run, takes the activity
 * the current screen started, and builds it from that same intent. show runs once per screen: it
 * prints the visible texts and renders the window, plus the newest dialog if it is still showing,
 * to a PNG under target/. The loop ends at the first screen that starts nothing during its idle
 * time.
 */
package com.privonix.futurecare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privonix.futurecare.Activities.InitActivity;
import com.privonix.futurecare.prefs.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, as the launcher icon would: InitActivity, then each
 * screen it opens. Prints the texts on each screen and saves a picture of it under target/.
 * The property "login" stores a birthday login first (d/m/yyyy/weekday/zodiac/digit/age).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The login is written before InitActivity is built so that screens which read it during
        // creation already see it; with no property set, the stored prefs are left untouched.
        String login = System.getProperty("login");
        if (login != null) new UserPrefs(RuntimeEnvironment.getApplication()).setLogin(login);
        Activity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        show(activity);
        Intent next;
        while ((next = nextScreen(activity)) != null) {
            // The loop relies on every started intent naming an explicit component, because the
            // class is loaded by name and checked to be an Activity before it is built.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent on keeps its extras available to the new screen.
            activity = Robolectric.buildActivity(screen, next).setup().get();
            show(activity);
        }
    }

    private static Intent nextScreen(Activity activity) {
        // Advancing the clock three seconds runs anything scheduled in that span, such as a
        // two-second splash timer; getNextStartedActivity returns null when nothing was started,
        // which ends start's loop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void show(Activity activity) throws Exception {
        // One idle second lets posted layout and callbacks settle before texts are read and the
        // picture is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        save(root, name);
        // Only the most recently created dialog is considered, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== " + name + " dialog");
            printTexts(dialog.getWindow().getDecorView());
            save(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view returns here, so nothing inside it is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View view, String name) throws Exception {
        // Both sizes are clamped to at least 1 because createBitmap rejects zero, which a view
        // that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist relative to the working directory, or opening
        // the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: target/" + name + ".png)");
    }
}
