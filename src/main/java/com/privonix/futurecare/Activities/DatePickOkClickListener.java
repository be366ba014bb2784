/*
 * Writes the picked date into JSActivity's birthDateView and closes the dialog it belongs to.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Copies the picked date to JSActivity's birthDateView as d/m/yyyy and closes the dialog.
 */
class DatePickOkClickListener implements View.OnClickListener {
    final JSActivity activity;
    final DatePicker picker;
    final Dialog dialog;

    DatePickOkClickListener(JSActivity activity, DatePicker picker, Dialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // DatePicker months run from 0 to 11, so one is added; a picked month index of 2 is
        // written as 3, and neither day nor month is zero-padded.
        activity.birthDateView.setText(picker.getDayOfMonth() + "/" + (picker.getMonth() + 1) + "/" + picker.getYear());
        dialog.dismiss();
    }
}
