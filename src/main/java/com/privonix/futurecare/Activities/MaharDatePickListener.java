/*
 * Writes the picked date into the activity's birth date view as day/month/year and closes the
 * dialog, with no checks on the date.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

class MaharDatePickListener implements View.OnClickListener {

    final MaharActivity activity;
    final DatePicker picker;
    final Dialog dialog;

    MaharDatePickListener(MaharActivity activity, DatePicker picker, Dialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // DatePicker months start at 0, hence the +1. For example, 5 March 2000 gives "5/3/2000".
        String s = picker.getDayOfMonth() + "/" + (picker.getMonth() + 1) + "/" + picker.getYear();
        activity.birthDateView.setText(s);
        dialog.dismiss();
    }
}
