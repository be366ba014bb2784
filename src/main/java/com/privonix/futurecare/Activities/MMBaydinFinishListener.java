/*
 * Click handler that finishes its MMBaydinActivity when the bound view is tapped.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

class MMBaydinFinishListener implements View.OnClickListener {

    final MMBaydinActivity activity;

    MMBaydinFinishListener(MMBaydinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
