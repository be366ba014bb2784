/*
 * Reads the picked date as day/month/year text and writes it into one of two views of the
 * RSLoveActivity, chosen by its dateFlag, then closes the picker dialog.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

class DatePickConfirmListener implements View.OnClickListener {
    final RSLoveActivity activity;
    final DatePicker picker;
    final Dialog dialog;

    DatePickConfirmListener(RSLoveActivity activity, DatePicker picker,Dialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // DatePicker months count from 0, so 1 is added: 5 March 1990 gives "5/3/1990".
        String date = picker.getDayOfMonth() + "/" + (picker.getMonth() + 1) + "/" + picker.getYear();
        if(activity.dateFlag){
            activity.yourBirthView.setText(date);
        } else {
            activity.calculateResult.setText(date);
            activity.resultFlag = true;
        }
        dialog.dismiss();
    }
}
