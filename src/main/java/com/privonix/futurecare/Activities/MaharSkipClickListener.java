/*
 * A click listener tied to one TYMMActivity that reads its bottomSheet field only when tapped, so
 * that behavior must be set up before the first click.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Tapping TYMM's dim area collapses the result sheet.
 */
class MaharSkipClickListener implements View.OnClickListener {
    final TYMMActivity activity;

    MaharSkipClickListener(TYMMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
