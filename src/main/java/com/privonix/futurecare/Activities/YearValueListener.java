/*
 * First step of a two-read chain: the value read becomes the activity's label. That label is then
 * used as a database path for a second single read, handled by YearDataListener. A cancelled read
 * does nothing.
 */
package com.privonix.futurecare.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class YearValueListener implements ValueEventListener {
    final YearActivity activity;

    YearValueListener(YearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        activity.label = dataSnapshot.getValue().toString();
        activity.database.getReference(activity.label).addListenerForSingleValueEvent(new YearDataListener(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
