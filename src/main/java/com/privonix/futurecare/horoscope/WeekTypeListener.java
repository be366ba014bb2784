/*
 * Stores the value of the weekly node on the fragment as weekType and branches on it. "Week"
 * switches to image mode through loadWeeklyContent. Any other value is used directly as a database
 * path: the text view is shown, the image layout hidden, and that path is read once by
 * WeeklyTextListener.
 */
package com.privonix.futurecare.horoscope;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WeekTypeListener implements ValueEventListener {
    final WeeklyFragment fragment;
    /**
     * Kept so WeeklyTextListener can find relativeWeekly inside the fragment's root view.
     */
    final View view;

    WeekTypeListener(WeeklyFragment fragment,
            View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        fragment.weekType = dataSnapshot.getValue().toString();
        if (fragment.weekType.equals("Week")) {
            fragment.loadWeeklyContent();
        } else {
            fragment.textScroll.setVisibility(View.VISIBLE);
            fragment.imageLayout.setVisibility(View.GONE);
            // weekType is the path itself, for example "en/Week1", which WeeklyTextListener later
            // compares against to choose where the body text comes from.
            fragment.database.getReference(fragment.weekType).addListenerForSingleValueEvent(
                    new WeeklyTextListener(this));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
