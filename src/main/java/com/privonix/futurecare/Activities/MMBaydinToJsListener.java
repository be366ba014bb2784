/*
 * Click handler that starts JSActivity with an explicit intent. The current activity is not
 * finished, so it stays on the back stack.
 */
package com.privonix.futurecare.Activities;

import android.content.Intent;
import android.view.View;

class MMBaydinToJsListener implements View.OnClickListener {

    final MMBaydinActivity activity;

    MMBaydinToJsListener(MMBaydinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, JSActivity.class));
    }
}
