package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

/**
 * The day dialog's second option: computes the TYMM result with sign "7".
 */
class TYMMOptionSevenClickListener implements View.OnClickListener {
    final TYMMActivity activity;
    final Dialog dialog;

    TYMMOptionSevenClickListener(TYMMActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.sign = "7";
        activity.computeResult(activity.unusedIndex);
        // Back to "3", so the next calculation asks for the part of the day again.
        activity.sign = "3";
        dialog.dismiss();
    }
}
