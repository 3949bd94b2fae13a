/*
 * Carries two strings, an app key and a company name, that Gson reads from the insertio_ keys;
 * either stays null when its key is missing.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgInsertIo {


    @SerializedName("insertio_app_key")
    private String insertioAppKey;
    @SerializedName("insertio_company_name")
    private String insertioCompanyName;

    public String getInsertioAppKey() {
        return this.insertioAppKey;
    }

    public String getInsertioCompanyName() {
        return this.insertioCompanyName;
    }

    public void setInsertioAppKey(String insertioAppKey) {
        this.insertioAppKey = insertioAppKey;
    }

    public void setInsertioCompanyName(String insertioCompanyName) {
        this.insertioCompanyName = insertioCompanyName;
    }

    @Override
    public String toString() {
        // A missing value prints as 'null', e.g. insertio_app_key = 'null'.
        return "CfgInsertIo{insertio_company_name = '" + this.insertioCompanyName + "',insertio_app_key = '" + this.insertioAppKey + "'}";
    }
}
