/*
 * Confirm button handler that copies the activity's input text into its result view and stores the
 * result of sumNameScore on the text's dash-separated parts as zodiacOffset.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class GirlConfirmListener implements View.OnClickListener {

    final GirlActivity activity;
    final Dialog dialog;

    GirlConfirmListener(GirlActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = activity.inputView.getText() + "";
        // Empty input changes no field and keeps the dialog open. isLoaded is set only on this
        // path.
        if (!text.equals("")) {
            activity.yourResultBirthdayView.setText(activity.inputView.getText());
            activity.zodiacOffset = activity.sumNameScore(activity.inputView.getText().toString().split("-")) ;
            activity.isLoaded = true;
            dialog.dismiss();
        }
    }
}
