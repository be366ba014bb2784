/*
 * Takes one read of the Daily node, picks the child named by the fragment's dayName, writes its
 * text into horoscopeText, converted when the flag is on, and then reveals dailyContainer.
 */
package com.privonix.futurecare.horoscope;

import android.util.Log;
import android.view.View;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import textconvert.ConversionSettings;
import textconvert.TextConverter;

class DailyDataListener implements ValueEventListener {
    final DailyFragment fragment;

    DailyDataListener(DailyFragment dailyFragment) {
        this.fragment = dailyFragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (ConversionSettings.EnabledFlag.isEnabled()) {
            Log.d("uni","unicode");
            // The child value's toString has the form {key=text}; splitting on "=" and then on "}"
            // keeps the text in between, for example "{k=Good day}" gives "Good day".
            fragment.horoscopeText.setText(TextConverter.convert(dataSnapshot.child(fragment.dayName).getValue().toString().split("=")[1].split("\\}")[0]));
        } else {
            fragment.horoscopeText.setText(dataSnapshot.child(fragment.dayName).getValue().toString().split("=")[1].split("\\}")[0]);
        }

        // The container is revealed only once data arrives; a cancelled read leaves it as
        // inflated.
        fragment.dailyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
