/*
 * Writes JSActivity's reading and its period heading when the database answers. It reads dayIndex,
 * sumBefore, sumThrough and convertText from the activity when the data arrives, not when the
 * listener is created; a cancelled read changes nothing.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import com.privonix.futurecare.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import textconvert.TextConverter;

/**
 * Shows the JS reading for dayIndex with the period from sumBefore to sumThrough, which
 * JSActivity sets before it attaches this listener.
 */
class JsDataListener implements ValueEventListener {
    final JSActivity activity;

    JsDataListener(JSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // dayIndex is turned into its decimal text to name the child, so 3 reads the child "3".
        String result = dataSnapshot.child("" + activity.dayIndex).getValue().toString();
        // The two sums are joined with " - ", so 12 and 20 give "12 - 20".
        String head = activity.sumBefore + " - " + activity.sumThrough;
        if (activity.convertText) {
            activity.resultView.setText(TextConverter.convert(result));
            activity.resultHeadView.setText(TextConverter.convert(head));
        } else {
            activity.resultView.setText(result);
            activity.resultHeadView.setText(head);
        }
        // The day label is made visible only after a result has been written.
        activity.findViewById(R.id.tv_js_day).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
