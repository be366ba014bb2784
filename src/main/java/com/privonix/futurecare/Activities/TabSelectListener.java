/*
 * Switches the MainActivity's content between the daily, weekly and monthly horoscope fragments
 * when a bottom-navigation tab is picked. The heading text in setupBottomNav is refreshed on every
 * selection and converted by TextConverter when conversion is enabled. The fragment is replaced
 * only when the tab differs from the one stored in the activity's rotation field.
 */
package com.privonix.futurecare.Activities;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.privonix.futurecare.R;
import com.privonix.futurecare.horoscope.DailyFragment;
import com.privonix.futurecare.horoscope.MonthlyFragment;
import com.privonix.futurecare.horoscope.WeeklyFragment;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

class TabSelectListener implements AHBottomNavigation.OnTabSelectedListener {
    final MainActivity activity;

    TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        boolean setupNavResult = true;

        // Positions 0, 1 and 2 map to daily, weekly and monthly; any other position changes
        // nothing. Every path, including the early returns, returns true.
        switch (position) {
            case 0:
                if(ConversionSettings.EnabledFlag.isEnabled()){
                    activity.setupBottomNav.setText(TextConverter.convert(activity.getResources().getString(R.string.lbl_daily_astro)));
                } else {
                    activity.setupBottomNav.setText(activity.getResources().getString(R.string.lbl_daily_astro));
                }
                // Tapping the current tab again returns here, after the label is set, so the shown
                // fragment is kept and not rebuilt.
                if(activity.rotation == position) {
                    return true;
                }
                activity.showFragment(new DailyFragment());
                // rotation is updated only after showFragment, so it records the tab whose
                // fragment was last shown.
                activity.rotation = position;
                break;
            case 1:
                if(ConversionSettings.EnabledFlag.isEnabled()){
                    activity.setupBottomNav.setText(TextConverter.convert(activity.getResources().getString(R.string.lbl_weekly_astro)));
                } else {
                    activity.setupBottomNav.setText(activity.getResources().getString(R.string.lbl_weekly_astro));
                }
                if(activity.rotation == position) {
                    return true;
                }
                activity.showFragment(new WeeklyFragment());
                activity.rotation = position;
                break;
            case 2:
                if(ConversionSettings.EnabledFlag.isEnabled()){
                    activity.setupBottomNav.setText(TextConverter.convert(activity.getResources().getString(R.string.lbl_monthly_astro)));
                } else {
                    activity.setupBottomNav.setText(activity.getResources().getString(R.string.lbl_monthly_astro));
                }
                if(activity.rotation == position) {
                    return true;
                }
                activity.showFragment(new MonthlyFragment());
                activity.rotation = position;
                break;
        }
        return setupNavResult;
    }
}
