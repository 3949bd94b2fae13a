/*
 * Wraps a single partner id string that Gson reads from the key in its annotation; the id stays
 * null when that key is missing.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgPartnerInfo {

    @SerializedName("cfg_evergent_partnerId")
    private String cfgEvergentPartnerId;

    public String getCfgEvergentPartnerId() {
        return this.cfgEvergentPartnerId;
    }

    public void setCfgEvergentPartnerId(String cfgEvergentPartnerId) {
        this.cfgEvergentPartnerId = cfgEvergentPartnerId;
    }

    @Override
    public String toString() {
        // ConfigAppKeys.toString embeds this output inside its own cfg_partner_info part.
        return "CfgPartnerInfo{cfg_evergent_partnerId = '" + this.cfgEvergentPartnerId + "'}";
    }
}
