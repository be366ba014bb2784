/*
 * Reads the "redirect" child of the weekly snapshot and decides which image, if any, the weekly
 * screen shows. Every case hides the text scroll. For "seven-day", "nine-digit" and "zodiac" it
 * reveals the image layout and passes the same snapshot and key to the matching loader on the
 * fragment, which reads the image link under that key. Any other value hides both views and shows
 * a short toast.
 */
package com.privonix.futurecare.horoscope;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class RedirectListener implements ValueEventListener {
    final WeeklyFragment fragment;

    RedirectListener(WeeklyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The "redirect" child must exist, since a missing child gives null here and toString()
        // then throws.
        String redirect = dataSnapshot.child("redirect").getValue().toString();
        switch (redirect) {
            case "seven-day":
                fragment.textScroll.setVisibility(View.GONE);
                fragment.imageLayout.setVisibility(View.VISIBLE);
                // The redirect string doubles as the child key, so the loader reads
                // snapshot/"seven-day"/<day> for this case.
                fragment.loadWeekOneImage(dataSnapshot, redirect);
                break;

            case "nine-digit":
                fragment.textScroll.setVisibility(View.GONE);
                fragment.imageLayout.setVisibility(View.VISIBLE);
                fragment.loadWeekTwoImage(dataSnapshot, redirect);
                break;

            case "zodiac":
                fragment.textScroll.setVisibility(View.GONE);
                fragment.imageLayout.setVisibility(View.VISIBLE);
                fragment.loadZodiacImage(dataSnapshot, redirect);
                break;

            default:
                fragment.textScroll.setVisibility(View.GONE);
                fragment.imageLayout.setVisibility(View.GONE);
                // requireContext() throws if the fragment is no longer attached when the data
                // arrives.
                Toast.makeText(fragment.requireContext(), "This Feature Is Not Available This Time!",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
