/*
 * Fills one TextView from a database snapshot, using the child whose key is the number word given
 * at construction; a cancelled read leaves the view as it was.
 */
package com.privonix.futurecare.Activities;

import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows the English daily text: the child of "Eng" named by the number word.
 */
class DailyDataListener implements ValueEventListener {
    final EnglishActivity activity;
    final TextView textView;
    final String word;

    DailyDataListener(EnglishActivity activity, TextView textView, String word) {
        this.activity = activity;
        this.textView = textView;
        this.word = word;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The snapshot is expected to hold a child named word; its value is shown through
        // toString, so a stored number appears as its decimal text.
        textView.setText(dataSnapshot.child(word).getValue().toString());
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
