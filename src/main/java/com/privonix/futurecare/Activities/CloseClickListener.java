/*
 * Finishes the RSLoveActivity when the attached view is clicked; nothing is saved or changed
 * before finishing.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final RSLoveActivity activity;

    CloseClickListener(RSLoveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
