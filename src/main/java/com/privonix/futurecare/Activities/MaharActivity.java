/*
 * Runs the Mahabote screen. onCreate fills the birth date from the stored login, loads a banner,
 * sets up the rewarded video loader and two interstitials that report through addStars, and all of
 * them share one wait dialog. Tapping the date opens a picker seeded from the shown text; the
 * calculate view goes to MaharBuyListener and the dim overlay to MaharStarListener. The bottom
 * sheet is hidden when collapsed, and back collapses it before leaving the screen.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.DatabaseReference;

import fontutil.FontApplier;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Mahabote reading: for 60 stars, the Mahabote house of the birth date keys the text shown in the
 * bottom sheet. Stars are earned by watching ads, as on the TYMM screen.
 */
public class MaharActivity extends AppCompatActivity {
    /**
     * Holds the stored star count and login; addStars writes every star change back through it.
     */
    UserPrefs session;
    /**
     * Loaded in onCreate and kept equal to the stored value by addStars.
     */
    int starCount;
    /**
     * Read once in onCreate; it picks the font and decides whether prepareText and addStars
     * convert text.
     */
    boolean translateEnabled;
    private Typeface typeface;
    private FontApplier fontApplier;
    TextView birthDateView, resultView, starCountView;
    /**
     * The Mahabote house that MaharBuyListener reads the text under.
     */
    String birthDate;
    DatabaseReference databaseRef;
    BottomSheetBehavior bottomSheet;
    Dialog waitDialog;
    AdView bannerAd;
    /**
     * The rewarded video instance from MobileAds; loadRewardedAd requests into it, and
     * MaharAdListener receives its events.
     */
    RewardedVideoAd adLoader;
    /**
     * Both interstitials report through StarAdListener to addStars, with 100 and 75 for the first
     * and 50 and 50 for the second.
     */
    InterstitialAd interstitialAd, interstitialAdAlt;

    /**
     * Sets the screen's font and converts the text when the flag is on.
     */
    private void prepareText(TextView view) {
        fontApplier.apply(view, typeface);
        // Conversion reads back the view's current text, so each view is passed here only once.
        if (translateEnabled) view.setText(TextConverter.convert(view.getText().toString()));
    }

    final void loadRewardedAd() {
        // Each call sends a new default request for the single rewarded unit.
        adLoader.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
    }

    /**
     * Adds the stars, saves and shows the count, with the message for that number.
     */
    final void addStars(int stars) {
        starCount += stars;
        session.setStar(starCount);
        starCountView.setText(starCount + "");
        // Any amount other than 100 or 75 gets the 50-star message, while the count grows by the
        // exact amount passed.
        String msg = getResources().getString(stars == 100 ? R.string.msg_add_100_star : stars == 75 ? R.string.msg_add_75_star : R.string.msg_add_50_star);
        Toast.makeText(getApplicationContext(), translateEnabled ? TextConverter.convert(msg) : msg, Toast.LENGTH_SHORT).show();
    }

    final void showDatePicker() {
        Dialog dialog = new Dialog(this);
        // The no-title feature must be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_pick);
        DatePicker picker = dialog.findViewById(R.id.datePicker1);
        String[] parts = birthDateView.getText().toString().split("/");
        // The picker starts at the date currently shown, which must have three numeric parts in
        // d/m/y order; text "5/3/y" gives updateDate(y, 2, 5), because the picker's months count
        // from 0.
        picker.updateDate(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
        Button okButton = dialog.findViewById(R.id.btnOk);
        prepareText(dialog.findViewById(R.id.tvTitle));
        prepareText(okButton);
        okButton.setOnClickListener(new MaharDatePickListener(this, picker, dialog));
        dialog.show();
    }

    final void showWatchAdDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watch_ad);
        prepareText(dialog.findViewById(R.id.tv_notice));
        dialog.findViewById(R.id.btn_watch_ad).setOnClickListener(new MaharCloseListener(this, dialog));
        dialog.findViewById(R.id.btn_skip_ad).setOnClickListener(new MaharDismissListener(this, dialog));
        dialog.show();
    }

    final void showAdChoiceDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ad_choose);
        // Back and outside taps cannot close this dialog, so it stays until code dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        // The views are looked up after show, which works because setContentView has already
        // inflated them.
        TextView ad100View = dialog.findViewById(R.id.tvAd100);
        TextView ad50View = dialog.findViewById(R.id.tvAd50);
        prepareText(ad100View);
        prepareText(ad50View);
        prepareText(dialog.findViewById(R.id.tvTitleAd));
        ad100View.setOnClickListener(new MaharAdsListener(this, dialog));
        ad50View.setOnClickListener(new MaharAdsRewardListener(this, dialog));
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded result sheet.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            // Collapsing keeps the user on the screen; the next back press falls through to the
            // default and leaves.
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An inner class so it can call showDatePicker directly; each tap builds a new picker dialog
     * seeded from the current text.
     */
    private final class BirthDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showDatePicker();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mahar);
        session = new UserPrefs(this);
        // The stored login starts with day/month/year.
        String[] login = session.getLogin().split("/");
        // The login must have at least three parts, because the date text below reads the first
        // three.
        starCount = session.getStar();
        translateEnabled = ConversionSettings.EnabledFlag.isEnabled();
        typeface = Typeface.createFromAsset(getAssets(), translateEnabled ? "fonts/unifont.ttf" : "fonts/font8.ttf");
        fontApplier = new FontApplier();

        bannerAd = findViewById(R.id.adMaharBanner);
        bannerAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        bannerAd.setAdListener(new MaharAdVisibilityListener(this));
        // The rewarded listener is attached here, before any loadRewardedAd call can run.
        adLoader = MobileAds.getRewardedVideoAdInstance(this);
        adLoader.setRewardedVideoAdListener(new MaharAdListener(this));
        // Only ad callbacks close the wait dialog.
        waitDialog = new Dialog(this);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitDialog.setContentView(R.layout.dialog_wait);
        waitDialog.setCancelable(false);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        interstitialAd.setAdListener(new StarAdListener(this, interstitialAd, waitDialog, this::addStars, 100, 75));
        interstitialAdAlt = new InterstitialAd(this);
        interstitialAdAlt.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        interstitialAdAlt.setAdListener(new StarAdListener(this, interstitialAdAlt, waitDialog, this::addStars, 50, 50));

        birthDateView = findViewById(R.id.tvMaharYourBd);
        resultView = findViewById(R.id.tvMaharResult);
        starCountView = findViewById(R.id.tvStarCountMahar);
        // Only the first three parts are rejoined, so a login beginning "5/3/y/" shows as "5/3/y"
        // and the remaining fields are dropped.
        birthDateView.setText(login[0] + "/" + login[1] + "/" + login[2]);
        starCountView.setText("" + starCount);
        prepareText(findViewById(R.id.tvToolBarMahar));
        prepareText(findViewById(R.id.tvMaharYourBdHead));
        prepareText(findViewById(R.id.tvCalculateMahar));
        // These two views get the screen font but are not converted at this point.
        fontApplier.apply(birthDateView, typeface);
        fontApplier.apply(resultView, typeface);

        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_mahar));
        bottomSheet.addBottomSheetCallback(new MaharSheetCallback(this));
        // A peek height of 0 makes the collapsed sheet disappear completely off screen.
        bottomSheet.setPeekHeight(0);
        birthDateView.setOnClickListener(new BirthDateClickListener());
        findViewById(R.id.tvCalculateMahar).setOnClickListener(new MaharBuyListener(this));
        // Tapping the dim overlay goes to MaharStarListener instead of simply closing the sheet.
        findViewById(R.id.dimMahar).setOnClickListener(new MaharStarListener(this));
    }
}
