/*
 * Runs a star-priced reading from the user's birth date and sign, both taken from the saved login
 * string. computeResult charges stars and maps the sign and a chosen option through a per-sign
 * rotation table into resultIndex. It then hands a single read of a Firebase path to
 * TYMMDataListener while the bottom sheet expands. onCreate must run first, because every dialog
 * method uses the FontApplier, typeface and views it prepares; it also sets up a banner, a
 * rewarded video ad and two interstitial ads, each with its own listener.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.AppController;
import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.DatabaseReference;

import calendar.CalendarConverter;
import calendar.CalendarDate;
import fontutil.FontApplier;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

import java.util.Calendar;
import java.util.Date;

public class TYMMActivity extends AppCompatActivity {
    TextView birthDateText;
    private TextView calculateLabel;
    TextView resultText;
    TextView resultHeader;
    TextView resultText2;
    private Typeface typeface;
    private TextView toolbarTitle;
    private TextView birthdayHeading;
    private TextView descriptionTitle;
    private TextView descriptionBody;
    TextView starCount;
    private FontApplier fontApplier;
    /**
     * Sign code from the fourth "/"-separated part of the login string; computeResult expects "0"
     * to "7".
     */
    String sign;
    UserPrefs preferences;
    /**
     * yearNumber, dayNumber and monthNumber hold today's date as returned by CalendarConverter in
     * onCreate.
     */
    int yearNumber;
    int dayNumber;
    int monthNumber;
    /**
     * Star balance; computeResult keeps it in step with the starCount view and UserPrefs.
     */
    int stars;
    private String[] dateParts;
    /**
     * Set in onCreate from ConversionSettings. showDayDialog, showAdChooseDialog and computeResult
     * read this copy, while the other dialogs query ConversionSettings again.
     */
    boolean useTranslation;
    /**
     * Built once in onCreate and not cancelable, so it stays up until code dismisses it.
     */
    Dialog waitDialog;
    int birthYearValue;
    int birthDayValue;
    int birthMonthValue;
    int unusedCounter;
    int unusedIndex;
    /**
     * Entry picked by computeResult from the sign's table; it stays 0 when the sign is not "0" to
     * "7".
     */
    int resultIndex = 0;
    AdView bannerAd;
    private AdRequest adRequest;
    RewardedVideoAd rewardedVideoAd;
    InterstitialAd firstInterstitial;
    InterstitialAd secondInterstitial;
    BottomSheetBehavior bottomSheet;
    private DatabaseReference database;

    // Lookup tables: one per sign, indexed by the chosen option
    private int[] cycle0 = {6,1,2,3,4,0,5,8};
    /**
     * Each table holds the same eight values, shifted one more step to the left than the table
     * declared before it: cycle0 starts 6,1,2 and cycle1 starts 1,2,3.
     */
    private int[] cycle1 = {1,2,3,4,0,5,8,6};
    private int[] cycle2 = {2,3,4,0,5,8,6,1};
    private int[] cycle3 = {3,4,0,5,8,6,1,2};
    private int[] cycle6 = {4,0,5,8,6,1,2,3};
    private int[] cycle4 = {0,5,8,6,1,2,3,4};
    private int[] cycle7 = {5,8,6,1,2,3,4,0};
    private int[] cycle5 = {8,6,1,2,3,4,0,5};

    /**
     * Shows a title-less, non-cancelable dialog with two options, so the user must pick one to
     * close it; the texts are converted before the typeface is applied.
     */
    final void showDayDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_day);
        dialog.setCancelable(false);
        dialog.show();

        TextView firstOption = dialog.findViewById(R.id.tvWed);
        TextView secondOption = dialog.findViewById(R.id.tvWed2);
        TextView titleView = dialog.findViewById(R.id.tvTitleDay);
        if (useTranslation) {
            firstOption.setText(TextConverter.convert(firstOption.getText().toString()));
            secondOption.setText(TextConverter.convert(secondOption.getText().toString()));
            titleView.setText(TextConverter.convert(titleView.getText().toString()));
        }

        fontApplier.apply(firstOption, typeface);
        fontApplier.apply(secondOption, typeface);
        fontApplier.apply(titleView, typeface);
        firstOption.setOnClickListener(new TYMMOptionThreeClickListener(this, dialog));
        secondOption.setOnClickListener(new TYMMOptionSevenClickListener(this, dialog));
    }

    /**
     * Charges 60 stars, then picks resultIndex from the sign's table and starts one database read
     * for the result text. option must be 0 to 7, because each table has eight entries.
     */
    final void computeResult(int option) {
        //Deduct stars
        stars -= 60;
        // The view and the saved preference are updated at once, before the database read returns.
        starCount.setText(stars + "");
        preferences.setStar(stars);
        if(useTranslation){
            Toast.makeText(getApplicationContext(), TextConverter.convert(getResources().getString(R.string.msg_cost_60_star)), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_cost_60_star), Toast.LENGTH_SHORT).show();
        }
        //Compute Result
        resultIndex = 0;
        // The paired checks cover "0" to "7" and at most one matches, so resultIndex ends as a
        // single table entry. Example: sign "2" with option 3 gives cycle2[3] = 0.
        if("0".equals(sign)){
            resultIndex = cycle0[option];
        } else if("1".equals(sign)) {
            resultIndex = cycle1[option];
        }
        if("2".equals(sign)){
            resultIndex = cycle2[option];
        } else if("3".equals(sign)) {
            resultIndex = cycle3[option];
        }
        if("4".equals(sign)){
            resultIndex = cycle4[option];
        } else if("5".equals(sign)) {
            resultIndex = cycle5[option];
        }
        if("6".equals(sign)){
            resultIndex = cycle6[option];
        } else if("7".equals(sign)) {
            resultIndex = cycle7[option];
        }

        // Language "my" reads the "tymm" node; any other language reads "en/tymm".
        if(preferences.getLanguage().equals("my")){
            database = AppController.database.getReference("tymm");
        } else {
            database = AppController.database.getReference("en/tymm");
        }
        // Reads the node once. The listener gets this activity, so it can use resultIndex, which
        // is already set by this point.
        database.addListenerForSingleValueEvent(new TYMMDataListener(this));

        // The sheet expands and resultHeader is hidden right after the read starts.
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        resultHeader.setVisibility(View.GONE);
    }

    /**
     * Requests a rewarded video ad for rewardedVideoAd; the outcome goes to the TymmAdListener set
     * in onCreate.
     */
    final void loadInterstitial() {
        rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());

    }

    /**
     * Shows a non-cancelable, title-less dialog with two ad offers; tvAd100 and tvAd50 each get
     * their own click listener, which is given this dialog.
     */
    final void showAdChooseDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_ad_choose);
        dialog.setCancelable(false);
        dialog.show();

        TextView ad100View = dialog.findViewById(R.id.tvAd100);
        TextView ad50View = dialog.findViewById(R.id.tvAd50);
        TextView titleView = dialog.findViewById(R.id.tvTitleAd);
        if (useTranslation) {
            ad100View.setText(TextConverter.convert(ad100View.getText().toString()));
            ad50View.setText(TextConverter.convert(ad50View.getText().toString()));
            titleView.setText(TextConverter.convert(titleView.getText().toString()));
        }

        fontApplier.apply(ad100View, typeface);
        fontApplier.apply(ad50View, typeface);
        fontApplier.apply(titleView, typeface);
        ad100View.setOnClickListener(new TYMMAdsClickListener(this, dialog));
        ad50View.setOnClickListener(new TYMMAdsRequestClickListener(this, dialog));
    }

    /**
     * Unlike the option dialogs, this one stays cancelable; both buttons are wired before it is
     * shown.
     */
    final void showWatchAdDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_watch_ad);
        TextView noticeView = dialog.findViewById(R.id.tv_notice);
        fontApplier.apply(noticeView, typeface);
        if(ConversionSettings.EnabledFlag.isEnabled()) {
            noticeView.setText(TextConverter.convert(noticeView.getText().toString()));
        }
        dialog.findViewById(R.id.btn_watch_ad).setOnClickListener(new TymmResetDismissListener(this, dialog));
        dialog.findViewById(R.id.btn_skip_ad).setOnClickListener(new TymmDismissListener(this, dialog));

        dialog.show();
    }

    /**
     * Opens a date picker preset to the date in birthDateText, which must read day/month/year with
     * numeric parts.
     */
    final void showDatePicker() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_date_pick);

        DatePicker picker = dialog.findViewById(R.id.datePicker1);
        String[] parts = this.birthDateText.getText().toString().split("/");
        // The text holds the month counted from 1 and DatePicker counts from 0, so "5/3/1990"
        // becomes updateDate(1990, 2, 5).
        picker.updateDate(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
        Button okButton = dialog.findViewById(R.id.btnOk);
        TextView titleView = dialog.findViewById(R.id.tvTitle);
        fontApplier.apply(titleView, typeface);
        fontApplier.apply(okButton, typeface);
        if (ConversionSettings.EnabledFlag.isEnabled()) {
            titleView.setText(TextConverter.convert(titleView.getText().toString()));
            okButton.setText(TextConverter.convert(okButton.getText().toString()));
        }

        okButton.setOnClickListener(new TYMMDateConfirmClickListener(this, picker, dialog));
        dialog.show();
    }

    /**
     * Back first collapses an expanded result sheet; only a second press leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if(bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tymm);
        this.fontApplier = new FontApplier();
        this.preferences = new UserPrefs(this);
        // The saved login string is split on "/": parts 0 to 2 are the day, month and year of
        // birth and part 3 is the sign code.
        this.dateParts = this.preferences.getLogin().split("/");
        this.stars = this.preferences.getStar();

        this.sign = this.dateParts[3];


        this.bannerAd = findViewById(R.id.adTymmBanner);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        this.adRequest = requestBuilder.build();
        this.bannerAd.loadAd(this.adRequest);
        this.bannerAd.setAdListener(new TymmAdVisibilityListener(this));
        // One rewarded video and two interstitial ads are created here, each with its own
        // listener; only the banner is loaded in onCreate.
        this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedVideoAd.setRewardedVideoAdListener(new TymmAdListener(this));
        this.firstInterstitial = new InterstitialAd(this);
        this.firstInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        this.firstInterstitial.setAdListener(new TymmRewardListener(this));
        this.secondInterstitial = new InterstitialAd(this);
        this.secondInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        this.secondInterstitial.setAdListener(new TymmRewardFiftyListener(this));
        // Calendar months count from 0, so 1 is added before the date is converted; the converted
        // year, month and day are then kept.
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        calendar.setTime(now);

        CalendarDate currentDate = CalendarConverter.fromDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        this.yearNumber = currentDate.getYear();
        this.monthNumber = currentDate.getMonth();
        this.dayNumber = currentDate.getDay();

        this.birthDateText = findViewById(R.id.tvTymmYourBd);
        this.calculateLabel = findViewById(R.id.tvCalculateTymm);
        this.resultText = findViewById(R.id.tvTymmResult);
        this.resultHeader = findViewById(R.id.tvTymmResult2H);
        this.resultText2 = findViewById(R.id.tvTymmResult2);
        this.toolbarTitle = findViewById(R.id.tvToolBarTymm);
        this.birthdayHeading = findViewById(R.id.tvTymmYourBdHead);
        this.descriptionTitle = findViewById(R.id.tvDescriptionTymm);
        this.descriptionBody = findViewById(R.id.tvDescriptionBodyTymm);
        this.starCount = findViewById(R.id.tvStarCountTymm);
        // Built once here and reused; it is not cancelable, so the back key cannot close it.
        this.waitDialog = new Dialog(this);
        this.waitDialog.requestWindowFeature(1);
        this.waitDialog.setContentView(R.layout.dialog_wait);
        this.waitDialog.setCancelable(false);
        // Shows the birth date as day/month/year, built from the first three login parts.
        this.birthDateText.setText(this.dateParts[0] + "/" + this.dateParts[1] + "/" + this.dateParts[2]);
        this.starCount.setText("" + this.stars);

        // With conversion on, the static texts are converted and the unifont asset is loaded;
        // otherwise the font8 asset is loaded. Both paths set typeface, which every later apply
        // call needs.
        if(ConversionSettings.EnabledFlag.isEnabled()) {
            this.useTranslation = true;
            this.typeface = Typeface.createFromAsset(this.getAssets(), "fonts/unifont.ttf");
            this.calculateLabel.setText(TextConverter.convert(this.calculateLabel.getText().toString()));
            this.birthdayHeading.setText(TextConverter.convert(this.birthdayHeading.getText().toString()));
            this.birthDateText.setText(TextConverter.convert(this.birthDateText.getText().toString()));
            this.descriptionTitle.setText(TextConverter.convert(this.descriptionTitle.getText().toString()));
            this.descriptionBody.setText(TextConverter.convert(this.descriptionBody.getText().toString()));
            this.toolbarTitle.setText(TextConverter.convert(this.toolbarTitle.getText().toString()));
            this.resultHeader.setText(TextConverter.convert(this.resultHeader.getText().toString()));
        } else {
            this.typeface = Typeface.createFromAsset(this.getAssets(), "fonts/font8.ttf");
        }

        this.fontApplier.apply(this.toolbarTitle, this.typeface);
        this.fontApplier.apply(this.birthDateText, this.typeface);
        this.fontApplier.apply(this.birthdayHeading, this.typeface);
        this.fontApplier.apply(this.descriptionTitle, this.typeface);
        this.fontApplier.apply(this.descriptionBody, this.typeface);
        this.fontApplier.apply(this.calculateLabel, this.typeface);
        this.fontApplier.apply(this.resultText, this.typeface);
        this.fontApplier.apply(this.resultHeader, this.typeface);
        this.fontApplier.apply(this.resultText2, this.typeface);

        // Peek height 0 makes the collapsed sheet show nothing until it is expanded, as
        // computeResult does.
        this.bottomSheet = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_tymm));
        this.bottomSheet.addBottomSheetCallback(new TymmBottomSheetCallback(this));
        this.bottomSheet.setPeekHeight(0);
        // Tapping the date, the calculate label, the back button or the dim layer each goes to its
        // own listener in this package.
        this.birthDateText.setOnClickListener(new TymmCloseButtonListener(this));
        this.calculateLabel.setOnClickListener(new TymmSubmitListener(this));
        findViewById(R.id.btnBackTymm).setOnClickListener(new TymmFinishListener(this));
        findViewById(R.id.dimTymm).setOnClickListener(new MaharSkipClickListener(this));

    }
}
