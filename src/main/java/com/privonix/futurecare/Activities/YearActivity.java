package com.privonix.futurecare.Activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.AppController;
import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;
import com.google.firebase.database.FirebaseDatabase;

import fontutil.FontApplier;
import textconvert.ConversionSettings;

/**
 * The year's reading: "Year" (or "en/Year") names the node, whose entry for the stored zodiac is
 * shown.
 */
public class YearActivity extends AppCompatActivity {
    FirebaseDatabase database = AppController.database;
    /**
     * The node that YearValueListener read from "Year".
     */
    String label;
    UserPrefs profile;
    TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year);
        profile = new UserPrefs(this);
        resultView = findViewById(R.id.tvYearResult);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                ConversionSettings.EnabledFlag.isEnabled() ? "fonts/unifont.ttf" : "fonts/font8.ttf");
        new FontApplier().apply(resultView, typeface);
        // "my" reads the root node, every other language the "en/" one.
        if (profile.getLanguage().equals("my")) database.getReference("Year").addListenerForSingleValueEvent(new YearValueListener(this));
        else database.getReference("en/Year").addListenerForSingleValueEvent(new YearValueListener(this));
    }
}
