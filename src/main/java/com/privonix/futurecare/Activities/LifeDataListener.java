/*
 * When the database answers, splits the entry for LifeActivity's sourceCode and writes the pieces
 * into fifteen views in a fixed order, converting each piece when the conversion flag is on. A
 * cancelled read leaves the screen as it was.
 */
package com.privonix.futurecare.Activities;

import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Fills the Life screen from the entry keyed by sourceCode. The entry splits on "//" into the
 * head and text of items 1 to 7, then the source.
 */
class LifeDataListener implements ValueEventListener {
    final LifeActivity activity;

    LifeDataListener(LifeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The entry must split into at least 15 pieces; a shorter one makes parts[i] throw partway
        // through, after the earlier views are already filled. Extra pieces are ignored.
        String[] parts = dataSnapshot.child(activity.sourceCode).getValue().toString().split("//");
        // The order matters: piece 0 goes to item1HeadView, piece 13 to item7TextView and piece 14
        // to sourceView.
        TextView[] views = {activity.item1HeadView, activity.item1TextView, activity.item2HeadView, activity.item2TextView,
                activity.item3HeadView, activity.item3TextView, activity.item4HeadView, activity.item4TextView,
                activity.item5HeadView, activity.item5TextView, activity.item6HeadView, activity.item6TextView,
                activity.item7HeadView, activity.item7TextView, activity.sourceView};
        for (int i = 0; i < views.length; i++) {
            // The flag is checked for each view, not once per update.
            if (ConversionSettings.EnabledFlag.isEnabled()) views[i].setText(TextConverter.convert(parts[i]));
            else views[i].setText(parts[i]);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
