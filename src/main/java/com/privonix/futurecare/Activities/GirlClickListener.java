/*
 * Click handler that asks the girl activity to show its name dialog, whatever view it is attached
 * to.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

class GirlClickListener implements View.OnClickListener {
    final GirlActivity activity;

    GirlClickListener(GirlActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showNameDialog();
    }
}
