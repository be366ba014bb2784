/*
 * Flips MainActivity's content between expanded and collapsed. The choice depends on the
 * activity's contentExpanded flag at the moment of the click.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final MainActivity activity;

    ToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.contentExpanded){
            activity.expandContent();
        } else {
            activity.collapseContent();
        }
    }
}
