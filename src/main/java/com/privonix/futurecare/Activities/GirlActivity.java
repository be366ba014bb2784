/*
 * Runs a screen where a birthday is picked in one dialog and a name is typed as numbers in
 * another, next to a bottom sheet that starts hidden. onCreate reads the stored star count and the
 * conversion flag once, chooses the font from that flag, builds a single non-cancelable wait
 * dialog, and wires two interstitial ads whose StarAdListener reports rewards through addStars.
 * Each dialog builder makes a new Dialog, passes its title and buttons through prepareText so font
 * and conversion match the screen, and hands the dialog to a Girl listener.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fontutil.FontApplier;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Takes a birthday and a name given as dash-separated numbers. Stars are earned by watching ads,
 * as on the TYMM screen.
 */
public class GirlActivity extends AppCompatActivity {
    /**
     * Holds the stored star count; addStars writes every change back through it.
     */
    UserPrefs session;
    /**
     * Loaded from session in onCreate and kept equal to the stored value by addStars.
     */
    int starCount;
    /**
     * Read once in onCreate; it picks the font asset and decides whether prepareText and addStars
     * convert text.
     */
    private boolean translateEnabled;
    private Typeface typeface;
    private FontApplier fontApplier;
    TextView yourBirthdayView, yourResultBirthdayView, starCountView;
    /**
     * Reassigned on every showNameDialog call, so it always refers to the name field of the newest
     * name dialog.
     */
    EditText inputView;
    /**
     * Set by GirlDatePickListener: the age, and the weekday of the day before the birthday plus one.
     */
    int birthDay, birthMonth;
    /**
     * Set by GirlConfirmListener: the sum of the name's numbers, and that a name was given.
     */
    int zodiacOffset;
    boolean isLoaded;
    /**
     * Built in onCreate from the bottom_sheet_girl view, with GirlBottomSheetCallback attached.
     */
    BottomSheetBehavior bottomSheet;
    /**
     * One wait dialog is shared by both interstitial ad listeners.
     */
    Dialog waitDialog;
    InterstitialAd interstitialAd, secondInterstitialAd;

    /**
     * Sets the screen's font and converts the text when the flag is on.
     */
    private void prepareText(TextView view) {
        fontApplier.apply(view, typeface);
        // Conversion reads back the view's current text, so a second call on the same view would
        // convert it twice; every caller here passes each view only once, and each dialog is newly
        // built.
        if (translateEnabled) view.setText(TextConverter.convert(view.getText().toString()));
    }

    /**
     * The sum of the numbers.
     */
    int sumNameScore(String[] parts) {
        int sum = 0;
        // Every part must parse as an int, so a blank or non-numeric part throws
        // NumberFormatException; for example {"3","12","7"} sums to 22, and an empty array gives
        // 0.
        for (String part : parts) sum += Integer.parseInt(part);
        return sum;
    }

    final void loadInterstitialAd() {
        // Each call sends a new default request; the outcome arrives through the StarAdListener
        // set in onCreate.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Adds the stars, saves and shows the count, with the message for that number.
     */
    final void addStars(int stars) {
        starCount += stars;
        session.setStar(starCount);
        starCountView.setText(starCount + "");
        // Any amount other than 100 or 75 gets the 50-star message, so addStars(20) would still
        // show it, while the count grows by the exact amount passed.
        String msg = getResources().getString(stars == 100 ? R.string.msg_add_100_star : stars == 75 ? R.string.msg_add_75_star : R.string.msg_add_50_star);
        Toast.makeText(getApplicationContext(), translateEnabled ? TextConverter.convert(msg) : msg, Toast.LENGTH_SHORT).show();
    }

    final void showNameDialog() {
        Dialog dialog = new Dialog(this);
        // The no-title feature has to be requested before setContentView, or the window throws;
        // the other dialog builders follow the same order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_name);
        inputView = dialog.findViewById(R.id.etName);
        Button okButton = dialog.findViewById(R.id.btnOk);
        prepareText(dialog.findViewById(R.id.tvTitle));
        prepareText(okButton);
        dialog.findViewById(R.id.btnBackspace).setOnClickListener(new GirlBackspaceListener(this));
        okButton.setOnClickListener(new GirlConfirmListener(this, dialog));
        dialog.show();
    }

    final void showDatePicker() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_pick);
        DatePicker picker = dialog.findViewById(R.id.datePicker1);
        Button okButton = dialog.findViewById(R.id.btnOk);
        prepareText(dialog.findViewById(R.id.tvTitle));
        prepareText(okButton);
        okButton.setOnClickListener(new GirlDatePickListener(this, picker, dialog));
        dialog.show();
    }

    final void showWatchAdDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watch_ad);
        prepareText(dialog.findViewById(R.id.tv_notice));
        dialog.findViewById(R.id.btn_watch_ad).setOnClickListener(new GirlCloseListener(this, dialog));
        dialog.findViewById(R.id.btn_skip_ad).setOnClickListener(new GirlDismissListener(this, dialog));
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
        ad100View.setOnClickListener(new GirlAdsShowListener(this, dialog));
        ad50View.setOnClickListener(new GirlRewardAdListener(this, dialog));
    }

    /**
     * An inner class so it can call showDatePicker directly; each click builds a fresh date
     * dialog.
     */
    private final class BirthdayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showDatePicker();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girl);
        session = new UserPrefs(this);
        starCount = session.getStar();
        translateEnabled = ConversionSettings.EnabledFlag.isEnabled();
        // The typeface is created once here and reused by every later prepareText call, including
        // those made for dialogs.
        typeface = Typeface.createFromAsset(getAssets(), translateEnabled ? "fonts/unifont.ttf" : "fonts/font8.ttf");
        fontApplier = new FontApplier();

        // Only ad callbacks close the wait dialog.
        waitDialog = new Dialog(this);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitDialog.setContentView(R.layout.dialog_wait);
        waitDialog.setCancelable(false);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        // Passing addStars as the callback sends ad rewards through the same save, display and
        // toast path as every other star change.
        interstitialAd.setAdListener(new StarAdListener(this, interstitialAd, waitDialog, this::addStars, 100, 75));
        secondInterstitialAd = new InterstitialAd(this);
        secondInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        secondInterstitialAd.setAdListener(new StarAdListener(this, secondInterstitialAd, waitDialog, this::addStars, 50, 50));

        yourBirthdayView = findViewById(R.id.tvGirlBirthday);
        yourResultBirthdayView = findViewById(R.id.tvGirlName);
        starCountView = findViewById(R.id.tvStarCountGirl);
        // Shown as a bare number, the same format addStars writes.
        starCountView.setText("" + starCount);
        prepareText(findViewById(R.id.tvToolBarGirl));
        prepareText(yourBirthdayView);
        prepareText(yourResultBirthdayView);

        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_girl));
        bottomSheet.addBottomSheetCallback(new GirlBottomSheetCallback(this));
        // A peek height of 0 makes the collapsed sheet disappear completely off screen.
        bottomSheet.setPeekHeight(0);
        yourBirthdayView.setOnClickListener(new BirthdayClickListener());
        yourResultBirthdayView.setOnClickListener(new GirlClickListener(this));
        findViewById(R.id.btnBackGirl).setOnClickListener(new GirlFinishListener(this));
    }
}
