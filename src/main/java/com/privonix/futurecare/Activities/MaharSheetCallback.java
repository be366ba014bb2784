package com.privonix.futurecare.Activities;

import android.view.View;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class MaharSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MaharActivity activity;

    MaharSheetCallback(MaharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View view, float v) {
        // The dim overlay's alpha follows the slide offset.
        activity.findViewById(R.id.dimMahar).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.dimMahar).setAlpha(v);
    }

    @Override
    public void onStateChanged(View view, int i) {
        // On collapse, a user who is online and has fewer than 200 stars is offered the ad dialog.
        if (i == BottomSheetBehavior.STATE_COLLAPSED) {
            if (activity.starCount < 200 && new NetworkChecker(activity).isOnline())
                activity.showWatchAdDialog();
            activity.findViewById(R.id.dimMahar).setVisibility(View.GONE);
        }
    }
}
