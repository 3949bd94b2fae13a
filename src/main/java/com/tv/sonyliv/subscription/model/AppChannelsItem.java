/*
 * Gson model pairing an app name and id with a channel value, each taken as text from the JSON key
 * written in its annotation; missing keys leave null.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class AppChannelsItem {

    @SerializedName("appName")
    private String appName;

    @SerializedName("appID")
    private String appID;

    @SerializedName("appChannel")
    private String appChannel;

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppID() {
        return appID;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order with each value in single quotes, so a null field
        // prints as 'null'.
        return
                "AppChannelsItem{" +
                        "appName = '" + appName + '\'' +
                        ",appID = '" + appID + '\'' +
                        ",appChannel = '" + appChannel + '\'' +
                        "}";
    }
}
