/*
 * Holds application keys read by Gson: a nested CfgPartnerInfo, three id strings and an
 * enable_og_tag flag. The nested object is built from cfg_partner_info, and it stays null if that
 * key is missing. The flag is a primitive, so it is false unless the JSON sets it true.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class ConfigAppKeys {

    @SerializedName("cfg_partner_info")
    private CfgPartnerInfo cfgPartnerInfo;
    @SerializedName("cfg_setting_facebookAppId")
    private String cfgSettingFacebookAppId;
    @SerializedName("cfg_setting_googleAppId")
    private String cfgSettingGoogleAppId;
    @SerializedName("enable_og_tag")
    private boolean enableOgTag;
    @SerializedName("youbora_account_id")
    private String youboraAccountId;

    /**
     * May return null when cfg_partner_info was absent, so callers must check before calling
     * getCfgEvergentPartnerId.
     */
    public CfgPartnerInfo getCfgPartnerInfo() {
        return this.cfgPartnerInfo;
    }

    public String getCfgSettingFacebookAppId() {
        return this.cfgSettingFacebookAppId;
    }

    public String getCfgSettingGoogleAppId() {
        return this.cfgSettingGoogleAppId;
    }

    public String getYouboraAccountId() {
        return this.youboraAccountId;
    }

    public boolean isEnableOgTag() {
        return this.enableOgTag;
    }

    public void setCfgPartnerInfo(CfgPartnerInfo cfgPartnerInfo) {
        this.cfgPartnerInfo = cfgPartnerInfo;
    }

    public void setCfgSettingFacebookAppId(String cfgSettingFacebookAppId) {
        this.cfgSettingFacebookAppId = cfgSettingFacebookAppId;
    }

    public void setCfgSettingGoogleAppId(String cfgSettingGoogleAppId) {
        this.cfgSettingGoogleAppId = cfgSettingGoogleAppId;
    }

    public void setEnableOgTag(boolean enableOgTag) {
        this.enableOgTag = enableOgTag;
    }

    public void setYouboraAccountId(String youboraAccountId) {
        this.youboraAccountId = youboraAccountId;
    }

    @Override
    public String toString() {
        // The nested object is inserted through its own toString. For example, with partner id p1
        // the output contains cfg_partner_info = 'CfgPartnerInfo{cfg_evergent_partnerId = 'p1'}'.
        // When that object is absent, the output contains cfg_partner_info = 'null'.
        return "ConfigAppKeys{cfg_partner_info = '" + this.cfgPartnerInfo + "',youbora_account_id = '" + this.youboraAccountId + "',cfg_setting_googleAppId = '" + this.cfgSettingGoogleAppId + "',cfg_setting_facebookAppId = '" + this.cfgSettingFacebookAppId + "',enable_og_tag = '" + this.enableOgTag + "'}";
    }
}
