/*
 * Handles the buy click on the Mahar screen. An online user with at least 60 stars pays 60, the
 * new count is shown and saved, and the shown birth date is converted to its Mahabote value, which
 * is the key for a single read from the language's database node. A user short of stars gets a
 * message and the ad choice dialog, and an offline user gets only the "Need Internet" toast.
 */
package com.privonix.futurecare.Activities;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.privonix.futurecare.AppController;
import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;

import calendar.CalendarConverter;
import calendar.CalendarDate;
import textconvert.TextConverter;

class MaharBuyListener implements View.OnClickListener {
    final MaharActivity activity;

    MaharBuyListener(MaharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String msg = "Need Internet";
        NetworkChecker ch = new NetworkChecker(activity);
        if (ch.isOnline()) {
            // Example: 75 stars leaves 15 after the purchase, while 59 goes to the else branch and
            // nothing is charged.
            if (activity.starCount >= 60) {
                activity.starCount -= 60;
                activity.starCountView.setText("" + activity.starCount);
                activity.session.setStar(activity.starCount);

                // birthDateView must hold day/month/year, because its fields are passed to
                // fromDate in year, month, day order.
                String[] temp = activity.birthDateView.getText().toString().split("/");
                CalendarDate burmese = CalendarConverter.fromDate(Integer.parseInt(temp[2]), Integer.parseInt(temp[1]), Integer.parseInt(temp[0]));
                activity.birthDate = "" + burmese.getMahabote();
                // Language "my" reads the "mah" node, and any other value reads "en/mah".
                if (activity.session.getLanguage().equals("my"))
                    activity.databaseRef = AppController.database.getReference("mah");
                else
                    activity.databaseRef = AppController.database.getReference("en/mah");
                activity.databaseRef.addListenerForSingleValueEvent(new MaharTextListener(this));
                activity.bottomSheet.setState(3);
                Context context = activity.getApplicationContext();
                if (activity.translateEnabled)
                    msg = TextConverter.convert(activity.getResources().getString(R.string.msg_cost_60_star));

                else
                    msg = activity.getResources().getString(R.string.msg_cost_60_star);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

            } else {
                if (activity.translateEnabled)
                    msg = TextConverter.convert(activity.getResources().getString(R.string.msg_not_enough_60));
                else
                    msg = activity.getResources().getString(R.string.msg_not_enough_60);
                Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                activity.showAdChoiceDialog();
            }
        } else
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
