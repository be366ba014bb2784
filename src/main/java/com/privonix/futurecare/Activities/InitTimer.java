/*
 * Decides where the app goes when a startup countdown ends. If the owning InitActivity reports a
 * connection, it opens MainActivity, finishes the init screen and cancels the activity's splash
 * timer. Otherwise it hides the loading indicator and shows a non-cancelable failure dialog, whose
 * retry button is handled by RetryClickListener. Per-tick callbacks are ignored.
 */
package com.privonix.futurecare.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.privonix.futurecare.R;
import fontutil.FontApplier;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

class InitTimer extends CountDownTimer {

    final InitActivity activity;

    InitTimer(InitActivity initActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = initActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (activity.hasConnection()) {
            // Cleared before finish() so the flag is already false when the init activity is torn
            // down after handing off to MainActivity.
            activity.exitOnDestroy = false;
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            try {
                // Any exception from cancelling the splash timer is swallowed, so the hand-off to
                // MainActivity that has already started is not interrupted.
                activity.splashTimer.cancel();
            } catch (Exception ignored) {

            }
        } else {
            activity.findViewById(R.id.avi_indicator).setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(activity.getLayoutInflater().inflate(R.layout.fail_dialog, null));
            AlertDialog alertDialog = builder.show();
            alertDialog.setCancelable(false);

            // The dialog's views are looked up only after builder.show() has created the dialog
            // and installed the inflated fail_dialog layout.
            TextView ttv1 = alertDialog.findViewById(R.id.tv_cannot);
            Button btn_retry = alertDialog.findViewById(R.id.btn_tryAgain);
            FontApplier fontApplier = new FontApplier();
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/font8.ttf");
            fontApplier.apply(ttv1, typeface);
            fontApplier.apply(btn_retry, typeface);
            if (ConversionSettings.EnabledFlag.isEnabled()) {
                ttv1.setText(TextConverter.convert(ttv1.getText().toString()));
                btn_retry.setText(TextConverter.convert(btn_retry.getText().toString()));
            }
            btn_retry.setOnClickListener(new RetryClickListener(this, alertDialog));

            alertDialog.show();
        }
    }
}
