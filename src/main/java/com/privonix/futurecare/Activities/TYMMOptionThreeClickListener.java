/*
 * Sets TYMMActivity.sign before running computeResult, then dismisses the day dialog. Unlike the
 * seven option, it leaves sign at "3" afterwards.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

/**
 * The day dialog's first option: computes the TYMM result with sign "3".
 */
class TYMMOptionThreeClickListener implements View.OnClickListener {
    final TYMMActivity activity;
    final Dialog dialog;

    TYMMOptionThreeClickListener(TYMMActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.sign = "3";
        activity.computeResult(activity.unusedIndex);
        dialog.dismiss();
    }
}
