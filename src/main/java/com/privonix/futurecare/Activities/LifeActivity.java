/*
 * Shows a title, seven heading/text pairs and a source line, with content read once from Firebase,
 * plus two banner ads. onCreate chooses "Life1" or "en/Life1" by language, takes sourceCode from
 * the stored login, applies one font to every text view and registers LifeDataListener with this
 * activity. A one-second LifeCountdownTimer is started on resume and cancelled on pause, and
 * isOnline checks reachability with an external ping.
 */
package com.privonix.futurecare.Activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.AppController;
import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import fontutil.FontApplier;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

import java.io.IOException;

public class LifeActivity extends AppCompatActivity {

    private FirebaseDatabase database = AppController.database;

    private UserPrefs profile;
    /**
     * Set in onCreate to index 4 of the stored login string; empty before that.
     */
    String sourceCode="";
    AdView topBannerAd,bottomBannerAd;
    private AdRequest topAdRequest,bottomAdRequest;
    private CountDownTimer refreshTimer;
    /**
     * Runs a single ping as a separate process and blocks the calling thread until it exits.
     * Returns true only for exit code 0, and false for a non-zero exit, an interruption or a
     * failure to start the process.
     */
    final boolean isOnline(){
        Runtime runtime = Runtime.getRuntime();
        try {

            Process ipProcess = runtime.exec("ping -c 1 google.com");
            int     exitValue = ipProcess.waitFor();

            return (exitValue == 0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace(); }
        return false;
    }
    /**
     * Replaces the field with a new timer whose total and tick interval are both 1000 ms, so it
     * finishes after about one second.
     */
    final void startRefreshTimer(){
        refreshTimer = new LifeCountdownTimer(this, 1000, 1000);
        refreshTimer.start();
    }

    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life);
        topBannerAd=findViewById(R.id.adLifeBanner);
        bottomBannerAd=findViewById(R.id.adLifeBanner1);
        AdRequest.Builder adTopBuilder=new AdRequest.Builder();
        adTopBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        topAdRequest=adTopBuilder.build();
        AdRequest.Builder adBottomBuilder=new AdRequest.Builder();
        adBottomBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        bottomAdRequest =adBottomBuilder.build();
        topBannerAd.loadAd(topAdRequest);
        bottomBannerAd.loadAd(bottomAdRequest);
        topBannerAd.setAdListener(new LifeBannerAdListener(this));
        bottomBannerAd.setAdListener(new LifeAdListener(this));

        profile = new UserPrefs(this);
        Query lifeQuery;
        // Language "my" reads "Life1", and any other language reads "en/Life1". getLanguage() must
        // be non-null.
        if (profile.getLanguage().equals("my"))    lifeQuery = AppController.database.getReference("Life1");
        else lifeQuery = AppController.database.getReference("en/Life1");
        // The login string must have at least five "/"-separated parts, or this indexing throws.
        sourceCode=profile.getLogin().split("/")[4];

        titleView = findViewById(R.id.titleLife);
        item1HeadView = findViewById(R.id.tvL1h);
        item2HeadView = findViewById(R.id.tvL2h);
        item3HeadView = findViewById(R.id.tvL3h);
        item4HeadView = findViewById(R.id.tvL4h);
        item5HeadView = findViewById(R.id.tvL5h);
        item6HeadView = findViewById(R.id.tvL6h);
        item1TextView = findViewById(R.id.tvL1t);
        item2TextView = findViewById(R.id.tvL2t);
        item3TextView = findViewById(R.id.tvL3t);
        item4TextView = findViewById(R.id.tvL4t);
        item5TextView = findViewById(R.id.tvL5t);
        item6TextView = findViewById(R.id.tvL6t);
        sourceView = findViewById(R.id.tvLifeSource);
        item7HeadView = findViewById(R.id.tvL7h);
        item7TextView = findViewById(R.id.tvL7t);
        FontApplier fontApplier = new FontApplier();
        // unifont when conversion is enabled, otherwise font8. The same face goes to every text
        // view below.
        if (ConversionSettings.EnabledFlag.isEnabled()) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/unifont.ttf");
        } else typeface = Typeface.createFromAsset(getAssets(), "fonts/font8.ttf");
        fontApplier.apply(titleView, typeface);
        fontApplier.apply(item1HeadView, typeface);
        fontApplier.apply(item1TextView, typeface);
        fontApplier.apply(item2HeadView, typeface);
        fontApplier.apply(item2TextView, typeface);
        fontApplier.apply(item3HeadView, typeface);
        fontApplier.apply(item3TextView, typeface);
        fontApplier.apply(item4HeadView, typeface);
        fontApplier.apply(item4TextView, typeface);
        fontApplier.apply(item5HeadView, typeface);
        fontApplier.apply(item5TextView, typeface);
        fontApplier.apply(item6HeadView, typeface);
        fontApplier.apply(item6TextView, typeface);
        fontApplier.apply(item7HeadView, typeface);
        fontApplier.apply(item7TextView, typeface);
        fontApplier.apply(sourceView, typeface);
        // Only the title's static text is converted here.
        if (ConversionSettings.EnabledFlag.isEnabled()) {
            titleView.setText(TextConverter.convert(titleView.getText().toString()));
        }

        // The read is asynchronous, and its listener is handed this activity.
        lifeQuery.addListenerForSingleValueEvent(new LifeDataListener(this));
    }

    private TextView titleView;
    TextView item1HeadView,item2HeadView,item3HeadView,item4HeadView,item5HeadView,item6HeadView,sourceView,item7HeadView;
    TextView item1TextView,item2TextView,item3TextView,item4TextView,item5TextView,item6TextView,item7TextView;

    /**
     * Cancels the timer and nulls the field so onResume builds a new one. This relies on onResume
     * having started a timer before any pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        refreshTimer.cancel();
        refreshTimer=null;
    }

    /**
     * The field is null on the first resume after onCreate and after every onPause, so a fresh
     * one-second timer starts each time the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (refreshTimer==null)
            startRefreshTimer();
    }
}
