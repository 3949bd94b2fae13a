/*
 * A Leanback row header that also carries a layout resource id, so whatever presents the row can
 * choose the layout for the header title.
 */
package com.tv.sonyliv.home.view;

import androidx.leanback.widget.HeaderItem;

/**
 * Row header that also names the layout its title is shown with.
 */
public class CustomFeaturedHeader extends HeaderItem {
    private final int mLayoutResId;

    public CustomFeaturedHeader(long id, String name, int layoutResId) {
        super(id, name);
        mLayoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }
}
