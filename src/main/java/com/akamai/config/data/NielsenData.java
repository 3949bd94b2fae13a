/*
 * Groups the three Nielsen metadata sets, app, content and ad, into one tracker data object that
 * is passed around as a single unit.
 */
package com.akamai.config.data;

import com.akamai.analytics.AnalyticsTrackerData;

/**
 * Contains all Nielsen-specific metadata
 **/
public class NielsenData extends AnalyticsTrackerData {
    private NielsenAppData appData;
    private NielsenContentData contentData;
    private NielsenAdData adData;

    public NielsenData(NielsenAppData appData, NielsenContentData contentData, NielsenAdData adData) {
        // Each null argument is replaced by an empty instance, so the getters return non-null
        // right after construction, while the setters store what they are given, null included.
        this.appData = appData == null ? new NielsenAppData() : appData;
        this.contentData = contentData == null ? new NielsenContentData() : contentData;
        this.adData = adData == null ? new NielsenAdData() : adData;
    }

    public NielsenAdData getAdData() {
        return adData;
    }

    public NielsenAppData getAppData() {
        return appData;
    }

    public NielsenContentData getContentData() {
        return contentData;
    }

    public void setAdData(NielsenAdData adData) {
        this.adData = adData;
    }

    public void setAppData(NielsenAppData appData) {
        this.appData = appData;
    }

    public void setContentData(NielsenContentData contentData) {
        this.contentData = contentData;
    }
}
