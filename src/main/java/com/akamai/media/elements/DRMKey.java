/*
 * Pairs a DRM scheme with the license URL used for it; MediaResource.getDRMKey picks a key by
 * comparing its scheme with ==.
 */
package com.akamai.media.elements;

import com.akamai.media.exowrapper2.DrmScheme;

public class DRMKey {
    private DrmScheme DRMScheme;
    private String licenseURL;

    /**
     * The no-argument form leaves both fields null until the setters are called.
     */
    public DRMKey() {
    }

    public DRMKey(String licenseURL, DrmScheme scheme) {
        this.licenseURL = licenseURL;
        this.DRMScheme = scheme;
    }

    public DrmScheme getDRMScheme() {
        return DRMScheme;
    }

    public String getLicenseURL() {
        return licenseURL;
    }

    public void setDRMScheme(DrmScheme DRMScheme) {
        this.DRMScheme = DRMScheme;
    }

    public void setLicenseURL(String licenseURL) {
        this.licenseURL = licenseURL;
    }
}
