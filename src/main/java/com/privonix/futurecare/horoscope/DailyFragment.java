/*
 * Shows today's date and a daily horoscope picked by a numerology number. onViewCreated loads the
 * banner ad, chooses a font by the conversion flag, formats today as dd/MM/yyyy, and derives
 * dayName from the stored login string and that date. It then reads Daily, or en/Daily for
 * languages other than "my", through DailyDataListener. The listeners write into the
 * package-private fields horoscopeText, dailyContainer, adView and dayName. onViewCreated sets all
 * of these before it registers the data listener.
 */
package com.privonix.futurecare.horoscope;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privonix.futurecare.AppController;
import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;

import fontutil.FontApplier;
import textconvert.ConversionSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DailyFragment extends Fragment {
    private TextView dateText;
    TextView horoscopeText;
    private UserPrefs userPrefs;
    private FontApplier fontApplier;
    private Typeface typeface;
    RelativeLayout dailyContainer;
    AdView adView;
    private AdRequest adRequest;

    private Calendar calendar;
    private int startValue = 1;
    private int count = 0;
    /**
     * Numerology word used by DailyDataListener as the child key; it stays empty until
     * onViewCreated computes it.
     */
    String dayName = "";

    // Sums the digits repeatedly until a single digit remains.
    private int reduceDigits(int i) {
        // Values below 10, including 0, are returned unchanged.
        if (i < 10) {
            return i;
        }
        int i2 = 0;
        int i3 = i;
        // Sums the decimal digits; for example 1999 gives 1+9+9+9 = 28.
        do {
            i2 += i3 % 10;
            i3 /= 10;
            Log.e("fvck", (i3 == 0) + "");
        } while (i3 != 0);
        // Sums above 9 are reduced again, so 28 becomes 10 and then 1.
        if (i2 > 9) {
            return reduceDigits(i2);
        }
        return i2;
    }

    /**
     * Reads the first three "/"-separated fields of both strings as day, month and year, sums the
     * absolute differences of each pair, reduces the sum to one digit and returns it as a word.
     * For example, day fields 12 and 20, month fields 3 and 7 and year fields 34 apart give 8 + 4
     * + 34 = 46, which reduces to 10 and then to 1, so the result is "One".
     */
    private String numerologyName(String login, String today) {
        int day = Integer.parseInt(today.split("/")[0]) - Integer.parseInt(login.split("/")[0]);
        // The reversed subtraction just takes the absolute difference; the month and year steps
        // below do the same.
        if (day < 0) {
            day = Integer.parseInt(login.split("/")[0]) - Integer.parseInt(today.split("/")[0]);
        }

        int month = Integer.parseInt(today.split("/")[1]) - Integer.parseInt(login.split("/")[1]);
        if (month < 0) {
            month = Integer.parseInt(login.split("/")[1]) - Integer.parseInt(today.split("/")[1]);
        }

        int year = Integer.parseInt(today.split("/")[2]) - Integer.parseInt(login.split("/")[2]);
        if (year < 0) {
            year = Integer.parseInt(login.split("/")[2]) - Integer.parseInt(today.split("/")[2]);
        }
        int sum = day + month + year;
        Log.e("ever", "" + sum);
        int ever = reduceDigits(sum);
        Log.e("ever", "" + ever);
        // A sum of 0, which happens when all three fields are equal, matches no case and keeps
        // this default "One".
        String ret = "One";
        switch (ever) {
            case 1:
                ret = "One";
                break;
            case 2:
                ret = "Two";
                break;
            case 3:
                ret = "Three";
                break;
            case 4:
                ret = "Four";
                break;
            case 5:
                ret = "Five";
                break;
            case 6:
                ret = "Six";
                break;
            case 7:
                ret = "Seven";
                break;
            case 8:
                ret = "Eight";
                break;
            case 9:
                ret = "Nine";
                break;
        }
        return ret;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_daily, container, false);

        return v;
    }
    @Override
     public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adView = (AdView) view.findViewById(R.id.adDailyBanner);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new DailyAdListener(this));

        userPrefs = new UserPrefs(getContext());
        fontApplier = new FontApplier();
        // Converted text uses unifont.ttf and plain text uses font8.ttf, so the glyphs match the
        // text that DailyDataListener writes.
        if (ConversionSettings.EnabledFlag.isEnabled()) {
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/unifont.ttf");
        } else {
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font8.ttf");
        }



        horoscopeText = (TextView) view.findViewById(R.id.txtDaily);
        dateText = (TextView) view.findViewById(R.id.tvDate);
        dailyContainer = (RelativeLayout) view.findViewById(R.id.relativeDaily);

        fontApplier.apply(horoscopeText, typeface);


        String language = userPrefs.getLanguage();
        DatabaseReference dbRef;
        // Only "my" reads the top-level Daily node; every other language, including the "en"
        // default, reads en/Daily.
        if(language.equals("my")){
            dbRef = AppController.database.getReference("Daily");
        }else{
            dbRef = AppController.database.getReference("en/Daily");
        }
        calendar = Calendar.getInstance();
        // The day/month/year order here matches the field order that numerologyName reads from the
        // login string.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());

        dateText.setText(date);


        // The login string must begin with three numeric "/"-separated fields; with the empty
        // default from UserPrefs, Integer.parseInt throws.
        String birthday = userPrefs.getLogin();

        dayName = numerologyName(birthday, date);

        // A single-value read fires once, so later changes in the database do not update the text.
        dbRef.addListenerForSingleValueEvent(new DailyDataListener(this));

    }

}
