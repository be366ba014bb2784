package com.privonix.futurecare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.privonix.futurecare.prefs.UserPrefs;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;

import textconvert.ConversionSettings;

/** What the screen tests share: the stored state, the network, the looper and the database. */
public final class Screens {
    /** Born 15/8/1990, weekday field 4 ("Thu"), zodiac 78, digit 6, age 36. */
    public static final String LOGIN = "15/8/1990/4/78/6/36";

    /** A login whose day and month are today's, born the given number of years ago. */
    public static String bornYearsAgo(int years) {
        LocalDate today = LocalDate.now();
        return today.getDayOfMonth() + "/" + today.getMonthValue() + "/" + (today.getYear() - years) + "/4/78/6/" + years;
    }

    public static UserPrefs prefs() {
        return new UserPrefs(RuntimeEnvironment.getApplication());
    }

    /** Sets the flag as if init had measured a device that shows Unicode, or one that does not. */
    public static void unicodeDevice(boolean unicode) throws Exception {
        for (String name : new String[] {"decided", "enabled"}) {
            Field field = ConversionSettings.EnabledFlag.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("decided") || unicode);
        }
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs what the main looper has due within the next second: database reads, ad answers. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    public static Class<?> nextScreen(Activity activity) throws ClassNotFoundException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Uses the sample database with each path's node set to the value that follows it. */
    public static void database(String... pathsAndValues) throws Exception {
        JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/database.json")), StandardCharsets.UTF_8));
        for (int p = 0; p < pathsAndValues.length; p += 2) {
            JSONObject node = root;
            String[] keys = pathsAndValues[p].split("/");
            for (int i = 0; i < keys.length - 1; i++) node = node.getJSONObject(keys[i]);
            node.put(keys[keys.length - 1], pathsAndValues[p + 1]);
        }
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.json", file.getPath());
        AppController.database = FirebaseDatabase.getInstance();
        System.clearProperty("firebase.database.json");
    }
}
