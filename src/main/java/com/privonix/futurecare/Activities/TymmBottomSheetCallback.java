/*
 * Drives the dim overlay of a bottom sheet in TYMMActivity. When the sheet collapses, it may also
 * offer a watch-ad dialog.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class TymmBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    final TYMMActivity activity;

    TymmBottomSheetCallback(TYMMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View view, float v) {
        // The overlay is made visible on every slide step, and its alpha follows the slide offset.
        activity.findViewById(R.id.dimTymm).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.dimTymm).setAlpha(v);
    }

    @Override
    public void onStateChanged(View view, int i) {
        if (i == BottomSheetBehavior.STATE_COLLAPSED) {
            // The ad offer appears only below 200 stars and with a network connection. The overlay
            // is hidden on collapse either way.
            if (activity.stars < 200) {
                NetworkChecker networkChecker = new NetworkChecker(activity);
                if (networkChecker.isOnline())
                    activity.showWatchAdDialog();
            }
            activity.findViewById(R.id.dimTymm).setVisibility(View.GONE);
        }
    }
}
