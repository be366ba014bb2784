/*
 * Last step of the monthly text chain. It gets the node named by durationPath, splits its Duration
 * child and the user's entry on "//", and writes the pieces into the fragment's headings and
 * bodies. It reaches the fragment through parent.parent, which goes from MonthlyPathListener to
 * MonthlyRedirectListener to MonthlyFragment. At the end it reveals relativeMonthly in the root
 * view held by the redirect listener.
 */
package com.privonix.futurecare.horoscope;

import android.view.View;

import com.privonix.futurecare.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import textconvert.ConversionSettings;
import textconvert.TextConverter;

class MonthlyDurationListener implements ValueEventListener {
    final MonthlyPathListener parent;
    MonthlyDurationListener(MonthlyPathListener monthlyPathListener) {
        this.parent = monthlyPathListener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // Duration must hold at least seven fields: 0 and 1 are the period's start and end, 2 is
        // the source line, and 3 to 6 are the love, education, health and do headings. For
        // example, "A//B//S//L//E//H//D" puts S in sourceText.
        String[] dur = dataSnapshot.child("Duration").getValue().toString().split("//");

        // For Month1 in either language the entry key is monthPath, which is login field 4; any
        // other duration node uses login field 3. The entry needs at least five fields: the
        // general body, then the love, education, health and do bodies.
        if(parent.parent.fragment.durationPath.equals("Month1") || parent.parent.fragment.durationPath.equals("en/Month1")) {
            parent.parent.fragment.parts = dataSnapshot.child(parent.parent.fragment.monthPath).getValue().toString().split("//");
        }else{
            parent.parent.fragment.parts = dataSnapshot.child(parent.parent.fragment.userPrefs.getLogin().split("/")[3]).getValue().toString().split("//");
        }

        if (ConversionSettings.EnabledFlag.isEnabled()) {
            parent.parent.fragment.sourceText.setText(TextConverter.convert(dur[2]));
            parent.parent.fragment.loveHead.setText(TextConverter.convert(dur[3]));
            parent.parent.fragment.eduHead.setText(TextConverter.convert(dur[4]));
            parent.parent.fragment.healthHead.setText(TextConverter.convert(dur[5]));
            parent.parent.fragment.doHead.setText(TextConverter.convert(dur[6]));
            // The period line is built as start, the lbl_from string, end, then lbl_to, and the
            // whole line is converted as one string.
            parent.parent.fragment.durationText.setText(TextConverter.convert(dur[0] + " " + parent.parent.fragment.getResources().getString(R.string.lbl_from) + " " + dur[1] + parent.parent.fragment.getResources().getString(R.string.lbl_to)));
            parent.parent.fragment.bodyText.setText(TextConverter.convert(parent.parent.fragment.parts[0]));
            parent.parent.fragment.loveBody.setText(TextConverter.convert(parent.parent.fragment.parts[1]));
            parent.parent.fragment.eduBody.setText(TextConverter.convert(parent.parent.fragment.parts[2]));
            parent.parent.fragment.healthBody.setText(TextConverter.convert(parent.parent.fragment.parts[3]));
            parent.parent.fragment.doBody.setText(TextConverter.convert(parent.parent.fragment.parts[4]));

        } else {

            parent.parent.fragment.sourceText.setText(dur[2]);
            parent.parent.fragment.loveHead.setText(dur[3]);
            parent.parent.fragment.eduHead.setText(dur[4]);
            parent.parent.fragment.healthHead.setText(dur[5]);
            parent.parent.fragment.doHead.setText(dur[6]);
            parent.parent.fragment.durationText.setText(dur[0] + " " + parent.parent.fragment.getResources().getString(R.string.lbl_from) + " " + dur[1] +parent. parent.fragment.getResources().getString(R.string.lbl_to));
            parent.parent.fragment.bodyText.setText(parent.parent.fragment.parts[0]);
            parent.parent.fragment.loveBody.setText(parent.parent.fragment.parts[1]);
            parent.parent.fragment.eduBody.setText(parent.parent.fragment.parts[2]);
            parent.parent.fragment.healthBody.setText(parent.parent.fragment.parts[3]);
            parent.parent.fragment.doBody.setText(parent.parent.fragment.parts[4]);

        }
        // Revealed only after every field is filled; the view is the one captured when the monthly
        // read started.
        parent.parent.view.findViewById(R.id.relativeMonthly).setVisibility(View.VISIBLE);

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
