/*
 * Shows the daily banner once an ad loads and hides it when loading fails, by setting the
 * visibility of the fragment's adView.
 */
package com.privonix.futurecare.horoscope;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class DailyAdListener extends AdListener {
    final DailyFragment fragment;

    DailyAdListener(DailyFragment dailyFragment) {
        this.fragment = dailyFragment;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // 8 is View.GONE, so only a banner hidden with GONE is shown; an INVISIBLE one stays as it
        // is.
        if (fragment.adView.getVisibility() == 8) {
            fragment.adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        Log.e("fail", "" + i);
        // 0 is View.VISIBLE, so only a showing banner is hidden.
        if (fragment.adView.getVisibility() == 0) {
            fragment.adView.setVisibility(View.GONE);
        }
    }
}
