/*
 * Links a result tab name to a list of BcCategoriesItem entries, both read by Gson. A missing key
 * leaves the field null, not an empty list.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfgSearchResultGroupingItem {


    @SerializedName("bc_categories")
    private List<BcCategoriesItem> bcCategories;
    @SerializedName("result_tab")
    private String resultTab;

    /**
     * Returns the stored list reference, so changes made by callers show up in this object.
     */
    public List<BcCategoriesItem> getBcCategories() {
        return this.bcCategories;
    }

    public String getResultTab() {
        return this.resultTab;
    }

    public void setBcCategories(List<BcCategoriesItem> bcCategories) {
        this.bcCategories = bcCategories;
    }

    public void setResultTab(String resultTab) {
        this.resultTab = resultTab;
    }

    @Override
    public String toString() {
        return "CfgSearchResultGroupingItem{bc_categories = '" + this.bcCategories + "',result_tab = '" + this.resultTab + "'}";
    }
}
