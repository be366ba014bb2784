/*
 * Handles the retry button on InitTimer's failure dialog. It shows the loading indicator again,
 * dismisses the dialog and restarts the splash timer of the owning timer's activity.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.privonix.futurecare.R;

class RetryClickListener implements View.OnClickListener {

    final InitTimer owner;
    final AlertDialog dialog;

    RetryClickListener(InitTimer initTimer, AlertDialog alertDialog) {
        owner = initTimer;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        owner.activity.findViewById(R.id.avi_indicator).setVisibility(View.VISIBLE);
        dialog.dismiss();
        owner.activity.startSplashTimer();
    }
}
