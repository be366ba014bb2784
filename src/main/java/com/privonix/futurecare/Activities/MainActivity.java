package com.privonix.futurecare.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.privonix.futurecare.R;
import com.privonix.futurecare.prefs.UserPrefs;

import java.util.Calendar;

/**
 * Main screen: the daily, weekly and monthly horoscope tabs, with a menu behind the content that
 * the toggle button slides into view.
 */
public class MainActivity extends AppCompatActivity {
    TextView setupBottomNav;
    RelativeLayout mainContent;
    private RelativeLayout.LayoutParams contentParams;
    private View menuLayout;
    boolean contentExpanded;
    boolean exitPending;
    /**
     * Position of the tab on screen, -1 until the first one is shown.
     */
    int rotation = -1;

    /**
     * Whole years from the date to today. The month is 0 to 11, as DatePicker gives it.
     */
    static int calculateAge(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - year;
        if (today.get(Calendar.MONTH) < month
                || today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < day) {
            age--;
        }
        return age;
    }

    void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    /**
     * Slides the content down by the menu's height, so the menu shows above it.
     */
    void expandContent() {
        Animation animation = new SlideDownAnimation(this, contentParams, 0, menuLayout.getHeight());
        animation.setDuration(300);
        mainContent.startAnimation(animation);
        contentExpanded = true;
    }

    void collapseContent() {
        Animation animation = new SlideUpAnimation(this, contentParams, 0, menuLayout.getHeight());
        animation.setDuration(300);
        mainContent.startAnimation(animation);
        contentExpanded = false;
    }

    /**
     * The first Back only warns; a second one within two seconds, before FlagResetTimer clears
     * exitPending, leaves the app.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        Toast.makeText(this, "Press Back again to exit", Toast.LENGTH_SHORT).show();
        new FlagResetTimer(this, 2000, 1000).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored birthday, the English screen asks for one.
        if (new UserPrefs(this).getLogin().equals("")) {
            startActivity(new Intent(this, EnglishActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        setupBottomNav = findViewById(R.id.tvMainTitle);
        mainContent = findViewById(R.id.mainContent);
        contentParams = (RelativeLayout.LayoutParams) mainContent.getLayoutParams();
        menuLayout = findViewById(R.id.menuLayout);
        findViewById(R.id.btnToggle).setOnClickListener(new ToggleClickListener(this));
        findViewById(R.id.btnSetting).setOnClickListener(new SettingsClickListener(this));
        findViewById(R.id.btnMMBaydin).setOnClickListener(new MenuClickListener(this, MMBaydinActivity.class));
        findViewById(R.id.btnLife).setOnClickListener(new MenuClickListener(this, LifeActivity.class));
        findViewById(R.id.btnMahar).setOnClickListener(new MenuClickListener(this, MaharActivity.class));
        findViewById(R.id.btnGirl).setOnClickListener(new MenuClickListener(this, GirlActivity.class));
        findViewById(R.id.btnRSLove).setOnClickListener(new MenuClickListener(this, RSLoveActivity.class));
        findViewById(R.id.btnYear).setOnClickListener(new MenuClickListener(this, YearActivity.class));

        AHBottomNavigation navigation = findViewById(R.id.bottomNavigation);
        navigation.addItem(new AHBottomNavigationItem(getString(R.string.lbl_daily_astro), R.drawable.icon_baydin_round));
        navigation.addItem(new AHBottomNavigationItem(getString(R.string.lbl_weekly_astro), R.drawable.icon_baydin_round));
        navigation.addItem(new AHBottomNavigationItem(getString(R.string.lbl_monthly_astro), R.drawable.icon_baydin_round));
        navigation.setOnTabSelectedListener(new TabSelectListener(this));
        navigation.setCurrentItem(0);
    }
}
