/*
 * Lets the user spend stars on a reading derived from the birth date kept in UserPrefs, alongside
 * banner, interstitial and rewarded video ads. onCreate splits the stored login string, fills and
 * styles the views, converts today's date into hijriYear/hijriMonth/hijriDay and hides a bottom
 * sheet. Tapping calculate sums day, month and year modulo 8, picks one of eight rotated cycles
 * and passes both to spendStars. spendStars deducts 60 stars, persists the balance, locates a
 * position in the cycle, starts a one-off Firebase read whose listener receives this activity, and
 * expands the sheet. The ad dialogs chain: watch or skip first, then one of two ad options.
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

import calendar.CalendarConverter;
import calendar.CalendarDate;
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
import fontutil.FontApplier;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

import java.util.Calendar;
import java.util.Date;

public class JSActivity extends AppCompatActivity {

    /**
     * Set to true in onCreate only when ConversionSettings reports conversion enabled. The day and
     * ad-choice dialogs read this copy, while the watch-ad and date-picker dialogs query the
     * setting directly.
     */
    boolean convertText;
    private FontApplier fontHelper;
    UserPrefs profile;
    private String[] birthParts;
    /**
     * Loaded from UserPrefs in onCreate. Each calculation lowers it by 60 and writes it back.
     */
    int starCount;
    private Typeface typeface;
    private TextView calculateView;

    TextView birthDateView, resultView, resultHeadView;
    /**
     * Result of indexOfDay for the value at the chosen cycle position: 0 to 7, or -1 for a value
     * outside the table.
     */
    int dayIndex;
    /**
     * Each array holds the same eight values in the same circular order, rotated to start at the
     * value in its name. Each sums to 108, the length of one full lap for the walk in spendStars.
     */
    private int[] cycle6 = {6, 15, 8, 17, 10, 19, 12, 21},
            cycle15 = {15, 8, 17, 10, 19, 12, 21, 6},
            cycle8 = {8, 17, 10, 19, 12, 21, 6, 15},
            cycle17 = {17, 10, 19, 12, 21, 6, 15, 8},
            cycle10 = {10, 19, 12, 21, 6, 15, 8, 17},
            cycle19 = {19, 12, 21, 6, 15, 8, 17, 10},
            cycle12 = {12, 21, 6, 15, 8, 17, 10, 19},
            cycle21 = {21, 6, 15, 8, 17, 10, 19, 12};
    private TextView toolbarView, birthHeadView, descriptionView, descriptionBodyView;
    TextView starCountView;

    private DatabaseReference dbRef;

    BottomSheetBehavior bottomSheet;

    String zodiacName;
    /**
     * cycleIndexA to C hold the parsed day, month and year, and cycleIndexD their sum modulo 8.
     * sumBefore and sumThrough bound the cycle segment found by spendStars. The hijri fields hold
     * today's date as returned by CalendarConverter.fromDate.
     */
    int cycleIndexA, cycleIndexB, cycleIndexC, cycleIndexD, hijriDay, hijriMonth, hijriYear, sumBefore, sumThrough;


    /**
     * Shows a title-less dialog with two buttons, and each button dismisses it. Watching tries the
     * loaded ads in turn; skipping goes straight to showAdChoiceDialog.
     */
    final void showWatchAdDialog() {
        final Dialog watchDialog = new Dialog(JSActivity.this);
        watchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        watchDialog.setContentView(R.layout.dialog_watch_ad);
        TextView tv_notice=watchDialog.findViewById(R.id.tv_notice);
        fontHelper.apply(tv_notice,typeface);
        if (ConversionSettings.EnabledFlag.isEnabled()) tv_notice.setText(TextConverter.convert(tv_notice.getText().toString()));
        watchDialog.findViewById(R.id.btn_watch_ad).setOnClickListener(new WatchAdClickListener(this, watchDialog));
        watchDialog.findViewById(R.id.btn_skip_ad).setOnClickListener(new SkipAdClickListener(this, watchDialog));
        watchDialog.show();
    }

    /**
     * Only this ad is requested by loadAd. The watch button tries it first, and both ad-choice
     * options try it last.
     */
    RewardedVideoAd rewardedAd;
    /**
     * Two separate interstitials, each with its own unit ID and listener. The two ad-choice
     * options try them in opposite order.
     */
    InterstitialAd interstitialAd, rewardAd;

    private AdRequest bannerRequest;
    AdView bannerAd;

    Dialog waitDialog;

    @Override
    public void onBackPressed() {
        // 3: expanded, 4: collapsed
        if (bottomSheet.getState() == 3)
            bottomSheet.setState(4);
        else super.onBackPressed();
    }

    /**
     * Shows a non-cancelable dialog, so it closes only when one of its two day options is tapped.
     * Each option just dismisses it.
     */
    final void showDayDialog() {
        final Dialog dayDialog = new Dialog(JSActivity.this);
        dayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dayDialog.setContentView(R.layout.dialog_day);
        dayDialog.setCancelable(false);
        dayDialog.show();
        TextView tvWed = dayDialog.findViewById(R.id.tvWed), tvWed2 = dayDialog.findViewById(R.id.tvWed2), tvTitleDay = dayDialog.findViewById(R.id.tvTitleDay);
        if (convertText) {
            tvWed.setText(TextConverter.convert(tvWed.getText().toString()));
            tvWed2.setText(TextConverter.convert(tvWed2.getText().toString()));
            tvTitleDay.setText(TextConverter.convert(tvTitleDay.getText().toString()));
        }
        fontHelper.apply(tvWed, typeface);
        fontHelper.apply(tvWed2, typeface);
        fontHelper.apply(tvTitleDay, typeface);
        tvWed.setOnClickListener(new WedClickListener(this, dayDialog));
        tvWed2.setOnClickListener(new Wed2ClickListener(this, dayDialog));
    }

    /**
     * Shows a non-cancelable dialog that back and outside taps cannot close. The user leaves only
     * through one of the two options, each of which tries to show an ad and then dismisses the
     * dialog.
     */
    final void showAdChoiceDialog() {
        final Dialog adChoiceDialog = new Dialog(JSActivity.this);
        adChoiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adChoiceDialog.setContentView(R.layout.dialog_ad_choose);
        adChoiceDialog.setCancelable(false);
        adChoiceDialog.show();
        TextView tvAd100 = adChoiceDialog.findViewById(R.id.tvAd100), tvAd50 = adChoiceDialog.findViewById(R.id.tvAd50), tvTitleAd = adChoiceDialog.findViewById(R.id.tvTitleAd);
        if (convertText) {
            tvAd100.setText(TextConverter.convert(tvAd100.getText().toString()));
            tvAd50.setText(TextConverter.convert(tvAd50.getText().toString()));
            tvTitleAd.setText(TextConverter.convert(tvTitleAd.getText().toString()));
        }
        fontHelper.apply(tvAd100, typeface);
        fontHelper.apply(tvAd50, typeface);
        fontHelper.apply(tvTitleAd, typeface);
        tvAd100.setOnClickListener(new Ad100ClickListener(this, adChoiceDialog));
        tvAd50.setOnClickListener(new Ad50ClickListener(this, adChoiceDialog));
    }

    /**
     * Deducts 60 stars, updates the counter view, persists the balance and shows a toast. It then
     * walks the cycle: starting from -1, it moves to the next position (wrapping with % 8) and
     * subtracts that value, until the index drops below zero. For example, index 30 with cycle6
     * goes 24, 9, 1, -16, so currenDigit is 3, sumBefore is 6+15+8 = 29 and sumThrough is 29+17 =
     * 46.
     */
    private void spendStars(int numerologyIndex, int[] jpCycle) {
        starCount -= 60;
        starCountView.setText(starCount + "");
        profile.setStar(starCount);
        if (convertText) Toast.makeText(getApplicationContext(), TextConverter.convert(getResources().getString(R.string.msg_cost_60_star)), Toast.LENGTH_SHORT).show();
        else Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_cost_60_star), Toast.LENGTH_SHORT).show();
        // From the calculate button, the chosen cycle's first value always exceeds the index (e.g.
        // 3 with cycle17 gives 3-17 = -14). The loop therefore stops at position 0, and dayIndex
        // equals the index.
        int currenDigit = -1;
        while (numerologyIndex > -1) {
            currenDigit++;
            currenDigit %= 8;
            numerologyIndex -= jpCycle[currenDigit];
        }
        // Both sums restart at the array's start and cover only the positions before and through
        // currenDigit, so they describe a segment within a single lap of 108.
        sumBefore = 0;
        for (int i = 0; i < currenDigit; i++)
            sumBefore += jpCycle[i];
        sumThrough = 0;
        for (int i = 0; i <= currenDigit; i++)
            sumThrough += jpCycle[i];
        dayIndex = indexOfDay(jpCycle[currenDigit]);
        // Language "my" reads the "js" node, and any other language reads "en/js". getLanguage()
        // must not return null here.
        if (profile.getLanguage().equals("my"))
            dbRef = AppController.database.getReference("js");
        else
            dbRef = AppController.database.getReference("en/js");
        // The read completes asynchronously after this method returns, so the sheet below is
        // expanded before the data arrives.
        dbRef.addListenerForSingleValueEvent(new JsDataListener(this));
        bottomSheet.setState(3);
    }

    /**
     * Maps "0" to "7" to the cycle whose first value indexOfDay maps back to that same digit; e.g.
     * "4" gives cycle19, and indexOfDay(19) is 4. Any other string falls back to cycle6.
     */
    private int[] getCycleForDigit(String digit) {
        if (digit.equalsIgnoreCase("0")) return cycle6;
        else if (digit.equalsIgnoreCase("1")) return cycle15;
        else if (digit.equalsIgnoreCase("2")) return cycle8;
        else if (digit.equalsIgnoreCase("3")) return cycle17;
        else if (digit.equalsIgnoreCase("4")) return cycle19;
        else if (digit.equalsIgnoreCase("5")) return cycle21;
        else if (digit.equalsIgnoreCase("6")) return cycle10;
        else if (digit.equalsIgnoreCase("7")) return cycle12;
        return cycle6;
    }

    /**
     * Positions follow the order 6, 15, 8, 17, 19, 21, 10, 12, e.g. 10 gives 6. Any other value
     * gives -1.
     */
    private int indexOfDay(int jpDigit){
        if (jpDigit==6) return 0;
        else if (jpDigit==15) return 1;
        else if (jpDigit==8) return 2;
        else if (jpDigit==17) return 3;
        else if (jpDigit==19) return 4;
        else if (jpDigit==21) return 5;
        else if (jpDigit==10) return 6;
        else if (jpDigit==12) return 7;
        return -1;
    }

    private final class WedClickListener implements View.OnClickListener {
        private final Dialog dayDialog;

        WedClickListener(JSActivity activity, Dialog dayDialog) {
            this.dayDialog = dayDialog;
        }

        @Override
        public void onClick(View view) {
            dayDialog.dismiss();
        }
    }

    private final class Wed2ClickListener implements View.OnClickListener {
        private final Dialog dayDialog;

        Wed2ClickListener(JSActivity activity, Dialog dayDialog) {
            this.dayDialog = dayDialog;
        }

        @Override
        public void onClick(View view) {
            dayDialog.dismiss();
        }
    }

    /**
     * Requests a new rewarded video only; neither interstitial is reloaded here.
     */
    final void loadAd() {
        rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());
    }

    /**
     * Presets the picker from the date currently shown, not from the stored login. That text is
     * split on "/" as day/month/year and must hold three integers, or parseInt throws.
     */
    final void showDatePicker() {
        final Dialog dialog = new Dialog(JSActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_pick);
        DatePicker datePicker = dialog.findViewById(R.id.datePicker1);
        String s_birthDate = birthDateView.getText().toString();
        String[] birthParts = s_birthDate.split("/");
        // DatePicker months count from 0, so "15/6/1990" presets year 1990, month index 5, day 15.
        datePicker.updateDate(Integer.parseInt(birthParts[2]), Integer.parseInt(birthParts[1]) - 1, Integer.parseInt(birthParts[0]));
        Button btnOk = dialog.findViewById(R.id.btnOk);
        TextView titleTV = dialog.findViewById(R.id.tvTitle);
        fontHelper.apply(titleTV, typeface);
        fontHelper.apply(btnOk, typeface);
        if (ConversionSettings.EnabledFlag.isEnabled()) {
            titleTV.setText(TextConverter.convert(titleTV.getText().toString()));
            btnOk.setText(TextConverter.convert(btnOk.getText().toString()));
        }
        btnOk.setOnClickListener(new DatePickOkClickListener(this, datePicker, dialog));
        dialog.show();
    }

    /**
     * Tries the rewarded video first. If only the first interstitial is ready, it shows that ad,
     * requests a new rewarded video and still opens the ad-choice dialog. If nothing is loaded, it
     * opens the choice dialog and starts loading.
     */
    private final class WatchAdClickListener implements View.OnClickListener {
        private final Dialog watchDialog;

        WatchAdClickListener(JSActivity activity, Dialog dialog) {
            this.watchDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            watchDialog.dismiss();
            if (rewardedAd.isLoaded()) rewardedAd.show();
            else if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                loadAd();
                showAdChoiceDialog();
            } else {
                showAdChoiceDialog();
                loadAd();
            }
        }
    }

    private final class SkipAdClickListener implements View.OnClickListener {
        private final Dialog watchDialog;

        SkipAdClickListener(JSActivity activity, Dialog dialog) {
            this.watchDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            watchDialog.dismiss();
            showAdChoiceDialog();
        }
    }

    /**
     * Tries the first interstitial, then the second, then the rewarded video. If none is loaded,
     * it only requests a rewarded video. The dialog is dismissed in every case.
     */
    private final class Ad100ClickListener implements View.OnClickListener {
        private final Dialog adChoiceDialog;

        Ad100ClickListener(JSActivity activity, Dialog dialog) {
            this.adChoiceDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (interstitialAd.isLoaded()) interstitialAd.show();
            else if (rewardAd.isLoaded()) rewardAd.show();
            else if (interstitialAd.isLoaded()) interstitialAd.show();
            else if (rewardedAd.isLoaded()) rewardedAd.show();
            else loadAd();
            adChoiceDialog.dismiss();
        }
    }

    /**
     * Same fallback chain as the other option, but it starts with the second interstitial.
     */
    private final class Ad50ClickListener implements View.OnClickListener {
        private final Dialog adChoiceDialog;

        Ad50ClickListener(JSActivity activity, Dialog dialog) {
            this.adChoiceDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (rewardAd.isLoaded()) rewardAd.show();
            else if (interstitialAd.isLoaded()) interstitialAd.show();
            else if (rewardAd.isLoaded()) rewardAd.show();
            else if (rewardedAd.isLoaded()) rewardedAd.show();
            else loadAd();
            adChoiceDialog.dismiss();
        }
    }

    private final class BirthDateClickListener implements View.OnClickListener {
        BirthDateClickListener(JSActivity activity) {
        }

        @Override
        public void onClick(View view) {
            showDatePicker();
        }
    }

    private final class CalculateClickListener implements View.OnClickListener {
        CalculateClickListener(JSActivity activity) {
        }

        @Override
        public void onClick(View view) {
            String bDate = birthDateView.getText().toString();
            String[] birthParts = bDate.split("/");
            cycleIndexA = Integer.parseInt(birthParts[0]);
            cycleIndexB = Integer.parseInt(birthParts[1]);
            cycleIndexC = Integer.parseInt(birthParts[2]);
            // The sum modulo 8 is 0 to 7 for non-negative parts; e.g. 15/6/1990 sums to 2011, and
            // 2011 % 8 = 3, which selects cycle17.
            cycleIndexD = cycleIndexA + cycleIndexB + cycleIndexC;
            cycleIndexD %= 8;
            spendStars(cycleIndexD, getCycleForDigit("" + cycleIndexD));
        }
    }

    private final class BackClickListener implements View.OnClickListener {
        BackClickListener(JSActivity activity) {
        }

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    private final class DimClickListener implements View.OnClickListener {
        DimClickListener(JSActivity activity) {
        }

        @Override
        public void onClick(View view) {
            bottomSheet.setState(4);
            findViewById(R.id.tv_js_day).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js);
        fontHelper=new FontApplier();
        profile = new UserPrefs(this);
        // The login string needs at least four "/"-separated parts: 0 to 2 form the shown
        // day/month/year date, and 3 becomes zodiacName.
        birthParts = profile.getLogin().split("/");
        starCount = profile.getStar();
        zodiacName = birthParts[3];

        bannerAd = findViewById(R.id.adJsBanner);
        AdRequest.Builder bannerBuilder = new AdRequest.Builder();
        bannerBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        bannerRequest = bannerBuilder.build();
        bannerAd.loadAd(bannerRequest);
        bannerAd.setAdListener(new BannerAdListener(this)
        );

        // Creates the rewarded video ad and two interstitials, each with its own listener object
        // that receives this activity.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(new RewardAdListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId( "YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new ExtendedAdListener(this));
        rewardAd = new InterstitialAd(this);
        rewardAd.setAdUnitId("YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");
        rewardAd.setAdListener(new JsSecondInterstitialAdListener(this));

        birthDateView = findViewById(R.id.tvJsYourBd);
        calculateView = findViewById(R.id.tvCalculateJs);
        resultView = findViewById(R.id.tvJsResult);
        resultHeadView = findViewById(R.id.tvJsResultHead);
        toolbarView = findViewById(R.id.tvToolBarJs);
        birthHeadView = findViewById(R.id.tvJsYourBdHead);
        descriptionView = findViewById(R.id.tvDescriptionJs);
        descriptionBodyView = findViewById(R.id.tvDescriptionBodyJs);
        starCountView = findViewById(R.id.tvStarCountJs);

        waitDialog = new Dialog(JSActivity.this);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitDialog.setContentView(R.layout.dialog_wait);
        waitDialog.setCancelable(false);
        // Rebuilt in day/month/year form so the calculate and date-picker handlers can split it on
        // "/" again.
        birthDateView.setText(birthParts[0] + "/" + birthParts[1] + "/" + birthParts[2]);
        starCountView.setText(starCount + "");
        // With conversion on, the static texts are converted and the unifont face is used. The
        // result views receive the same face but no conversion here.
        if (ConversionSettings.EnabledFlag.isEnabled()) {
            convertText = true;
            typeface = Typeface.createFromAsset(getAssets(), "fonts/unifont.ttf");
            descriptionBodyView.setText(TextConverter.convert(descriptionBodyView.getText().toString()));
            descriptionView.setText(TextConverter.convert(descriptionView.getText().toString()));
            toolbarView.setText(TextConverter.convert(toolbarView.getText().toString()));
            birthHeadView.setText(TextConverter.convert(birthHeadView.getText().toString()));
            calculateView.setText(TextConverter.convert(calculateView.getText().toString()));
        } else
            typeface = Typeface.createFromAsset(getAssets(), "fonts/font8.ttf");
        fontHelper.apply(toolbarView, typeface);
        fontHelper.apply(birthDateView, typeface);
        fontHelper.apply(birthHeadView, typeface);
        fontHelper.apply(descriptionView, typeface);
        fontHelper.apply(descriptionBodyView, typeface);
        fontHelper.apply(calculateView, typeface);
        fontHelper.apply(resultHeadView, typeface);
        fontHelper.apply(resultView, typeface);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MONTH counts from 0, so 1 is added before today's date is passed to
        // CalendarConverter.fromDate.
        CalendarDate hijri = CalendarConverter.fromDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        hijriYear = hijri.getYear();
        hijriMonth = hijri.getMonth();
        hijriDay = hijri.getDay();

        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_js));
        bottomSheet.addBottomSheetCallback(new JsSheetCallback(this));
        // A peek height of 0 hides the sheet completely while collapsed. spendStars expands it,
        // and the back button and the dim layer collapse it again.
        bottomSheet.setPeekHeight(0);

        birthDateView.setOnClickListener(new BirthDateClickListener(this));
        calculateView.setOnClickListener(new CalculateClickListener(this));
        findViewById(R.id.btnBackJs).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.dimJs).setOnClickListener(new DimClickListener(this));
    }
}
