/*
 * A timer whose ticks do nothing. Only after the whole duration given to the constructor has
 * passed does it ask LifeActivity whether it is online, and it toasts a warning if not.
 */
package com.privonix.futurecare.Activities;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * On finish, warns when LifeActivity finds no connection.
 */
class LifeCountdownTimer extends CountDownTimer {
    final LifeActivity activity;

    LifeCountdownTimer(LifeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!activity.isOnline()) {
            Toast.makeText(activity.getApplicationContext(), "Need Internet...", Toast.LENGTH_SHORT).show();
        }
    }
}
