package com.privonix.futurecare.Activities;

import android.view.View;

class MaharStarListener implements View.OnClickListener {
    final MaharActivity activity;

    MaharStarListener(MaharActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Passes 4 to bottomSheet.setState, while MaharBuyListener passes 3 after a purchase.
        activity.bottomSheet.setState(4);
    }
}
