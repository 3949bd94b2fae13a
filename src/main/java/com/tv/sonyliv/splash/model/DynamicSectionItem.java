/*
 * Gson model for a section holding a title string, a showTitle flag, a list of LineItemsItem links
 * and a SeeAll object.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicSectionItem {

    /**
     * Null, not empty, when lineItems is missing; the getter returns the stored list itself.
     */
    @SerializedName("lineItems")
    private List<LineItemsItem> lineItems;

    @SerializedName("seeAll")
    private SeeAll seeAll;

    /**
     * Defaults to false when the key is absent, so a section without it reads as not showing its
     * title.
     */
    @SerializedName("showTitle")
    private boolean showTitle;

    @SerializedName("title")
    private String title;

    public List<LineItemsItem> getLineItems() {
        return lineItems;
    }

    public SeeAll getSeeAll() {
        return seeAll;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setLineItems(List<LineItemsItem> lineItems) {
        this.lineItems = lineItems;
    }

    public void setSeeAll(SeeAll seeAll) {
        this.seeAll = seeAll;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints the line items through the list's toString, which calls each
        // LineItemsItem.toString in turn.
        return
                "DynamicSectionItem{" +
                        "lineItems = '" + lineItems + '\'' +
                        ",seeAll = '" + seeAll + '\'' +
                        ",showTitle = '" + showTitle + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
