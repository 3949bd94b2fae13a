/*
 * Gson model for one navigation entry that may hold child entries of the same type in items, so a
 * JSON menu maps to a tree of ItemsItem objects. Each node carries display data (a Title object,
 * title_key, short_key, icon and icon_focused), an action string, grouping and state strings, a
 * min_ver string, and two flags, is_tab and hasSubmenu. Nothing here links hasSubmenu to whether
 * items is filled; the two are read independently.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem {

    @SerializedName("grouping_type")
    private String groupingType;

    /**
     * The field is named isTab, so its getter is isIsTab and its setter setIsTab; Gson maps it
     * from is_tab regardless of those method names.
     */
    @SerializedName("is_tab")
    private boolean isTab;

    @SerializedName("action")
    private String action;

    /**
     * min_ver is kept as a String; no comparison against any version happens in this class.
     */
    @SerializedName("min_ver")
    private String minVer;

    @SerializedName("icon")
    private String icon;

    @SerializedName("title_key")
    private String titleKey;

    @SerializedName("short_key")
    private String shortKey;

    @SerializedName("state")
    private String state;

    @SerializedName("id")
    private String id;

    /**
     * Title is a nested object rather than a string, unlike title_key, which is a plain string.
     */
    @SerializedName("title")
    private Title title;

    @SerializedName("icon_focused")
    private String iconFocused;

    /**
     * Defaults to false when the hasSubmenu key is missing, even if items is non-empty.
     */
    @SerializedName("hasSubmenu")
    private boolean hasSubmenu;

    /**
     * Child entries of the same type; null for a node without the key. The getter returns the
     * stored list, so edits through it change this node.
     */
    @SerializedName("items")
    private List<ItemsItem> items;

    public String getAction() {
        return action;
    }

    public String getGroupingType() {
        return groupingType;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconFocused() {
        return iconFocused;
    }

    public String getId() {
        return id;
    }

    public List<ItemsItem> getItems() {
        return items;
    }

    public String getMinVer() {
        return minVer;
    }

    public String getShortKey() {
        return shortKey;
    }

    public String getState() {
        return state;
    }

    public Title getTitle() {
        return title;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public boolean isHasSubmenu() {
        return hasSubmenu;
    }

    public boolean isIsTab() {
        return isTab;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setGroupingType(String groupingType) {
        this.groupingType = groupingType;
    }

    public void setHasSubmenu(boolean hasSubmenu) {
        this.hasSubmenu = hasSubmenu;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconFocused(String iconFocused) {
        this.iconFocused = iconFocused;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTab(boolean isTab) {
        this.isTab = isTab;
    }

    public void setItems(List<ItemsItem> items) {
        this.items = items;
    }

    public void setMinVer(String minVer) {
        this.minVer = minVer;
    }

    public void setShortKey(String shortKey) {
        this.shortKey = shortKey;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    @Override
    public String toString() {
        // Recurses through items, so a node prints its whole subtree, each child with its own
        // nested list; output grows with the size of the tree.
        return
                "ItemsItem{" +
                        "title_key = '" + titleKey + '\'' +
                        ",icon = '" + icon + '\'' +
                        ",hasSubmenu = '" + hasSubmenu + '\'' +
                        ",title = '" + title + '\'' +
                        ",grouping_type = '" + groupingType + '\'' +
                        ",is_tab = '" + isTab + '\'' +
                        ",action = '" + action + '\'' +
                        ",min_ver = '" + minVer + '\'' +
                        ",id = '" + id + '\'' +
                        ",state = '" + state + '\'' +
                        ",icon_focused = '" + iconFocused + '\'' +
                        ",items = '" + items + '\'' +
                        ",short_key = '" + shortKey + '\'' +
                        "}";
    }
}
