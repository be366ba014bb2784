/*
 * Click handler that finishes the activity it was built with, closing that screen.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

class GirlFinishListener implements View.OnClickListener {

    final GirlActivity activity;

    GirlFinishListener(GirlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
