package com.akamai.utils;

import android.content.Context;

import java.util.Date;

/**
 * The player licence check. A licence names the package it is issued to and its expiry date; no licence key is
 * held here, so no licence given to the player is valid: the check refuses every licence, and the expiry date and
 * package name report what a valid licence would name (nothing).
 */
public class LicenseManager {
    private final Context context;

    public LicenseManager(Context context) {
        this.context = context;
    }

    public boolean isLicenseValid(String license) {
        if (license == null || license.isEmpty()) {
            LogManager.error("LicenseManager", "No player licence set");
        } else {
            LogManager.error("LicenseManager", "Player licence not valid for "
                    + (context == null ? "this application" : context.getPackageName()));
        }
        return false;
    }

    public Date getLicenseExpirationDate() {
        return null;
    }

    public String getLicensePackageName() {
        return null;
    }
}
