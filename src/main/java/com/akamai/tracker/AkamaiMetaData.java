/*
 * Holds the fields of one beacon and renders them as a query string; AMPTracker changes only the
 * event and the license fields after construction.
 */
package com.akamai.tracker;

public class AkamaiMetaData {

    public String packageName;

    public String platform;

    public String licenseString;

    public String playerVersion;

    public String os;

    public String osVersion;

    public String eventType;

    public AkamaiMetaData(String playerVersion, String os, String osVer, String platform, String event)
    {
        this.playerVersion = playerVersion;
        this.os = os;
        osVersion = osVer;
        this.platform = platform;
        eventType = event;
    }

    public void setEvent(String event)
    {
        eventType = event;
    }

    public void setLicense(String licenseString, String packageName)
    {
        this.licenseString = licenseString;
        this.packageName = packageName;
    }

    /**
     * Joins the values as they are, in fixed order, and a null field appears as "null". Example:
     * version "1.0" and event "ready" give "prodver=1.0&os=Android&...&event=ready".
     */
    public String toQueryString()
    {
        return "prodver=" + playerVersion +
                "&os=" + os +
                "&osver=" + osVersion +
                "&lic=" + licenseString +
                "&pkg=" + packageName +
                "&platform=" + platform +
                "&event=" + eventType;
    }
}
