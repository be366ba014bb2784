/*
 * Shows the monthly horoscope either as text sections or as one image. onViewCreated loads the
 * banner ad, binds the views, applies one typeface chosen by the conversion flag, sizes the image
 * area from ScreenHelper's screen size, and then reads month, or en/month, with
 * MonthlyRedirectListener. That listener either starts the text chain, where MonthlyPathListener
 * and then MonthlyDurationListener fill the package-private TextViews, parts and path fields, or
 * calls one of the three image loaders here. The image loaders and the text chain both pick their
 * keys from "/"-separated fields of the stored login string.
 */
package com.privonix.futurecare.horoscope;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privonix.futurecare.AppController;
import com.privonix.futurecare.R;
import com.privonix.futurecare.image.ImageLoader;
import com.privonix.futurecare.image.ScreenHelper;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DataSnapshot;

import fontutil.FontApplier;
import textconvert.ConversionSettings;

public class MonthlyFragment extends Fragment {
    TextView durationText;
    /**
     * Read from AppController.database when the fragment object is constructed, so that field must
     * already be set by then.
     */
    FirebaseDatabase dbRef = AppController.database;
    UserPrefs userPrefs;
    RelativeLayout imageContainer;
    /**
     * Set by MonthlyRedirectListener to login field 4 before the text chain goes on.
     */
    String monthPath = "";
    /**
     * Database path read from the Monthly node by MonthlyPathListener; MonthlyDurationListener
     * compares it with "Month1" and "en/Month1".
     */
    String durationPath = "";
    TextView bodyText;
    TextView loveHead;
    TextView loveBody;
    TextView eduHead;
    TextView eduBody;
    TextView healthHead;
    TextView healthBody;
    TextView sourceText;
    TextView doBody;
    TextView doHead;
    /**
     * Filled by MonthlyDurationListener with the "//"-separated fields of the user's entry.
     */
    String[] parts;
    private Typeface typeface;
    ScrollView scrollView;
    private ImageView astroImage;
    private LinearLayout imageLayout;
    AdView adView;
    private AdRequest adRequest;
    /**
     * Indexes 0 and 7 both give "Sun", so login field 3 may be any value from 0 to 7; other values
     * are out of range.
     */
    private String[] weekDays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    /**
     * Reads the child named by login field 4 under the redirect child; for "zodiac" that is
     * month/zodiac/<field 4>, and its value goes to ImageLoader as the image source.
     */
    void loadZodiacImage(DataSnapshot snapshot, String redirect) {
        String key = this.userPrefs.getLogin().split("/")[4];
        ImageLoader.INSTANCE.loadImage(this.astroImage, snapshot.child(redirect).child(key).getValue().toString());
    }

    void loadNineDigitImage(DataSnapshot dataSnapshot, String str) {
        // Same lookup as the zodiac loader, keyed by login field 5.
        ImageLoader.INSTANCE.loadImage(this.astroImage, dataSnapshot.child(str).child(this.userPrefs.getLogin().split("/")[5]).getValue().toString());
    }

    void loadSevenDayImage(DataSnapshot dataSnapshot, String str) {
        // Login field 3 is parsed as an integer and mapped through weekDays, so "2" looks up the
        // child "Tue".
        ImageLoader.INSTANCE.loadImage(this.astroImage, dataSnapshot.child(str).child(this.weekDays[Integer.parseInt(this.userPrefs.getLogin().split("/")[3])]).getValue().toString());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_monthly, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        adView = view.findViewById(R.id.adMonthlyBanner);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers one device id as a test device, so AdMob serves test ads to that device only.
        builder.addTestDevice("48E6C694C8E52CAFA12E59A21143A1C5");
        adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new MonthlyAdListener(this));



        userPrefs = new UserPrefs(getContext());
        String language = userPrefs.getLanguage();
        FontApplier fontApplier = new FontApplier();
        // Converted text uses unifont.ttf and plain text uses font8.ttf, matching what
        // MonthlyDurationListener writes.
        if (!ConversionSettings.EnabledFlag.isEnabled()) {
            this.typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font8.ttf");
        } else {
            this.typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/unifont.ttf");
        }
        this.durationText = (TextView) view.findViewById(R.id.tvMonthDuration);
        this.bodyText = (TextView) view.findViewById(R.id.tvMonthlyBody);
        this.loveHead = (TextView) view.findViewById(R.id.tvLoveHead);
        this.loveBody = (TextView) view.findViewById(R.id.tvLoveBody);
        this.eduHead = (TextView) view.findViewById(R.id.tvEduHead);
        this.eduBody = (TextView) view.findViewById(R.id.tvEduBody);
        this.healthHead = (TextView) view.findViewById(R.id.tvHealthHead);
        this.healthBody = (TextView) view.findViewById(R.id.tvHealthBody);
        this.doHead = (TextView) view.findViewById(R.id.tvDoHead);
        this.doBody = (TextView) view.findViewById(R.id.tvDoBody);
        this.sourceText = (TextView) view.findViewById(R.id.tvSource);
        this.scrollView = (ScrollView) view.findViewById(R.id.scrollMonthlyText);
        this.imageContainer = (RelativeLayout) view.findViewById(R.id.rlMonthlyImg);
        this.imageLayout = (LinearLayout) view.findViewById(R.id.lnMonthlylyImage);
        this.astroImage = (ImageView) view.findViewById(R.id.ivMonthlyAstro);
        // Sets the image area's height to the second value of the screen-size pair, rounded to an
        // int; the cast requires that value to be a Double.
        this.imageLayout.getLayoutParams().height = (int) Math.round(((Double) ScreenHelper.getInstance().getScreenSize(requireActivity()).second).doubleValue());
        // FIT_START scales the image to fit while keeping its aspect ratio and aligns it to the
        // top left.
        this.astroImage.setScaleType(ImageView.ScaleType.FIT_START);
        fontApplier.apply(this.durationText, this.typeface);
        fontApplier.apply(this.bodyText, this.typeface);
        fontApplier.apply(this.loveHead, this.typeface);
        fontApplier.apply(this.loveBody, this.typeface);
        fontApplier.apply(this.eduBody, this.typeface);
        fontApplier.apply(this.eduHead, this.typeface);
        fontApplier.apply(this.healthHead, this.typeface);
        fontApplier.apply(this.healthBody, this.typeface);
        fontApplier.apply(this.sourceText, this.typeface);
        fontApplier.apply(this.doBody, this.typeface);
        fontApplier.apply(this.doHead, this.typeface);
        // Only "my" reads the top-level month node. The language is passed on so that the later
        // Monthly read uses the same branch.
        if (language.equals("my")) {
            this.dbRef.getReference("month").addListenerForSingleValueEvent(new MonthlyRedirectListener(this, language, view));
        } else {
            this.dbRef.getReference("en/month").addListenerForSingleValueEvent(new MonthlyRedirectListener(this, language, view));
        }
    }
}
