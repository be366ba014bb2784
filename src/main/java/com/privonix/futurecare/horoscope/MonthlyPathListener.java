/*
 * Middle step of the monthly text chain: it reads Monthly, or en/Monthly, stores its value in
 * durationPath, and reads that path with MonthlyDurationListener, passing itself along so the next
 * step can reach the fragment.
 */
package com.privonix.futurecare.horoscope;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

class MonthlyPathListener implements ValueEventListener {
    final MonthlyRedirectListener parent;

    MonthlyPathListener(MonthlyRedirectListener monthlyRedirectListener) {
        this.parent = monthlyRedirectListener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The whole value is used as a path string, for example "Month1" or "en/Month1", which
        // MonthlyDurationListener treats specially.
        parent.fragment.durationPath = dataSnapshot.getValue().toString();


        parent.fragment.dbRef.getReference(parent.fragment.durationPath).addListenerForSingleValueEvent(new MonthlyDurationListener(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
