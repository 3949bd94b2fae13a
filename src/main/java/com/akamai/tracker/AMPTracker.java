/*
 * Sends usage beacons as GET requests to a fixed endpoint, appending the query string built by
 * AkamaiMetaData. The constructor creates the metadata with the CREATE event; trackEvent replaces
 * the event name and sends. An empty player version leaves metadata null, which makes setLicense
 * and trackEvent do nothing. Until setLicense runs, lic and pkg are sent as "null".
 */
package com.akamai.tracker;

import android.os.Build;
import android.webkit.URLUtil;

import com.akamai.utils.LogManager;

public class AMPTracker implements OnTaskCompleted {
    private final String api;
    private AkamaiMetaData metaData;

    public AMPTracker(String playerVersion) {
        this.api = "https://amp.akamaized.net/amp.gif?";
        if (playerVersion.isEmpty())
        {
            LogManager.log("AMP","Beacon - player version shows blank, not initializing");
            return;
        }
        String os = "Android";
        String osVer = Build.VERSION.RELEASE;
        String platform = "Android";
        metaData = new AkamaiMetaData(playerVersion, os, osVer, platform, AkamaiEvent.CREATE);
    }

    @Override
    public void onTaskCompleted(Integer result) {
    }

    public void setLicense(String license, String packageName) {
        // metaData is absent when the tracker was not initialized
        if (metaData == null) {
            return;
        }
        metaData.setLicense(license, packageName);
    }

    private void sendBeacon() {
        String beaconURL = api + metaData.toQueryString();
        // The request is sent only when the joined URL passes URLUtil's check; the event name goes
        // along for DoGetTask's log line.
        if (URLUtil.isValidUrl(beaconURL)) {
            DoGetTask getTask = new DoGetTask(this);
            getTask.execute(beaconURL, metaData.eventType);
        }
    }

    public void trackEvent(String whichEvent) {
        if (metaData == null) {
            return;
        }
        metaData.setEvent(whichEvent);
        sendBeacon();
    }
}
