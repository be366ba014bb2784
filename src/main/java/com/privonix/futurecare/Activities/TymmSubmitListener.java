/*
 * Submit handler for TYMMActivity. When online with at least 60 stars, it converts the entered
 * birth date, counts years since birth, and either opens a day dialog or computes a result from
 * that count modulo 8. With fewer stars it opens the ad choice dialog, and offline it only shows a
 * toast.
 */
package com.privonix.futurecare.Activities;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import calendar.CalendarConverter;
import calendar.CalendarDate;
import textconvert.TextConverter;

class TymmSubmitListener implements View.OnClickListener {

    final TYMMActivity activity;

    TymmSubmitListener(TYMMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NetworkChecker networkChecker = new NetworkChecker(activity);
        if (networkChecker.isOnline()) {
            if (activity.stars >= 60) {
                // The text is read as day/month/year split on "/". Fewer than three parts throws
                // ArrayIndexOutOfBoundsException and non-numeric parts throw
                // NumberFormatException, and neither is caught here.
                String val[] = activity.birthDateText.getText().toString().split("/");
                CalendarDate cal = CalendarConverter.fromDate(Integer.parseInt(val[2]), Integer.parseInt(val[1]), Integer.parseInt(val[0]));
                activity.birthYearValue = cal.getYear();
                activity.birthMonthValue = cal.getMonth();
                activity.birthDayValue = cal.getDay();
                Log.d("bdmm", activity.birthDayValue + "");

                // Years since birth, counting the current year once this year's birthday is reached
                activity.unusedCounter = activity.yearNumber - activity.birthYearValue;
                // Example: yearNumber 30 minus birth year 5 gives 25, and a birth month of 5
                // before monthNumber 7 raises it to 26.
                if (activity.birthMonthValue < activity.monthNumber)
                    activity.unusedCounter++;
                else if (activity.birthMonthValue == activity.monthNumber && activity.dayNumber >= activity.birthDayValue)
                    activity.unusedCounter++;
                if (activity.unusedCounter > 0) {
                    // A count of 26 gives index 2. Any positive count yields an index from 0 to 7.
                    activity.unusedIndex = activity.unusedCounter % 8;
                    // When sign is "3", the day dialog is shown and computeResult is not called
                    // here.
                    if (activity.sign.equalsIgnoreCase("3"))
                        activity.showDayDialog();
                    else
                        activity.computeResult(activity.unusedIndex);
                } else if (activity.useTranslation)
                    Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_impossible)), Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_impossible), Toast.LENGTH_SHORT).show();
                }
            } else if (activity.useTranslation) {
                Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_not_enough_60)), Toast.LENGTH_SHORT).show();
                // After the toast, the ad choice dialog opens. The translated and plain branches
                // differ only in the message text.
                activity.showAdChooseDialog();
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_not_enough_60), Toast.LENGTH_SHORT).show();
                activity.showAdChooseDialog();
            }
        } else
            Toast.makeText(activity, "Need Internet...", Toast.LENGTH_SHORT).show();
    }
}
