/*
 * First step of the monthly display. It reads the month node's redirect child. "false" starts the
 * text chain under Monthly or en/Monthly. "seven-day", "nine-digit" or "zodiac" hide the scrolling
 * text, show the image container, and load an image from the child with that same name. Any other
 * value shows the image area and loads nothing. It keeps the language and the root view for the
 * steps after it.
 */
package com.privonix.futurecare.horoscope;

import android.view.View;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

class MonthlyRedirectListener implements ValueEventListener {
    final MonthlyFragment fragment;
    final String language;
    final View view;

    MonthlyRedirectListener(MonthlyFragment f, String str, View view) {
        this.fragment = f;
        this.language = str;
        this.view = view;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Compared as text, so a stored boolean false also matches through toString.
        String redirect = dataSnapshot.child("redirect").getValue().toString();
        if (redirect.equals("false")) {
            // monthPath is set before the next read, because MonthlyDurationListener reads it
            // later.
            this.fragment.monthPath = this.fragment.userPrefs.getLogin().split("/")[4];
            if (this.language.equals("my")) {
                this.fragment.dbRef.getReference("Monthly").addListenerForSingleValueEvent(new MonthlyPathListener(this));
            } else {
                this.fragment.dbRef.getReference("en/Monthly").addListenerForSingleValueEvent(new MonthlyPathListener(this));
            }
        } else {
            // Redirected months show an image instead of the text.
            this.fragment.imageContainer.setVisibility(View.VISIBLE);
            this.fragment.scrollView.setVisibility(View.GONE);
            int type = -1;
            // The string is mapped to 0, 1 or 2 and then dispatched; an unknown value falls
            // through to -1 and returns without loading.
            switch (redirect) {
                case "seven-day":
                    type = 0;
                    break;
                case "nine-digit":
                    type = 1;
                    break;
                case "zodiac":
                    type = 2;
                    break;
                default:
                    break;
            }
            switch (type) {
                case 0:
                    this.fragment.loadSevenDayImage(dataSnapshot, redirect);
                    return;
                case 1:
                    this.fragment.loadNineDigitImage(dataSnapshot, redirect);
                    return;
                case 2:
                    this.fragment.loadZodiacImage(dataSnapshot, redirect);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
