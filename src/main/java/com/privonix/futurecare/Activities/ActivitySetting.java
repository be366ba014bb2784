package com.privonix.futurecare.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.R;

/**
 * Language setting: English reads the "en/" nodes of the database, Burmese the root ones.
 */
public class ActivitySetting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.tvEng).setOnClickListener(new LanguageClickListener(this, "en"));
        findViewById(R.id.tvBurmese).setOnClickListener(new LanguageClickListener(this, "my"));
    }
}
