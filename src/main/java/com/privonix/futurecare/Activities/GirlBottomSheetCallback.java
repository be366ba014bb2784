/*
 * Reacts to the girl bottom sheet: while it slides, the girlDim view is shown with an alpha equal
 * to the slide offset. Once it collapses, the dim view is hidden, and the watch-ad dialog is
 * offered if the star count is below 200 and the device is online.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import androidx.annotation.NonNull;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class GirlBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final GirlActivity activity;

    GirlBottomSheetCallback(GirlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            if (activity.starCount < 200 && new NetworkChecker(activity).isOnline())
                activity.showWatchAdDialog();
            activity.findViewById(R.id.girlDim).setVisibility(View.GONE);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        activity.findViewById(R.id.girlDim).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.girlDim).setAlpha(slideOffset);
    }
}
