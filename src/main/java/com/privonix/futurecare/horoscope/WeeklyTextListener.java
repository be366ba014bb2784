/*
 * Fills the weekly text views from the node that weekType names. Its "Duration" child is one
 * string whose "##" fields are start, end, provider, special heading and do heading. The body
 * texts come from a per-user child whose value holds three "//" parts: body, special body and do
 * body. When the conversion flag is on, each string passes through TextConverter.convert before
 * setText. Otherwise the same lookups are set raw, so both branches must be edited together.
 */
package com.privonix.futurecare.horoscope;

import android.view.View;

import com.privonix.futurecare.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import textconvert.ConversionSettings;
import textconvert.TextConverter;

class WeeklyTextListener implements ValueEventListener {
    /**
     * Gives access both to the fragment's fields and to the root view that holds relativeWeekly.
     */
    final WeekTypeListener parent;

    WeeklyTextListener(WeekTypeListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (ConversionSettings.EnabledFlag.isEnabled()) {
            // Duration "A##B##C##D##E" yields "A <from label> B <to label>". Duration needs at
            // least five "##" fields, and because String.split drops trailing empty strings, the
            // last field must be non-empty.
            parent.fragment.durationText.setText(TextConverter.convert(
                    dataSnapshot.child("Duration").getValue().toString().split("##")[0] + " "
                            + parent.fragment
                            .getResources()
                            .getString(R.string.lbl_from) + " " + dataSnapshot.child("Duration").getValue()
                            .toString()
                            .split("##")[1] + " "
                            + parent.fragment
                            .getResources()
                            .getString(R.string.lbl_to)));
            // Field 2 is the provider line, field 3 the special heading and field 4 the do
            // heading.
            parent.fragment.providerText.setText(
                    TextConverter.convert(dataSnapshot.child("Duration").getValue().toString().split("##")[2]));
            parent.fragment.specialHeadText.setText(
                    TextConverter.convert(dataSnapshot.child("Duration").getValue().toString().split("##")[3]));
            parent.fragment.doHeadText.setText(
                    TextConverter.convert(dataSnapshot.child("Duration").getValue().toString().split("##")[4]));
            // Only "Week1" and "Week2", or their "en/" nodes, fill the body texts and reveal
            // relativeWeekly. Any other weekType sets the header fields but leaves relativeWeekly
            // untouched.
            if (parent.fragment.weekType.equals("Week1") || parent.fragment.weekType.equals("en/Week1")) {
                // The child key is the day name from login segment 3, the same lookup
                // loadWeekOneImage uses; segment "0" reads child "Sun". A value "x//y//z" puts x
                // in body, y in special body and z in do body.
                parent.fragment.bodyText.setText(TextConverter.convert(
                        dataSnapshot
                                .child(parent.fragment.dayNames[Integer.parseInt(parent.fragment
                                        .settings
                                        .getLogin()
                                        .split("/")[3])])
                                .getValue()
                                .toString()
                                .split("//")[0]));
                parent.fragment.specialBodyText.setText(TextConverter.convert(
                        dataSnapshot
                                .child(parent.fragment.dayNames[Integer.parseInt(parent.fragment
                                        .settings
                                        .getLogin()
                                        .split("/")[3])])
                                .getValue()
                                .toString()
                                .split("//")[1]));
                parent.fragment.doBodyText.setText(TextConverter.convert(
                        dataSnapshot
                                .child(parent.fragment.dayNames[Integer.parseInt(parent.fragment
                                        .settings
                                        .getLogin()
                                        .split("/")[3])])
                                .getValue()
                                .toString()
                                .split("//")[2]));
                // relativeWeekly is made visible only after all three body texts have been set.
                parent.view.findViewById(R.id.relativeWeekly).setVisibility(View.VISIBLE);
            } else if (parent.fragment.weekType.equals("Week2") || parent.fragment.weekType.equals("en/Week2")) {
                // Uses login segment 5 as the child key unchanged, the same key loadWeekTwoImage
                // uses for images.
                parent.fragment.bodyText.setText(TextConverter.convert(
                        dataSnapshot.child(parent.fragment.settings.getLogin().split("/")[5]).getValue()
                                .toString()
                                .split("//")[0]));
                parent.fragment.specialBodyText.setText(TextConverter.convert(
                        dataSnapshot.child(parent.fragment.settings.getLogin().split("/")[5]).getValue()
                                .toString()
                                .split("//")[1]));
                parent.fragment.doBodyText.setText(TextConverter.convert(
                        dataSnapshot.child(parent.fragment.settings.getLogin().split("/")[5]).getValue()
                                .toString()
                                .split("//")[2]));
                parent.view.findViewById(R.id.relativeWeekly).setVisibility(View.VISIBLE);
            }
        } else {
            // Same fields and splits as the converted branch above, with the text set exactly as
            // stored.
            parent.fragment.durationText.setText(
                    dataSnapshot.child("Duration").getValue().toString().split("##")[0] + " " + parent.fragment
                            .getResources()
                            .getString(R.string.lbl_from) + " " + dataSnapshot.child("Duration").getValue()
                            .toString()
                            .split("##")[1] + " "
                            + parent.fragment.getResources().getString(R.string.lbl_to));
            parent.fragment.providerText
                    .setText(dataSnapshot.child("Duration").getValue().toString().split("##")[2]);
            parent.fragment.specialHeadText
                    .setText(dataSnapshot.child("Duration").getValue().toString().split("##")[3]);
            parent.fragment.doHeadText
                    .setText(dataSnapshot.child("Duration").getValue().toString().split("##")[4]);
            // The same Week1/Week2 test as above decides whether the body texts are filled and
            // relativeWeekly revealed.
            if (parent.fragment.weekType.equals("Week1") || parent.fragment.weekType.equals("en/Week1")) {
                parent.fragment.bodyText.setText(dataSnapshot
                        .child(parent.fragment.dayNames[Integer.parseInt(parent.fragment
                                .settings
                                .getLogin()
                                .split("/")[3])])
                        .getValue()
                        .toString()
                        .split("//")[0]);
                parent.fragment.specialBodyText.setText(dataSnapshot
                        .child(parent.fragment.dayNames[Integer.parseInt(parent.fragment
                                .settings
                                .getLogin()
                                .split("/")[3])])
                        .getValue()
                        .toString()
                        .split("//")[1]);
                parent.fragment.doBodyText.setText(dataSnapshot
                        .child(parent.fragment.dayNames[Integer.parseInt(parent.fragment
                                .settings
                                .getLogin()
                                .split("/")[3])])
                        .getValue()
                        .toString()
                        .split("//")[2]);
                parent.view.findViewById(R.id.relativeWeekly).setVisibility(View.VISIBLE);
            } else if (parent.fragment.weekType.equals("Week2") || parent.fragment.weekType.equals("en/Week2")) {
                parent.fragment.bodyText.setText(
                        dataSnapshot.child(parent.fragment.settings.getLogin().split("/")[5]).getValue()
                                .toString()
                                .split("//")[0]);
                parent.fragment.specialBodyText.setText(
                        dataSnapshot.child(parent.fragment.settings.getLogin().split("/")[5]).getValue()
                                .toString()
                                .split("//")[1]);
                parent.fragment.doBodyText.setText(
                        dataSnapshot.child(parent.fragment.settings.getLogin().split("/")[5]).getValue()
                                .toString()
                                .split("//")[2]);
                parent.view.findViewById(R.id.relativeWeekly).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A cancelled read leaves every view as it was.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
