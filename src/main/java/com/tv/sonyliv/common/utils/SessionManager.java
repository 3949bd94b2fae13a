/*
 * Keeps three session strings (session key, UUID and expiration time) in an injected
 * SharedPreferences instance, each under its own fixed key. Each getter returns null when that
 * value was never saved, and each save method writes through apply(), which updates the in-memory
 * values at once and persists them to disk in the background.
 */
package com.tv.sonyliv.common.utils;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class SessionManager {
    private SharedPreferences mSharedPreferences;
    private static final String EXPIRATION_TIME = "EXPIRATION_TIME";
    private static final String SESSION_KEY = "SESSION_KEY";
    private static final String UUID = "UUID";

    @Inject
    public SessionManager(SharedPreferences mSharedPreferences) {
        this.mSharedPreferences = mSharedPreferences;
    }

    public String getExpirationTime() {
        return mSharedPreferences.getString(EXPIRATION_TIME, null);
    }

    public String getSessionKey() {
        return mSharedPreferences.getString(SESSION_KEY, null);
    }

    public String getUUID() {
        return mSharedPreferences.getString(UUID, null);
    }

    public void saveSessionKey(String key) {
        mSharedPreferences.edit().putString(SESSION_KEY, key).apply();
    }

    public void saveUUID(String uuid) {
        mSharedPreferences.edit().putString(UUID, uuid).apply();
    }

    /**
     * The argument is stored as the expiration time even though the parameter is named key.
     */
    public void saveExpirationTime(String key) {
        mSharedPreferences.edit().putString(EXPIRATION_TIME, key).apply();
    }
}
