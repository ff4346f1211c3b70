package com.africakigali.social;

/**
 * One row of the drawer menu: its title and its icon's drawable id.
 */
public class NavDrawerItem {
    private String title;
    /**
     * Holds a single drawable resource id, despite the plural name.
     */
    private int icons;

    public NavDrawerItem(String title, int icons) {
        this.title = title;
        this.icons = icons;
    }

    public String getTitle() {
        return title;
    }

    public int getIcons() {
        return icons;
    }
}
