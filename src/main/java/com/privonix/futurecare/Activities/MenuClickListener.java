package com.privonix.futurecare.Activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens one of the reading screens from MainActivity's menu. MainActivity is not finished.
 */
class MenuClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Class<?> screen;

    MenuClickListener(MainActivity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, screen));
    }
}
