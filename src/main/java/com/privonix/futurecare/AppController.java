package com.privonix.futurecare;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

/**
 * The application. The screens read the database through the static field set here.
 */
public class AppController extends Application {
    public static FirebaseDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        database = FirebaseDatabase.getInstance();
    }
}
