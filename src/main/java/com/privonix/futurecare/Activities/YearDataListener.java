/*
 * Reached through YearValueListener, whose activity supplies the profile and the result view. It
 * shows one child of the snapshot, converted when the conversion flag is on, and ignores a
 * cancelled read.
 */
package com.privonix.futurecare.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Second step of the year read: shows the label node's entry for login field 4, the zodiac.
 */
class YearDataListener implements ValueEventListener {
    final YearValueListener parent;

    YearDataListener(YearValueListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The login is slash-separated and index 4 is its fifth field, so "15/8/1990/3/78/6/35"
        // selects child "78". A login with fewer than five fields throws here.
        String text = dataSnapshot.child(parent.activity.profile.getLogin().split("/")[4]).getValue().toString();
        if (ConversionSettings.EnabledFlag.isEnabled())
            parent.activity.resultView.setText(TextConverter.convert(text));
        else
            parent.activity.resultView.setText(text);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
