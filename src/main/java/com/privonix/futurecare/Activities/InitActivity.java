package com.privonix.futurecare.Activities;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import textconvert.ConversionSettings;

/**
 * Splash screen: after two seconds InitTimer opens MainActivity, or offers a retry when there is
 * no connection.
 */
public class InitActivity extends AppCompatActivity {
    CountDownTimer splashTimer;
    /**
     * Stays true until InitTimer opens the next screen, so leaving the splash first cancels the
     * timer.
     */
    boolean exitOnDestroy = true;

    boolean hasConnection() {
        return new NetworkChecker(this).isOnline();
    }

    void startSplashTimer() {
        splashTimer = new InitTimer(this, 2000, 1000);
        splashTimer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);
        ConversionSettings.EnabledFlag.init(this);
        startSplashTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exitOnDestroy) {
            splashTimer.cancel();
        }
    }
}
