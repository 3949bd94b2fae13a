/*
 * Holds the top-level configuration JSON as one Gson-mapped object. Each annotated field takes the
 * value under its @SerializedName key, and nested sections land in the item and settings types of
 * this package. The getters hand those values out unchanged, and keys absent from the JSON leave
 * their fields null, so callers must check before use. bandMap carries no @SerializedName and is
 * read one key at a time through getBandMap, which throws a NullPointerException unless a map has
 * been stored first.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ConfigResponse {

    /**
     * Each list field below is null rather than empty when its key is absent. Getters return the
     * stored list itself, so edits made through a getter change this object.
     */
    @SerializedName("asset_band_details")
    private List<AssetBandDetailsItem> assetBandDetails;

    /**
     * A single nested object, not a list; Gson fills it from the config_app_keys JSON object.
     */
    @SerializedName("config_app_keys")
    private ConfigAppKeys configAppKeys;

    @SerializedName("config_app_details_page")
    private List<ConfigAppDetailsPageItem> configAppDetailsPage;

    /**
     * Kept as a raw String; this class never parses the channel mapping.
     */
    @SerializedName("epg_channel_mapping")
    private String epgChannelMapping;

    @SerializedName("cfg_fat_footer")
    private List<CfgFatFooterItem> cfgFatFooter;

    @SerializedName("config_ads")
    private List<ConfigAdsItem> configAds;

    @SerializedName("config_pages")
    private List<ConfigPagesItem> configPages;

    @SerializedName("config_gateways")
    private ConfigGateways configGateways;

    @SerializedName("config_footer")
    private List<ConfigFooterItem> configFooter;

    @SerializedName("config_language_list")
    private List<ConfigLanguageListItem> configLanguageList;

    /**
     * Also a plain String; the sort order is not interpreted anywhere in this class.
     */
    @SerializedName("details_band_sort_order")
    private String detailsBandSortOrder;

    @SerializedName("meta_tags")
    private MetaTags metaTags;

    @SerializedName("config_nav")
    private List<ConfigNavItem> configNav;

    @SerializedName("sony")
    private List<SonyItem> sony;

    @SerializedName("config_bands")
    private List<ConfigBandsItem> configBands;

    @SerializedName("config_app_settings")
    private ConfigAppSettings configAppSettings;

    /**
     * configLanguage is a single string, separate from the configLanguageList entries; nothing
     * here ties the two together.
     */
    @SerializedName("config_language")
    private String configLanguage;

    /**
     * Lookup table with no JSON key annotation; toString leaves it out, so logged output never
     * shows its contents.
     */
    private HashMap<String, String> bandMap;

    public List<AssetBandDetailsItem> getAssetBandDetails() {
        return assetBandDetails;
    }

    /**
     * Returns the value for the given key, or null when the key is absent; HashMap also accepts a
     * null key here. For example, after setBandMap with a map holding one entry, a lookup of any
     * other key gives null. If bandMap was never set, the call throws a NullPointerException.
     */
    public String getBandMap(String string) {
        return bandMap.get(string);
    }


    public List<CfgFatFooterItem> getCfgFatFooter() {
        return cfgFatFooter;
    }

    public List<ConfigAdsItem> getConfigAds() {
        return configAds;
    }

    public List<ConfigAppDetailsPageItem> getConfigAppDetailsPage() {
        return configAppDetailsPage;
    }

    public ConfigAppKeys getConfigAppKeys() {
        return configAppKeys;
    }

    public ConfigAppSettings getConfigAppSettings() {
        return configAppSettings;
    }

    public List<ConfigBandsItem> getConfigBands() {
        return configBands;
    }

    public List<ConfigFooterItem> getConfigFooter() {
        return configFooter;
    }

    public ConfigGateways getConfigGateways() {
        return configGateways;
    }

    public String getConfigLanguage() {
        return configLanguage;
    }

    public List<ConfigLanguageListItem> getConfigLanguageList() {
        return configLanguageList;
    }

    public List<ConfigNavItem> getConfigNav() {
        return configNav;
    }

    public List<ConfigPagesItem> getConfigPages() {
        return configPages;
    }

    public String getDetailsBandSortOrder() {
        return detailsBandSortOrder;
    }

    public String getEpgChannelMapping() {
        return epgChannelMapping;
    }

    public MetaTags getMetaTags() {
        return metaTags;
    }

    public List<SonyItem> getSony() {
        return sony;
    }

    public void setAssetBandDetails(List<AssetBandDetailsItem> assetBandDetails) {
        this.assetBandDetails = assetBandDetails;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show up in getBandMap.
     */
    public void setBandMap(HashMap<String, String> bandMap) {
        this.bandMap = bandMap;
    }

    public void setCfgFatFooter(List<CfgFatFooterItem> cfgFatFooter) {
        this.cfgFatFooter = cfgFatFooter;
    }

    public void setConfigAds(List<ConfigAdsItem> configAds) {
        this.configAds = configAds;
    }

    public void setConfigAppDetailsPage(List<ConfigAppDetailsPageItem> configAppDetailsPage) {
        this.configAppDetailsPage = configAppDetailsPage;
    }

    public void setConfigAppKeys(ConfigAppKeys configAppKeys) {
        this.configAppKeys = configAppKeys;
    }

    public void setConfigAppSettings(ConfigAppSettings configAppSettings) {
        this.configAppSettings = configAppSettings;
    }

    public void setConfigBands(List<ConfigBandsItem> configBands) {
        this.configBands = configBands;
    }

    public void setConfigFooter(List<ConfigFooterItem> configFooter) {
        this.configFooter = configFooter;
    }

    public void setConfigGateways(ConfigGateways configGateways) {
        this.configGateways = configGateways;
    }

    public void setConfigLanguage(String configLanguage) {
        this.configLanguage = configLanguage;
    }

    public void setConfigLanguageList(List<ConfigLanguageListItem> configLanguageList) {
        this.configLanguageList = configLanguageList;
    }

    public void setConfigNav(List<ConfigNavItem> configNav) {
        this.configNav = configNav;
    }

    public void setConfigPages(List<ConfigPagesItem> configPages) {
        this.configPages = configPages;
    }

    public void setDetailsBandSortOrder(String detailsBandSortOrder) {
        this.detailsBandSortOrder = detailsBandSortOrder;
    }

    public void setEpgChannelMapping(String epgChannelMapping) {
        this.epgChannelMapping = epgChannelMapping;
    }

    public void setMetaTags(MetaTags metaTags) {
        this.metaTags = metaTags;
    }

    public void setSony(List<SonyItem> sony) {
        this.sony = sony;
    }

    @Override
    public String toString() {
        // Prints each mapped field under its JSON key in a fixed order, using the nested objects'
        // own toString; bandMap is not included.
        return
                "ConfigResponse{" +
                        "asset_band_details = '" + assetBandDetails + '\'' +
                        ",config_app_keys = '" + configAppKeys + '\'' +
                        ",config_app_details_page = '" + configAppDetailsPage + '\'' +
                        ",epg_channel_mapping = '" + epgChannelMapping + '\'' +
                        ",cfg_fat_footer = '" + cfgFatFooter + '\'' +
                        ",config_ads = '" + configAds + '\'' +
                        ",config_pages = '" + configPages + '\'' +
                        ",config_gateways = '" + configGateways + '\'' +
                        ",config_footer = '" + configFooter + '\'' +
                        ",config_language_list = '" + configLanguageList + '\'' +
                        ",details_band_sort_order = '" + detailsBandSortOrder + '\'' +
                        ",meta_tags = '" + metaTags + '\'' +
                        ",config_nav = '" + configNav + '\'' +
                        ",sony = '" + sony + '\'' +
                        ",config_bands = '" + configBands + '\'' +
                        ",config_app_settings = '" + configAppSettings + '\'' +
                        ",config_language = '" + configLanguage + '\'' +
                        "}";
    }
}
