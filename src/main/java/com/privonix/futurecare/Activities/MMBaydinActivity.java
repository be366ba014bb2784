/*
 * Menu screen that only inflates its layout and gives each of its three buttons a listener holding
 * this activity; what each press does is decided in those listeners.
 */
package com.privonix.futurecare.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.R;

/**
 * The MMBaydin menu: the JS and TYMM readings.
 */
public class MMBaydinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmbaydin);
        findViewById(R.id.btnBackMMBaydin).setOnClickListener(new MMBaydinFinishListener(this));
        findViewById(R.id.btnJs).setOnClickListener(new MMBaydinToJsListener(this));
        findViewById(R.id.btnTymm).setOnClickListener(new MMBaydinToTymmListener(this));
    }
}
