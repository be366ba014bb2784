package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privonix.futurecare.R;

/**
 * Takes your birth date and a second date, each picked in the date dialog.
 */
public class RSLoveActivity extends AppCompatActivity {
    TextView yourBirthView, calculateResult;
    /**
     * True while the date dialog picks your birth date, false for the second date.
     */
    boolean dateFlag;
    /**
     * Set once the second date has been picked.
     */
    boolean resultFlag;

    final void showDatePicker(boolean forBirthDate) {
        dateFlag = forBirthDate;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_pick);
        DatePicker picker = dialog.findViewById(R.id.datePicker1);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new DatePickConfirmListener(this, picker, dialog));
        dialog.show();
    }

    final void showWatchAdDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watch_ad);
        dialog.findViewById(R.id.btn_watch_ad).setOnClickListener(new WatchAdListener(this, dialog));
        dialog.findViewById(R.id.btn_skip_ad).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    /**
     * This screen loads no ads, so either choice only closes the dialog.
     */
    final void showAdChoiceDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ad_choose);
        dialog.findViewById(R.id.tvAd100).setOnClickListener(new DismissClickListener(dialog));
        dialog.findViewById(R.id.tvAd50).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    private final class DateClickListener implements View.OnClickListener {
        private final boolean forBirthDate;

        DateClickListener(boolean forBirthDate) {
            this.forBirthDate = forBirthDate;
        }

        @Override
        public void onClick(View view) {
            showDatePicker(forBirthDate);
        }
    }

    private final class WatchAdClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showWatchAdDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rslove);
        yourBirthView = findViewById(R.id.tvRSYourBd);
        calculateResult = findViewById(R.id.tvRSSecondDate);
        yourBirthView.setOnClickListener(new DateClickListener(true));
        calculateResult.setOnClickListener(new DateClickListener(false));
        findViewById(R.id.btnWatchAdRS).setOnClickListener(new WatchAdClickListener());
        findViewById(R.id.btnBackRS).setOnClickListener(new CloseClickListener(this));
    }
}
