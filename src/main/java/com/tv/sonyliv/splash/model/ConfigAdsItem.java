/*
 * Describes one ad slot configuration read by Gson: a provider string, a unique id, and three
 * nested config objects, DFPConfigV1, DfpAdConfig and VmaxAdConfig. All three are stored side by
 * side. Nothing here picks one based on adProvider, so any mix of them may be null or set.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class ConfigAdsItem {

    @SerializedName("adProvider")
    private String adProvider;
    /**
     * Gson matches keys case-sensitively, so only DFPConfigV1 with this exact capitalisation fills
     * the field; a dFPConfigV1 key would not.
     */
    @SerializedName("DFPConfigV1")
    private DFPConfigV1 dFPConfigV1;
    @SerializedName("dfpAdConfig")
    private DfpAdConfig dfpAdConfig;
    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("vmaxAdConfig")
    private VmaxAdConfig vmaxAdConfig;

    public String getAdProvider() {
        return this.adProvider;
    }

    public DFPConfigV1 getDFPConfigV1() {
        return this.dFPConfigV1;
    }

    public DfpAdConfig getDfpAdConfig() {
        return this.dfpAdConfig;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public VmaxAdConfig getVmaxAdConfig() {
        return this.vmaxAdConfig;
    }

    public void setAdProvider(String adProvider) {
        this.adProvider = adProvider;
    }

    public void setDFPConfigV1(DFPConfigV1 dFPConfigV1) {
        this.dFPConfigV1 = dFPConfigV1;
    }

    public void setDfpAdConfig(DfpAdConfig dfpAdConfig) {
        this.dfpAdConfig = dfpAdConfig;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setVmaxAdConfig(VmaxAdConfig vmaxAdConfig) {
        this.vmaxAdConfig = vmaxAdConfig;
    }

    @Override
    public String toString() {
        // Nested configs print through their own toString; an absent one shows as 'null'.
        return "ConfigAdsItem{dFPConfigV1 = '" + this.dFPConfigV1 + "',adProvider = '" + this.adProvider + "',vmaxAdConfig = '" + this.vmaxAdConfig + "',dfpAdConfig = '" + this.dfpAdConfig + "',uniqueId = '" + this.uniqueId + "'}";
    }
}
