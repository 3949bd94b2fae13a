/*
 * Groups two nested account objects, BoltAccount and StudioAccount, that Gson builds from the
 * bolt_account and studio_account keys. Either stays null when its key is missing.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgSettingBrightcove {

    @SerializedName("bolt_account")
    private BoltAccount boltAccount;
    @SerializedName("studio_account")
    private StudioAccount studioAccount;

    public BoltAccount getBoltAccount() {
        return this.boltAccount;
    }

    public StudioAccount getStudioAccount() {
        return this.studioAccount;
    }

    public void setBoltAccount(BoltAccount boltAccount) {
        this.boltAccount = boltAccount;
    }

    public void setStudioAccount(StudioAccount studioAccount) {
        this.studioAccount = studioAccount;
    }

    @Override
    public String toString() {
        // Each account prints through its own toString, nested inside quotes.
        return "CfgSettingBrightcove{studio_account = '" + this.studioAccount + "',bolt_account = '" + this.boltAccount + "'}";
    }
}
