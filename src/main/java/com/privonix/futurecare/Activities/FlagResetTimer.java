/*
 * Clears MainActivity's exitPending flag once the countdown ends. Ticks do nothing, so only the
 * total duration given to the constructor matters.
 */
package com.privonix.futurecare.Activities;

import android.os.CountDownTimer;

class FlagResetTimer extends CountDownTimer {

    final MainActivity activity;

    FlagResetTimer(MainActivity activity1, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = activity1;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        activity.exitPending = false;
    }
}
