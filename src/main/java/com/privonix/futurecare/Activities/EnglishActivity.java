/*
 * Shows a daily text chosen from the user's stored birth date. On creation it loads a banner ad,
 * then either asks for a birthday when none is stored or loads the text at once. Loading the text
 * formats today's date and reduces the day, month and year gaps between the two dates to a number
 * word. It then hands that word and the txtDaily view to a single-value listener on the "Eng"
 * database node. The public static methods expose private members to other classes, and the
 * getters throw if a field is read before onCreate assigns it.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.AppController;
import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class EnglishActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the adDailyBanner view and null until then, so getAdView throws if
     * it is called earlier.
     */
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Created in onCreate before the birthday check; loadDailyText and getSharePreference throw
     * while it is still null.
     */
    private UserPrefs userPrefs;

    // Static access to private members.
    public static final int accessDigitalRoot(EnglishActivity activity, int n) {
        return activity.digitalRoot(n);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException rather than returning null when
     * onCreate has not yet set adView.
     */
    public static final AdView getAdView(EnglishActivity activity) {
        AdView adView = activity.adView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }
        return adView;
    }

    /**
     * Picks one of two strings for a month by comparing the day with a cutoff for that month. Days
     * below the cutoff get the first string, and the cutoff day and later get the second, which is
     * also the next month's first. For example, day 20 of month 1 gives "121" and day 21 gives
     * "12", while late December wraps back to "121". A month outside 1 to 12 returns the empty
     * string, and the day is not checked against the month's length.
     */
    private final String rangeForMonth(int day, int month) {
        switch (month) {
            case 1:
                return day < 21 ? "121" : "12";
            case 2:
                return day < 19 ? "12" : "23";
            case 3:
                return day < 21 ? "23" : "34";
            case 4:
                return day < 21 ? "34" : "45";
            case 5:
                return day < 21 ? "45" : "56";
            case 6:
                return day < 22 ? "56" : "67";
            case 7:
                return day < 23 ? "67" : "78";
            case 8:
                return day < 24 ? "78" : "89";
            case 9:
                return day < 23 ? "89" : "910";
            case 10:
                return day < 24 ? "910" : "1011";
            case 11:
                return day < 23 ? "1011" : "1112";
            case 12:
                return day < 22 ? "1112" : "121";
            default:
                return "";
        }
    }

    public static final String accessRangeForMonth(EnglishActivity activity, int day, int month) {
        return activity.rangeForMonth(day, month);
    }

    /**
     * Turns two day/month/year strings into an English number word. Each field pair keeps its
     * absolute difference, so swapping the dates gives the same result, and the three gaps are
     * summed and reduced by digitalRoot. Example: birth 15/03/1990 and today 10/05/2024 give 5 + 2
     * + 34 = 41, which reduces to 5, so the result is "Five". Both strings need at least three
     * slash-separated integer fields, or parseInt or get throws.
     */
    private final String ageWord(String birthDate, String currentDate) {
        int d = Integer.parseInt(StringsKt.split(currentDate, new String[]{"/"}, false, 0).get(0)) - Integer.parseInt(StringsKt.split(birthDate, new String[]{"/"}, false, 0).get(0));
        if (d < 0) {
            d = Integer.parseInt(StringsKt.split(birthDate, new String[]{"/"}, false, 0).get(0)) - Integer.parseInt(StringsKt.split(currentDate, new String[]{"/"}, false, 0).get(0));
        }
        int m = Integer.parseInt(StringsKt.split(currentDate, new String[]{"/"}, false, 0).get(1)) - Integer.parseInt(StringsKt.split(birthDate, new String[]{"/"}, false, 0).get(1));
        if (m < 0) {
            m = Integer.parseInt(StringsKt.split(birthDate, new String[]{"/"}, false, 0).get(1)) - Integer.parseInt(StringsKt.split(currentDate, new String[]{"/"}, false, 0).get(1));
        }
        int y = Integer.parseInt(StringsKt.split(currentDate, new String[]{"/"}, false, 0).get(2)) - Integer.parseInt(StringsKt.split(birthDate, new String[]{"/"}, false, 0).get(2));
        if (y < 0) {
            y = Integer.parseInt(StringsKt.split(birthDate, new String[]{"/"}, false, 0).get(2)) - Integer.parseInt(StringsKt.split(currentDate, new String[]{"/"}, false, 0).get(2));
        }

        int diff = d + m + y;
        Log.e("ever", "" + String.valueOf(diff));
        diff = digitalRoot(diff);
        Log.e("ever", "" + String.valueOf(diff));
        // The default "One" covers a root of 1 and also 0, which happens only when all three
        // fields of the two dates are equal.
        String result = "One";
        switch (diff) {
            case 2:
                result = "Two";
                break;
            case 3:
                result = "Three";
                break;
            case 4:
                result = "Four";
                break;
            case 5:
                result = "Five";
                break;
            case 6:
                result = "Six";
                break;
            case 7:
                result = "Seven";
                break;
            case 8:
                result = "Eight";
                break;
            case 9:
                result = "Nine";
                break;
        }

        return result;
    }

    public static final UserPrefs getSharePreference(EnglishActivity activity) {
        UserPrefs sharePreference = activity.userPrefs;
        if (sharePreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePreference");
        }
        return sharePreference;
    }

    /**
     * Sums the decimal digits and recurses until one digit remains; values below 10 are returned
     * unchanged. Example: 9875 sums to 29, then 11, then 2. ageWord only passes non-negative sums,
     * because it adds absolute differences.
     */
    private final int digitalRoot(int n) {
        int sum;
        if (n < 10) {
            sum = n;
        } else {
            sum = 0;

            do {
                sum += n % 10;
                n /= 10;
            } while (n != 0);

            if (sum > 9) {
                sum = digitalRoot(sum);
            }
        }

        return sum;
    }

    public static final void accessLoadDailyText(EnglishActivity activity) {
        activity.loadDailyText();
    }

    public static final void accessShowLanguageDialog(EnglishActivity activity) {
        activity.showLanguageDialog();
    }

    /**
     * Must run after onCreate has set the layout and created userPrefs, because it reads the
     * tvDate and txtDaily views and the stored birth date.
     */
    private final void loadDailyText() {
        DatabaseReference db = AppController.database.getReference("Eng");
        Intrinsics.checkNotNullExpressionValue(db, "database.getReference(\"Eng\")");
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat;
        // The pattern puts the day first, so today's string gives ageWord day, month and year at
        // fields 0, 1 and 2, the same order it reads from the stored birth date.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        String date = simpleDateFormat.format(calendar.getTime());
        View v = findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById<TextView>(R.id.tvDate)");
        TextView tvDate = (TextView) v;
        tvDate.setText(date);

        UserPrefs sharePreference = this.userPrefs;
        if (sharePreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePreference");
        }

        // onCreate calls this method only when this stored value is not empty.
        String birth = sharePreference.getLogin();
        Intrinsics.checkNotNullExpressionValue(birth, "sharePreference.getLogin()");
        Intrinsics.checkNotNullExpressionValue(date, "date");
        String age = ageWord(birth, date);
        android.widget.TextView txtDaily = findViewById(R.id.txtDaily);
        // A single read of the "Eng" node, not a lasting subscription. The listener gets this
        // activity, the target view and the computed number word.
        db.addListenerForSingleValueEvent(new DailyDataListener(this, txtDaily, age));
    }

    /**
     * Cancelable dialog with two choices: tvEng gets a DismissClickListener built on the dialog,
     * and tvBurmese gets an EnglishMainClickListener that also receives this activity.
     */
    private final void showLanguageDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_language_choose);
        dialog.setCancelable(true);
        dialog.show();
        TextView tvEng = dialog.findViewById(R.id.tvEng);
        TextView tvMyan = dialog.findViewById(R.id.tvBurmese);
        tvEng.setOnClickListener(new DismissClickListener(dialog));

        tvMyan.setOnClickListener(new EnglishMainClickListener(this, dialog));
    }

    /**
     * Not cancelable, so back or an outside tap cannot close it. The Done button's
     * DatePickerClickListener receives the picker and the dialog to finish the choice.
     */
    private final void showBirthdayDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.login_dialog);
        dialog.setCancelable(false);
        final DatePicker picker = dialog.findViewById(R.id.datePicker1);
        final Button login = dialog.findViewById(R.id.btnOk);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText("Choose Your Birthday");
        Intrinsics.checkNotNullExpressionValue(login, "btnOk");
        login.setText("Done");
        login.setOnClickListener(new DatePickerClickListener(this, picker, dialog));

        //      To Open the Dialogue box
        dialog.show();
    }

    /**
     * Ad setup runs first and preferences second; userPrefs must exist before the branch at the
     * end, because both the getLogin check and loadDailyText read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);
        View v = findViewById(R.id.adDailyBanner);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.adDailyBanner)");
        this.adView = (AdView) v;
        AdView currentAdView = this.adView;
        if (currentAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        // The unit ID and size are set before the loadAd call below, since the Mobile Ads library
        // needs both before a load.
        currentAdView.setAdUnitId("YOUR_AD_UNIT_ID");
        currentAdView = this.adView;
        if (currentAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        currentAdView.setAdSize(AdSize.BANNER);
        // Create an ad request. Check your logcat output for the hashed device ID
        // to get test ads on a physical device.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "AdRequest.Builder()\n    \u2026\n                .build()");
        this.adRequest = adRequest;
        currentAdView = this.adView;
        if (currentAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        AdRequest request = this.adRequest;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adRequest");
        }

        currentAdView.loadAd(request);
        currentAdView = this.adView;
        if (currentAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        currentAdView.setAdListener(new EnglishAdListener(this));

        // Shared Preferences Code
        this.userPrefs = new UserPrefs(this);
        UserPrefs sharePreference = this.userPrefs;
        if (sharePreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePreference");
        }

        // An empty stored login means no birth date is known yet, so the user picks one in the
        // dialog; otherwise the daily text loads at once.
        if (!Intrinsics.areEqual(sharePreference.getLogin(), "")) {

            this.loadDailyText();
        } else {

            this.showBirthdayDialog();
        }

        // Setting Button
        findViewById(R.id.btnSetting).setOnClickListener(new EnglishClickListener(this));

    }

}
