/*
 * Confirms a date picker dialog and stores values derived from the picked date on the activity.
 * The dialog closes only when the date is accepted.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.GregorianCalendar;

class GirlDatePickListener implements View.OnClickListener {

    final GirlActivity activity;
    final Dialog dialog;
    final DatePicker picker;

    GirlDatePickListener(GirlActivity activity, DatePicker picker, Dialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // This is set one day before the picked date. A lenient GregorianCalendar rolls day 0 back
        // into the previous month.
        GregorianCalendar g = new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth() - 1);
        // DAY_OF_WEEK runs from 1 to 7, so this stores a value from 2 to 8.
        activity.birthMonth = g.get(Calendar.DAY_OF_WEEK) + 1;
        String s = picker.getDayOfMonth() + "/" + (picker.getMonth() + 1) + "/" + picker.getYear();
        int age = MainActivity.calculateAge(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        // A result of zero or less leaves every field unchanged and the dialog open.
        if (age > 0) {
            activity.birthDay = age;
            activity.yourBirthdayView.setText(s);
            dialog.dismiss();
        } else
            Toast.makeText(activity.getApplicationContext(), "Impossible...", Toast.LENGTH_SHORT).show();
    }
}
