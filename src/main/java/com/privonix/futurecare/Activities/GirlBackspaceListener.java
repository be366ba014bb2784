/*
 * Trims the end of the activity's input text on each click and writes the result back.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

class GirlBackspaceListener implements View.OnClickListener {

    final GirlActivity activity;

    GirlBackspaceListener(GirlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = activity.inputView.getText() + "";
        if (text.equals("")) {
            return;
        } else
            text = text.substring(0, text.length() > 1 ? text.length() - 2 : text.length() - 1);
        activity.inputView.setText(text);
    }
}
