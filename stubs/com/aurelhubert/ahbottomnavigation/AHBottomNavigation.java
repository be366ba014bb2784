// Stand-in for the AHBottomNavigation library, which no registry here serves: a row of tab
// buttons that tells its listener which tab was selected.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class AHBottomNavigation extends LinearLayout {
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private OnTabSelectedListener listener;
    private int currentItem = -1;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(AHBottomNavigationItem item) {
        Button tab = new Button(getContext());
        tab.setText(item.title);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, item.resource, 0, 0);
        int position = getChildCount();
        tab.setOnClickListener(v -> setCurrentItem(position));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        boolean wasSelected = position == currentItem;
        currentItem = position;
        // The selected tab is drawn solid, the others faded.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        if (listener != null) listener.onTabSelected(position, wasSelected);
    }
}
