/*
 * Weekly horoscope screen that shows either text or an image, depending on values read from the
 * database. onViewCreated binds the views, starts a banner ad, sizes the image container and
 * applies one typeface to all text views. As its last step it reads the language-dependent weekly
 * node once. WeekTypeListener, RedirectListener and WeeklyTextListener then write directly into
 * the package-private fields here, so those fields must be set before that read starts. The image
 * loaders choose a child key from segments of the stored login string split on "/".
 */
package com.privonix.futurecare.horoscope;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import fontutil.FontApplier;
import textconvert.ConversionSettings;

public class WeeklyFragment extends Fragment {

    ScrollView textScroll;

    RelativeLayout imageLayout;
    private ImageView astroImage;
    private LinearLayout imageContainer;

    TextView bodyText, durationText, specialHeadText, specialBodyText, doHeadText, doBodyText,
            providerText;

    /**
     * Taken from AppController's static field when the fragment is constructed.
     */
    FirebaseDatabase database = AppController.database;
    /**
     * Written by WeekTypeListener and read by WeeklyTextListener to pick the body-text source.
     */
    String weekType;
    /**
     * Eight entries with "Sun" at both 0 and 7, so a parsed index from 0 to 7 maps to a name: 3
     * gives "Wed", 7 gives "Sun". Any other index throws ArrayIndexOutOfBoundsException.
     */
    String[] dayNames = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun" };
    UserPrefs settings;
    private Typeface typeface;
    AdView adBanner;
    private AdRequest adRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_weekly, container, false);
        return rootView;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adBanner = view.findViewById(R.id.adWeeklyBanner);
        adRequest = new AdRequest.Builder().build();
        adBanner.loadAd(adRequest);
        adBanner.setAdListener(new ViewAdListener(this));
        settings = new UserPrefs(getContext());

        String weeklyPath;
        // Language "my" reads the root-level "Weekly" node, and every other language reads
        // "en/Weekly". loadWeeklyContent follows the same rule for "week".
        if (settings.getLanguage().equals("my")) weeklyPath = "Weekly";
        else weeklyPath = "en/Weekly";
        DatabaseReference weeklyRef = database.getReference(weeklyPath);
        textScroll = view.findViewById(R.id.scrWeeklyText);
        imageLayout = view.findViewById(R.id.rlWeeklyImg);
        astroImage = view.findViewById(R.id.ivWeeklyAstro);
        imageContainer = view.findViewById(R.id.lnWeeklyImage);
        Pair<Double, Double> screenSize = ScreenHelper.getInstance().getScreenSize(requireActivity());
        // Only the height is set, to the full display height in pixels (the pair's second value),
        // so the image area is one screen tall inside the page.
        imageContainer.getLayoutParams().height =
                (int) Math.round(screenSize.second);
        // FIT_START scales the image to fit while keeping its aspect ratio, and pins it to the
        // top-left of the view.
        astroImage.setScaleType(ImageView.ScaleType.FIT_START);

        bodyText = view.findViewById(R.id.txtWeeklyBody);
        durationText = view.findViewById(R.id.tvWeekDuration);
        specialHeadText = view.findViewById(R.id.tvSpecialHead);
        specialBodyText = view.findViewById(R.id.tvSpecialBody);
        doHeadText = view.findViewById(R.id.tvDoHead);
        doBodyText = view.findViewById(R.id.tvDoBody);
        providerText = view.findViewById(R.id.tvProvider);

        FontApplier fontApplier = new FontApplier();
        // The same flag also decides in WeeklyTextListener whether the text goes through
        // TextConverter before display.
        if(ConversionSettings.EnabledFlag.isEnabled()) {
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/unifont.ttf");
        } else {
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font8.ttf");
        }

        fontApplier.apply(durationText, typeface);
        fontApplier.apply(bodyText, typeface);
        fontApplier.apply(specialHeadText, typeface);
        fontApplier.apply(specialBodyText, typeface);
        fontApplier.apply(doHeadText, typeface);
        fontApplier.apply(doBodyText, typeface);
        fontApplier.apply(providerText, typeface);

        // Attached last because the listener chain reads settings, the views and database, all
        // assigned above.
        weeklyRef.addListenerForSingleValueEvent(new WeekTypeListener(this, view));
    }

    void loadWeekTwoImage(DataSnapshot dataSnapshot, String redirect) {
        // Uses the sixth "/" segment of the login string as the child key. The login string needs
        // at least six segments, or indexing throws. WeeklyTextListener uses the same segment for
        // "Week2".
        String day = settings.getLogin().split("/")[5];
        String IMAGE_URL = dataSnapshot.child(redirect).child(day).getValue().toString();
        ImageLoader.INSTANCE.loadImage(astroImage, IMAGE_URL);
    }

    void loadWeekOneImage(DataSnapshot dataSnapshot, String redirect) {
        // Parses the fourth segment as an index into dayNames, so "3" reads the child "Wed". A
        // non-numeric segment throws NumberFormatException.
        String day = dayNames[Integer.parseInt(settings.getLogin().split("/")[3])];
        String IMAGE_URL = dataSnapshot.child(redirect).child(day).getValue().toString();
        ImageLoader.INSTANCE.loadImage(astroImage, IMAGE_URL);
    }

    final void loadZodiacImage(DataSnapshot dataSnapshot, String redirect) {
        // Uses the fifth segment of the login string unchanged as the child key.
        String day = settings.getLogin().split("/")[4];
        String IMAGE_URL = dataSnapshot.child(redirect).child(day).getValue().toString();

        ImageLoader.INSTANCE.loadImage(astroImage, IMAGE_URL);
    }

    /**
     * Reads "week" or "en/week" once. RedirectListener then calls back into one of the three image
     * loaders with that snapshot.
     */
    final void loadWeeklyContent() {
        String weekPath;
        if (settings.getLanguage().equals("my")) weekPath = "week";
        else weekPath = "en/week";
        database.getReference(weekPath).addListenerForSingleValueEvent(new RedirectListener(this));
    }
}
