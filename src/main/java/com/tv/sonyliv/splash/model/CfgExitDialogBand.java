/*
 * Holds three band id strings that Gson reads from the snake_case JSON keys named in the
 * annotations, with plain getters, setters and a logging toString. Gson writes the fields
 * directly, so a key that is missing from the JSON leaves its field null.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgExitDialogBand {


    /**
     * The field works only while this key matches the JSON exactly. A mismatch raises no error;
     * the field just stays null.
     */
    @SerializedName("band_id_fallback")
    private String bandIdFallback;
    @SerializedName("band_id_logged_in")
    private String bandIdLoggedIn;
    @SerializedName("band_id_logged_in_fallback")
    private String bandIdLoggedInFallback;

    public String getBandIdFallback() {
        return this.bandIdFallback;
    }

    public String getBandIdLoggedIn() {
        return this.bandIdLoggedIn;
    }

    public String getBandIdLoggedInFallback() {
        return this.bandIdLoggedInFallback;
    }

    public void setBandIdFallback(String bandIdFallback) {
        this.bandIdFallback = bandIdFallback;
    }

    public void setBandIdLoggedIn(String bandIdLoggedIn) {
        this.bandIdLoggedIn = bandIdLoggedIn;
    }

    public void setBandIdLoggedInFallback(String bandIdLoggedInFallback) {
        this.bandIdLoggedInFallback = bandIdLoggedInFallback;
    }

    @Override
    public String toString() {
        // Null ids print as the word null inside quotes, e.g. band_id_fallback = 'null'.
        return "CfgExitDialogBand{band_id_logged_in = '" + this.bandIdLoggedIn + "',band_id_fallback = '" + this.bandIdFallback + "',band_id_logged_in_fallback = '" + this.bandIdLoggedInFallback + "'}";
    }
}
