/*
 * Gson model for one link in a section, holding an action, a linkType and a title, all plain
 * strings.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class LineItemsItem {

    @SerializedName("action")
    private String action;

    /**
     * The key linkType is camelCase; the value is stored as read and not checked against any set
     * of types.
     */
    @SerializedName("linkType")
    private String linkType;

    @SerializedName("title")
    private String title;

    public String getAction() {
        return action;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, each wrapped in single quotes.
        return
                "LineItemsItem{" +
                        "action = '" + action + '\'' +
                        ",linkType = '" + linkType + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
