/*
 * Looks up the child of the snapshot keyed by activity.resultIndex and shows it in resultText,
 * converted when useTranslation is set. resultIndex must be set before the value event arrives. A
 * cancelled read leaves the text unchanged.
 */
package com.privonix.futurecare.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import textconvert.TextConverter;

/**
 * Shows the TYMM reading for the resultIndex that computeResult set.
 */
class TYMMDataListener implements ValueEventListener {
    final TYMMActivity activity;

    TYMMDataListener(TYMMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The index becomes a child key by string concatenation, so an index of 5 selects child
        // "5".
        String result = dataSnapshot.child("" + activity.resultIndex).getValue().toString();
        if (activity.useTranslation)
            activity.resultText.setText(TextConverter.convert(result));
        else
            activity.resultText.setText(result);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
