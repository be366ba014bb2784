/*
 * Shows the weekly fragment's adBanner when an ad loads, only if it was GONE (8), and hides it
 * when loading fails, only if it was VISIBLE (0). An INVISIBLE banner is left unchanged in both
 * cases.
 */
package com.privonix.futurecare.horoscope;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class ViewAdListener extends AdListener {
    final WeeklyFragment fragment;

    ViewAdListener(WeeklyFragment weeklyFragment) {
        this.fragment = weeklyFragment;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (fragment.adBanner.getVisibility() == 8) {
            fragment.adBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        if (fragment.adBanner.getVisibility() == 0) {
            fragment.adBanner.setVisibility(View.GONE);
        }
    }
}
