/*
 * Validates a date chosen in a dialog's DatePicker, saves it with derived fields through the login
 * preference, then reloads the daily text and closes the dialog; a non-positive age shows a toast
 * and keeps the dialog open.
 */
package com.privonix.futurecare.Activities

import android.app.Dialog
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import java.util.Calendar
import java.util.GregorianCalendar

internal class DatePickerClickListener(private val activity: EnglishActivity,
                                       private val datePicker: DatePicker,
                                       private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val year: Int = datePicker.year
        val monthOfYear: Int = datePicker.month
        // The day before's DAY_OF_WEEK (1 to 7) is the chosen day's index in the horoscope tabs'
        // dayNames, which run from "Sun" to "Sun".
        val dayOfMonth: Int = datePicker.dayOfMonth - 1
        // Day 0, for the first of a month, rolls back to the previous month's last day, since
        // GregorianCalendar is lenient by default.
        val dayOfWeek: Int = GregorianCalendar(year, monthOfYear, dayOfMonth)[Calendar.DAY_OF_WEEK]
        // DatePicker months are 0-based, so 1 is added. For example, 5 March 1990 gives
        // "5/3/1990/1", because 4 March 1990 was a Sunday.
        val date = datePicker.dayOfMonth.toString() + "/" + (datePicker.month + 1) + "/" + datePicker.year + "/" + dayOfWeek

        val age = MainActivity.calculateAge(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        if (age > 0) {
            // Fields 0 and 1 of date are the day and the 1-based month.
            EnglishActivity.getSharePreference(activity).setLogin(date + "/" + EnglishActivity.accessRangeForMonth(activity, date.split("/".toRegex())
                            .toTypedArray()[0].toInt(), date.split("/".toRegex())
                            .toTypedArray()[1].toInt()) + "/" + EnglishActivity.accessDigitalRoot(activity, datePicker.dayOfMonth) + "/" + age)
            EnglishActivity.accessLoadDailyText(activity)
            dialog.dismiss()
        } else {
            Toast.makeText(activity.applicationContext, "Impossible...", Toast.LENGTH_SHORT).show() }
    }

}
