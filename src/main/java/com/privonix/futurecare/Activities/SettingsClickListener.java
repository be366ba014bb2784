/*
 * Handles a click by opening ActivitySetting from the given MainActivity. MainActivity is not
 * finished, so it stays underneath.
 */
package com.privonix.futurecare.Activities;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final MainActivity activity;

    SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ActivitySetting.class));
    }
}
