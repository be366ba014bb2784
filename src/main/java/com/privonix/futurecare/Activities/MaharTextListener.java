/*
 * Writes the database entry keyed by the activity's stored Mahabote value into the Mahar result
 * view, passing it through TextConverter first when translation is on. A cancelled read is ignored
 * and leaves the view as it was.
 */
package com.privonix.futurecare.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import textconvert.TextConverter;

class MaharTextListener implements ValueEventListener {
    final MaharBuyListener parent;

    MaharTextListener(MaharBuyListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String result=dataSnapshot.child(""+parent.activity.birthDate).getValue(String.class);
        if (parent.activity.translateEnabled)
            parent.activity.resultView.setText(TextConverter.convert(result));
        else
            parent.activity.resultView.setText(result);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
