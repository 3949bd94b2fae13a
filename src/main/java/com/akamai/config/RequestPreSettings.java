/*
 * Holds options applied to outgoing media requests, shared through a lazily created static
 * instance. The constructor seeds a default user agent. flush drops the shared instance, so the
 * next getPresettingsInstance starts over with defaults.
 */
package com.akamai.config;

import com.akamai.exoplayer2.DefaultLoadControl;
import com.akamai.utils.Utils;

import java.util.HashMap;

public class RequestPreSettings {
    private String userAgent = null;
    private DefaultLoadControl defaultLoadControl;
    private HashMap<String, String> httpHeaders;
    /**
     * Defaults to false, and flush does not reset it on an object that is still referenced.
     */
    private boolean allowChunklessPreparation;

    /**
     * The field is public, so code can read or replace it without going through the getter.
     */
    public static RequestPreSettings preSettingsInstance;

    public static RequestPreSettings getPresettingsInstance() {
        if (preSettingsInstance == null)
            preSettingsInstance = new RequestPreSettings();
        return preSettingsInstance;
    }

    public RequestPreSettings() {
        userAgent = Utils.getDefaultUserAgent();
    }

    /**
     * After flush, anyone still holding this object sees null headers, user agent and load
     * control. A fresh instance from getPresettingsInstance gets the default user agent again.
     */
    public void flush() {
        httpHeaders = null;
        userAgent = null;
        defaultLoadControl = null;
        preSettingsInstance = null;
    }

    public DefaultLoadControl getDefaultLoadControl() {
        return defaultLoadControl;
    }

    public HashMap<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isAllowChunklessPreparation() {
        return allowChunklessPreparation;
    }

    public void setAllowChunklessPreparation(boolean allowChunklessPrepare) {
        this.allowChunklessPreparation = allowChunklessPrepare;
    }

    public void setDefaultLoadControl(DefaultLoadControl defaultLoadControl) {
        this.defaultLoadControl = defaultLoadControl;
    }

    public void setHttpHeaders(HashMap<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
