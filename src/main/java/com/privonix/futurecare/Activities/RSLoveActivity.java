/*
 * Runs the RS Love screen's date entry and its star top-ups. onCreate loads the saved star count
 * and builds the wait dialog and two interstitials, whose StarAdListeners call back into addStars.
 * The two date views open showDatePicker, which records in dateFlag which date the dialog is for
 * before DatePickConfirmListener handles its OK button. The watch-ad button opens
 * showWatchAdDialog, and showAdChoiceDialog sends each choice through requestAd to one of the two
 * interstitials. session and waitDialog must therefore be set in onCreate before any ad is
 * requested.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Takes your birth date and a second date, each picked in the date dialog. Stars are earned by
 * watching ads, as on the Girl screen.
 */
public class RSLoveActivity extends AppCompatActivity {
    /**
     * Stored preferences, read once for the starting star count and written by every addStars
     * call.
     */
    UserPrefs session;
    /**
     * In-memory star total, loaded from session in onCreate and saved back by addStars after each
     * change.
     */
    int starCount;
    /**
     * Shared by both interstitials: requestAd shows it, and StarAdListener dismisses it when an ad
     * closes or fails to load.
     */
    Dialog waitDialog;
    InterstitialAd interstitialAd, secondInterstitialAd;
    TextView yourBirthView, calculateResult;
    /**
     * True while the date dialog picks your birth date, false for the second date.
     */
    boolean dateFlag;
    /**
     * Set once the second date has been picked.
     */
    boolean resultFlag;

    /**
     * Adds the stars and saves the count, with the message for that number.
     */
    final void addStars(int stars) {
        starCount += stars;
        session.setStar(starCount);
        // Any amount other than 100 or 75 gets the 50-star message, so the 50 granted by the
        // second ad maps to msg_add_50_star.
        String msg = getResources().getString(stars == 100 ? R.string.msg_add_100_star : stars == 75 ? R.string.msg_add_75_star : R.string.msg_add_50_star);
        // When conversion is enabled, the message goes through TextConverter before the toast
        // shows it.
        Toast.makeText(getApplicationContext(), ConversionSettings.EnabledFlag.isEnabled() ? TextConverter.convert(msg) : msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts loading the ad, shows the wait dialog, then closes the choice dialog.
     */
    final void requestAd(InterstitialAd ad, Dialog dialog) {
        // Loading is asynchronous, and the ad appears only when StarAdListener's onAdLoaded fires,
        // so the wait dialog covers that gap.
        ad.loadAd(new AdRequest.Builder().build());
        Toast.makeText(getApplicationContext(), "Ads will show...", Toast.LENGTH_SHORT).show();
        waitDialog.show();
        dialog.dismiss();
    }

    final void showDatePicker(boolean forBirthDate) {
        // Stays as set until the next call, so it still names the date this dialog was opened for
        // when OK is pressed.
        dateFlag = forBirthDate;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_pick);
        DatePicker picker = dialog.findViewById(R.id.datePicker1);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new DatePickConfirmListener(this, picker, dialog));
        dialog.show();
    }

    final void showWatchAdDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watch_ad);
        dialog.findViewById(R.id.btn_watch_ad).setOnClickListener(new WatchAdListener(this, dialog));
        dialog.findViewById(R.id.btn_skip_ad).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    final void showAdChoiceDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ad_choose);
        // The two choices load different interstitials and so grant different star amounts, but
        // both share the one waitDialog.
        dialog.findViewById(R.id.tvAd100).setOnClickListener(v -> requestAd(interstitialAd, dialog));
        dialog.findViewById(R.id.tvAd50).setOnClickListener(v -> requestAd(secondInterstitialAd, dialog));
        dialog.show();
    }

    private final class DateClickListener implements View.OnClickListener {
        private final boolean forBirthDate;

        DateClickListener(boolean forBirthDate) {
            this.forBirthDate = forBirthDate;
        }

        @Override
        public void onClick(View view) {
            showDatePicker(forBirthDate);
        }
    }

    private final class WatchAdClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showWatchAdDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rslove);
        session = new UserPrefs(this);
        starCount = session.getStar();

        // Only ad callbacks close the wait dialog.
        waitDialog = new Dialog(this);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitDialog.setContentView(R.layout.dialog_wait);
        waitDialog.setCancelable(false);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        // Closing this ad adds 100 stars, and a failed load while online adds 75.
        interstitialAd.setAdListener(new StarAdListener(this, interstitialAd, waitDialog, this::addStars, 100, 75));
        secondInterstitialAd = new InterstitialAd(this);
        secondInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        // The second ad adds 50 stars whether it is closed or fails while online.
        secondInterstitialAd.setAdListener(new StarAdListener(this, secondInterstitialAd, waitDialog, this::addStars, 50, 50));

        yourBirthView = findViewById(R.id.tvRSYourBd);
        calculateResult = findViewById(R.id.tvRSSecondDate);
        // true marks the birth-date view and false the second-date view, and this value is passed
        // on to dateFlag.
        yourBirthView.setOnClickListener(new DateClickListener(true));
        calculateResult.setOnClickListener(new DateClickListener(false));
        findViewById(R.id.btnWatchAdRS).setOnClickListener(new WatchAdClickListener());
        findViewById(R.id.btnBackRS).setOnClickListener(new CloseClickListener(this));
    }
}
