// Stand-in for the AHBottomNavigation library (see AHBottomNavigation): one tab's title and icon.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    final String title;
    final int resource;

    public AHBottomNavigationItem(String title, int resource) {
        this.title = title;
        this.resource = resource;
    }
}
