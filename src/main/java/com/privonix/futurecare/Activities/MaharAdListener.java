package com.privonix.futurecare.Activities;

import android.widget.Toast;

import com.privonix.futurecare.R;
import com.google.android.gms.ads.AdRequest;
import text.converter.ConversionSettings;
import text.converter.TextConverter;

/**
 * Ad callbacks for Mahar. Only T() and both a() overloads do anything; the other methods are
 * empty.
 */
class MaharAdListener implements com.google.android.gms.ads.h.d_2 {

    final MaharActivity activity;

    MaharAdListener(MaharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void K() {

    }

    @Override
    public void L() {

    }

    @Override
    public void Q() {

    }

    @Override
    public void R() {

    }

    @Override
    public void S() {

    }

    @Override
    public void T() {
        // The wait dialog is closed before adLoader.t() is called.
        activity.waitDialog.dismiss();
        activity.adLoader.t();
    }

    @Override
    public void a(int i) {
        // a(int) starts a new load request on interstitialAd.
        activity.interstitialAd.a(new AdRequest.Builder().b("48A692988D7B139FB29F3AA8EA3BCF93").build());
    }

    @Override
    public void a(com.google.android.gms.ads.h.b_2 reward) {
        // Adds 100 stars and saves them through session before updating starCountView, so the
        // total persists beyond this screen.
        activity.starCount += 100;
        activity.session.setStars(activity.starCount);
        activity.starCountView.setText(activity.starCount + "");
        // When the conversion flag is enabled, the message goes through TextConverter; otherwise
        // the raw string resource is shown.
        if (ConversionSettings.EnabledFlag.isEnabled())
            Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_100_star)), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_100_star), Toast.LENGTH_SHORT).show();
    }
}
