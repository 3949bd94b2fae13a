/*
 * Wraps one SharedPreferences instance behind a getter and a saver per setting, each under its own
 * private key. Every save writes with apply, so the next read sees the new value at once while the
 * disk write finishes in the background. Values that are not plain types are stored as text or
 * sets: the rented ids as a string set and the DMA details as Gson JSON.
 */
package com.tv.sonyliv.common.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tv.sonyliv.splash.model.GetDmaDetails;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's state kept in the injected SharedPreferences: sign-in token, entitlement, rented
 * videos, DMA details, the locally saved continue-watching band, launch counters and the player
 * settings. Getters return null, 0 or false until the matching save has run.
 */
public class PrefManager {
    /**
     * Keys in the preferences file; renaming one makes the getter miss the value already stored
     * under the old key and return its default.
     */
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String PREMIUM = "PREMIUM";
    private static final String PREMIUM_EXPIRED = "PREMIUM_EXPIRED";
    private static final String RENTED_VIDEOS = "RENTED_VIDEOS";
    private static final String CP_CUSTOMER_ID = "CP_CUSTOMER_ID";
    private static final String DMA_DETAILS = "DMA_DETAILS";
    private static final String CONTINUE_WATCHING_BAND = "CONTINUE_WATCHING_BAND";
    private static final String PROMOTION_COUNT = "PROMOTION_COUNT";
    private static final String APP_LAUNCH_COUNT = "APP_LAUNCH_COUNT";
    private static final String REFRESH_PAGER = "REFRESH_PAGER";
    private static final String SELECTED_ROW = "SELECTED_ROW";
    private static final String VIDEO_QUALITY = "VIDEO_QUALITY";
    private static final String SUB_TITLE = "SUB_TITLE";
    private static final String AUDIO_TYPE = "AUDIO_TYPE";
    /**
     * This app's partner id at the video service; it is fixed per app, so nothing saves it.
     */
    private static final String CHANNEL_PARTNER_ID = "ANDROID_TV";

    /**
     * Every getter and saver goes through this one injected instance.
     */
    private SharedPreferences mSharedPreferences;

    public PrefManager(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    /**
     * A null result means no user is signed in; the details screen uses this check to choose
     * between sign-in and watch buttons.
     */
    public String getAccessToken() {
        return mSharedPreferences.getString(ACCESS_TOKEN, null);
    }

    /**
     * A null token signs the user out.
     */
    public void saveAccessToken(String token) {
        mSharedPreferences.edit().putString(ACCESS_TOKEN, token).apply();
    }

    /**
     * False until savePremium runs; the details screen also requires an expiry later than now from
     * getPremiumExpired before treating premium as active.
     */
    public boolean isPremium() {
        return mSharedPreferences.getBoolean(PREMIUM, false);
    }

    public void savePremium(boolean premium) {
        mSharedPreferences.edit().putBoolean(PREMIUM, premium).apply();
    }

    /**
     * Expiry of the premium plan in epoch milliseconds, 0 when there is none.
     */
    public long getPremiumExpired() {
        return mSharedPreferences.getLong(PREMIUM_EXPIRED, 0);
    }

    public void savePremiumExpired(long expiry) {
        mSharedPreferences.edit().putLong(PREMIUM_EXPIRED, expiry).apply();
    }

    /**
     * Whether the asset is among the rented videos that the last entitlement refresh saved.
     */
    public boolean getOnRentedVideo(String assetId) {
        // Reads with an empty default set, so before any save every id reports false; the returned
        // set is only queried, never changed.
        return mSharedPreferences.getStringSet(RENTED_VIDEOS, new HashSet<String>()).contains(assetId);
    }

    /**
     * Builds a fresh set each time, so a save replaces the previous list rather than adding to it;
     * a null list saves an empty set, which clears all rentals, and duplicate ids collapse into
     * one entry.
     */
    public void saveRentedVideo(List<String> assetIds) {
        Set<String> ids = new HashSet<>();
        if (assetIds != null) {
            ids.addAll(assetIds);
        }
        mSharedPreferences.edit().putStringSet(RENTED_VIDEOS, ids).apply();
    }

    /**
     * Returns the constant directly; no value in the file can override it.
     */
    public String getChannelPartnerId() {
        return CHANNEL_PARTNER_ID;
    }

    public String getCPCustomerID() {
        return mSharedPreferences.getString(CP_CUSTOMER_ID, null);
    }

    public void saveCPCustomerID(String cpCustomerId) {
        mSharedPreferences.edit().putString(CP_CUSTOMER_ID, cpCustomerId).apply();
    }

    public GetDmaDetails getDMADetails() {
        // Before any save the stored string is null and Gson returns null for it, so callers must
        // handle a null result.
        return new Gson().fromJson(mSharedPreferences.getString(DMA_DETAILS, null), GetDmaDetails.class);
    }

    public void saveDMADetails(GetDmaDetails dmaDetails) {
        // Serialises the whole object to JSON; a null argument is written as the text null, which
        // reads back as null.
        mSharedPreferences.edit().putString(DMA_DETAILS, new Gson().toJson(dmaDetails)).apply();
    }

    /**
     * JSON of the continue-watching list of a signed-out user; an empty string clears it.
     */
    public String getContinueWatchingBand() {
        return mSharedPreferences.getString(CONTINUE_WATCHING_BAND, null);
    }

    public void saveContinueWatchingBand(String band) {
        mSharedPreferences.edit().putString(CONTINUE_WATCHING_BAND, band).apply();
    }

    /**
     * Both counters start at 0; a save stores exactly the value given, so incrementing is the
     * caller's job.
     */
    public int getPromotionCount() {
        return mSharedPreferences.getInt(PROMOTION_COUNT, 0);
    }

    public void savePromotionCount(int count) {
        mSharedPreferences.edit().putInt(PROMOTION_COUNT, count).apply();
    }

    public int getAppLaunchCount() {
        return mSharedPreferences.getInt(APP_LAUNCH_COUNT, 0);
    }

    public void setAppLaunchCount(int count) {
        mSharedPreferences.edit().putInt(APP_LAUNCH_COUNT, count).apply();
    }

    /**
     * The details screen sets this to true after it saves a new playback position.
     */
    public boolean isRefresh() {
        return mSharedPreferences.getBoolean(REFRESH_PAGER, false);
    }

    public void saveRefreshPager(boolean refresh) {
        mSharedPreferences.edit().putBoolean(REFRESH_PAGER, refresh).apply();
    }

    /**
     * 0 until a row is saved.
     */
    public int getSelectedRow() {
        return mSharedPreferences.getInt(SELECTED_ROW, 0);
    }

    public void saveSelectedRow(int row) {
        mSharedPreferences.edit().putInt(SELECTED_ROW, row).apply();
    }

    /**
     * The three player settings read null until first saved, so callers must supply their own
     * defaults.
     */
    public String getVideoQuality() {
        return mSharedPreferences.getString(VIDEO_QUALITY, null);
    }

    public void saveVideoQuality(String quality) {
        mSharedPreferences.edit().putString(VIDEO_QUALITY, quality).apply();
    }

    public String getSubtitle() {
        return mSharedPreferences.getString(SUB_TITLE, null);
    }

    public void saveSubTitle(String subtitle) {
        mSharedPreferences.edit().putString(SUB_TITLE, subtitle).apply();
    }

    public String getAudioType() {
        return mSharedPreferences.getString(AUDIO_TYPE, null);
    }

    public void saveAudioType(String audioType) {
        mSharedPreferences.edit().putString(AUDIO_TYPE, audioType).apply();
    }
}
