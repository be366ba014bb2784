/*
 * Bound to one date dialog: on OK it writes the picker's date into the activity's text view and
 * dismisses that dialog.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Copies the picked date to TYMMActivity's birthDateText as d/m/yyyy and closes the dialog.
 */
class TYMMDateConfirmClickListener implements View.OnClickListener {
    final TYMMActivity activity;
    final DatePicker picker;
    final Dialog dialog;

    TYMMDateConfirmClickListener(TYMMActivity activity, DatePicker picker, Dialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // DatePicker months run from 0 to 11, hence the +1, so picking 3 March 2000 writes
        // "3/3/2000" with no zero padding.
        activity.birthDateText.setText(picker.getDayOfMonth() + "/" + (picker.getMonth() + 1) + "/" + picker.getYear());
        dialog.dismiss();
    }
}
