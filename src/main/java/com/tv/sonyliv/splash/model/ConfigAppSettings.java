/*
 * Holds the application settings read from a JSON configuration document, with each field bound by
 * Gson to the JSON key named in its @SerializedName annotation. Gson fills the fields directly by
 * reflection, so the getters and setters play no part in parsing. The rest of the program reads
 * values through the getters and may replace them through the setters. Nested settings are kept as
 * their own model types and repeated settings as typed lists, so one parse builds the whole object
 * tree. Any key missing from the JSON leaves its field at the Java default: null for objects,
 * strings and lists, 0 for ints and false for booleans.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no explicit constructor, so Gson and any other caller use the implicit no-arg one, and every
 * field starts at its Java default. Instances stay mutable through the public setters. Nothing
 * here synchronizes access, so an instance changed on one thread and read on another needs
 * coordination outside this class.
 */
public class ConfigAppSettings {

	/**
	 * Gson binds this field only when the JSON key matches the annotation string exactly,
	 * including case. Renaming the Java field is harmless, but editing the annotation value
	 * detaches the field from the payload without any error, leaving it null. A missing key gives
	 * null while an empty JSON array gives an empty list, so callers that iterate must check for
	 * null first.
	 */
	@SerializedName("cfg_partners")
	private List<CfgPartnersItem> cfgPartners;

	/**
	 * Plain strings are stored exactly as they arrive, with no trimming, validation or parsing in
	 * this class; a missing key or a JSON null both leave null.
	 */
	@SerializedName("cfg_footer_ad")
	private String cfgFooterAd;

	@SerializedName("showtConfiguration")
	private ShowtConfiguration showtConfiguration;

	@SerializedName("cfg_ad_config")
	private CfgAdConfig cfgAdConfig;

	@SerializedName("cfg_setting_facebookAppId")
	private String cfgSettingFacebookAppId;

	@SerializedName("cfg_color_web")
	private String cfgColorWeb;

	@SerializedName("socialFooterIcons")
	private List<SocialFooterIconsItem> socialFooterIcons;

	/**
	 * A primitive boolean cannot record absence, so a missing key and an explicit false read the
	 * same here.
	 */
	@SerializedName("enable_new_relic")
	private boolean enableNewRelic;

	@SerializedName("cfg_setting_googleAppId")
	private String cfgSettingGoogleAppId;

	@SerializedName("cfg_exit_dialog_band")
	private CfgExitDialogBand cfgExitDialogBand;

	@SerializedName("cfg_unpublished_assets")
	private CfgUnpublishedAssets cfgUnpublishedAssets;

	@SerializedName("svod_tvod_settings")
	private SvodTvodSettings svodTvodSettings;

	@SerializedName("cfg_search_result_grouping")
	private List<CfgSearchResultGroupingItem> cfgSearchResultGrouping;

	@SerializedName("cfg_sms_sender")
	private String cfgSmsSender;

	/**
	 * As with every int setting in this class, a missing key yields 0, so a reader cannot tell
	 * "absent" from "zero". For example, {"appgrid_ttl": 30} sets 30, while omitting the key
	 * leaves 0. This class enforces no unit or range.
	 */
	@SerializedName("appgrid_ttl")
	private int appgridTtl;

	@SerializedName("cfg_app_security_check")
	private boolean cfgAppSecurityCheck;

	@SerializedName("cfg_cast_crew_replace_setting")
	private String cfgCastCrewReplaceSetting;

	@SerializedName("tvod_validity_date_format")
	private String tvodValidityDateFormat;

	/**
	 * Stored as given with no bounds check; a negative number in the JSON stays negative, and any
	 * unit conversion happens in the code that reads it.
	 */
	@SerializedName("cfg_setting_AppGridCacheTime")
	private int cfgSettingAppGridCacheTime;

	@SerializedName("cfg_recosense_cache")
	private boolean cfgRecosenseCache;

	/**
	 * Typed as a single String, unlike the list-valued asset type setting further down, so the
	 * JSON must hold a string under this key; an array here makes Gson fail the parse.
	 */
	@SerializedName("cfg_show_child_asset_types")
	private String cfgShowChildAssetTypes;

	@SerializedName("cfg_app_player")
	private CfgAppPlayer cfgAppPlayer;

	@SerializedName("cfg_sorting_filter")
	private List<CfgSortingFilterItem> cfgSortingFilter;

	/**
	 * A missing key yields 0, the same value an explicit zero gives, so readers cannot tell the
	 * two apart from this field alone.
	 */
	@SerializedName("auto_refresh_time")
	private int autoRefreshTime;

	@SerializedName("auto_suggestion_character_limit")
	private int autoSuggestionCharacterLimit;

	@SerializedName("global_masthead_height")
	private int globalMastheadHeight;

	@SerializedName("enable_zappar")
	private boolean enableZappar;

	/**
	 * Expects a JSON array of objects. Gson builds one OfflineRenditionModeItem per element,
	 * keeping array order, so list positions follow the payload. A JSON object in place of the
	 * array makes Gson throw a JsonSyntaxException, which aborts the parse of the whole settings
	 * object.
	 */
	@SerializedName("offline_rendition_mode")
	private List<OfflineRenditionModeItem> offlineRenditionMode;

	@SerializedName("cfg_setting_OVPCacheTime")
	private int cfgSettingOVPCacheTime;

	@SerializedName("cfg_recosense_rail_types")
	private List<CfgRecosenseRailTypesItem> cfgRecosenseRailTypes;

	/**
	 * List order is the order of the JSON array; duplicates in the payload are kept as separate
	 * items, since nothing here filters them.
	 */
	@SerializedName("cancel_subscription_reasons")
	private List<CancelSubscriptionReasonsItem> cancelSubscriptionReasons;

	@SerializedName("cfg_ad_list")
	private List<CfgAdListItem> cfgAdList;

	/**
	 * Nested settings object built by Gson from the JSON object under this key. If the key is
	 * absent it stays null, so any chained access into it must check for null first.
	 */
	@SerializedName("cfg_app_version")
	private CfgAppVersion cfgAppVersion;

	@SerializedName("cfg_auto_play_settings")
	private CfgAutoPlaySettings cfgAutoPlaySettings;

	@SerializedName("share_options")
	private List<ShareOptionsItem> shareOptions;

	@SerializedName("deep_link_config")
	private List<DeepLinkConfigItem> deepLinkConfig;

	@SerializedName("download_configuration")
	private DownloadConfiguration downloadConfiguration;

	/**
	 * Typed as String, so no numeric conversion happens in this class; any parsing, and the
	 * handling of a malformed value, belongs to the reader.
	 */
	@SerializedName("cfg_mobile_operator_billing_limit")
	private String cfgMobileOperatorBillingLimit;

	@SerializedName("cfg_web_widget")
	private CfgWebWidget cfgWebWidget;

	@SerializedName("epg_on_off_settings")
	private List<EpgOnOffSettingsItem> epgOnOffSettings;

	@SerializedName("cfg_app_campaign")
	private CfgAppCampaign cfgAppCampaign;

	/**
	 * These counts arrive as plain ints with no lower bound; each reads as 0 when its key is
	 * absent.
	 */
	@SerializedName("cfg_epg_day_filter_count")
	private int cfgEpgDayFilterCount;

	@SerializedName("cfg_min_listItem_count")
	private int cfgMinListItemCount;

	@SerializedName("enable_dkd")
	private boolean enableDkd;

	@SerializedName("cfg_bc_asset_types")
	private List<CfgBcAssetTypesItem> cfgBcAssetTypes;

	@SerializedName("cfg_pack_promo_banner")
	private String cfgPackPromoBanner;

	@SerializedName("cfg_screenz_sound")
	private List<CfgScreenzSoundItem> cfgScreenzSound;

	@SerializedName("cfg_color_ctv")
	private String cfgColorCtv;

	/**
	 * Another camelCase key; the nested object stays null when the key is missing.
	 */
	@SerializedName("sportsInteractive")
	private SportsInteractive sportsInteractive;

	@SerializedName("banner_deeplink")
	private BannerDeeplink bannerDeeplink;

	@SerializedName("cfg_navig_footer_ad")
	private String cfgNavigFooterAd;

	@SerializedName("cfg_language_filter")
	private List<CfgLanguageFilterItem> cfgLanguageFilter;

	@SerializedName("cfg_payment_options")
	private List<CfgPaymentOptionsItem> cfgPaymentOptions;

	/**
	 * Unlike the snake_case keys around it, this key matches the Java field name exactly. The
	 * annotation still pins it against any field naming policy configured on the Gson instance.
	 */
	@SerializedName("vmaxAdRefreshTime")
	private int vmaxAdRefreshTime;

	@SerializedName("cfg_app_exit_dialog_show")
	private boolean cfgAppExitDialogShow;

	/**
	 * Nested object, null when absent; Gson throws a JsonSyntaxException if the payload holds a
	 * string or array here instead of an object.
	 */
	@SerializedName("subscription_offer_config")
	private SubscriptionOfferConfig subscriptionOfferConfig;

	@SerializedName("cfg_cloudinary_scale_type")
	private String cfgCloudinaryScaleType;

	@SerializedName("cfg_recaptcha_key")
	private String cfgRecaptchaKey;

	@SerializedName("cfg_advertise_withus")
	private String cfgAdvertiseWithus;

	@SerializedName("cfg_notification_channels")
	private List<CfgNotificationChannelsItem> cfgNotificationChannels;

	@SerializedName("cfg_setting_mongo_cache_time")
	private int cfgSettingMongoCacheTime;

	@SerializedName("cfg_contact_us")
	private String cfgContactUs;

	@SerializedName("cfg_default_search_band_setting")
	private CfgDefaultSearchBandSetting cfgDefaultSearchBandSetting;

	/**
	 * The field name keeps the snake_case form of its key, which is why its accessors are
	 * getCfg_continue_watch_settings and setCfg_continue_watch_settings rather than camelCase
	 * names; callers must use those exact names.
	 */
	@SerializedName("cfg_continue_watch_settings")
	private CfgConitnueWatchSetting cfg_continue_watch_settings;

	/**
	 * Getters return the stored reference itself. For list fields no copy is made, so a caller
	 * that adds to or removes from the returned list changes this object's state for every other
	 * reader.
	 */
	public List<CfgPartnersItem> getCfgPartners() {
		return cfgPartners;
	}

	public String getCfgFooterAd() {
		return cfgFooterAd;
	}

	public ShowtConfiguration getShowtConfiguration() {
		return showtConfiguration;
	}

	public CfgAdConfig getCfgAdConfig() {
		return cfgAdConfig;
	}

	public String getCfgSettingFacebookAppId() {
		return cfgSettingFacebookAppId;
	}

	public String getCfgColorWeb() {
		return cfgColorWeb;
	}

	public List<SocialFooterIconsItem> getSocialFooterIcons() {
		return socialFooterIcons;
	}

	/**
	 * Boolean accessors use the is-prefix. Gson ignores accessors entirely, so their names matter
	 * only to Java callers.
	 */
	public boolean isEnableNewRelic() {
		return enableNewRelic;
	}

	public String getCfgSettingGoogleAppId() {
		return cfgSettingGoogleAppId;
	}

	public CfgExitDialogBand getCfgExitDialogBand() {
		return cfgExitDialogBand;
	}

	public CfgUnpublishedAssets getCfgUnpublishedAssets() {
		return cfgUnpublishedAssets;
	}

	public SvodTvodSettings getSvodTvodSettings() {
		return svodTvodSettings;
	}

	public List<CfgSearchResultGroupingItem> getCfgSearchResultGrouping() {
		return cfgSearchResultGrouping;
	}

	public String getCfgSmsSender() {
		return cfgSmsSender;
	}

	/**
	 * Returns 0 both when the JSON value was 0 and when the key was missing.
	 */
	public int getAppgridTtl() {
		return appgridTtl;
	}

	public boolean isCfgAppSecurityCheck() {
		return cfgAppSecurityCheck;
	}

	/**
	 * Returns the raw string as parsed; null if the key was absent.
	 */
	public String getCfgCastCrewReplaceSetting() {
		return cfgCastCrewReplaceSetting;
	}

	public String getTvodValidityDateFormat() {
		return tvodValidityDateFormat;
	}

	public int getCfgSettingAppGridCacheTime() {
		return cfgSettingAppGridCacheTime;
	}

	public boolean isCfgRecosenseCache() {
		return cfgRecosenseCache;
	}

	public String getCfgShowChildAssetTypes() {
		return cfgShowChildAssetTypes;
	}

	/**
	 * Null when the key was absent from the JSON, so callers must check before reading nested
	 * values.
	 */
	public CfgAppPlayer getCfgAppPlayer() {
		return cfgAppPlayer;
	}

	public List<CfgSortingFilterItem> getCfgSortingFilter() {
		return cfgSortingFilter;
	}

	public int getAutoRefreshTime() {
		return autoRefreshTime;
	}

	public int getAutoSuggestionCharacterLimit() {
		return autoSuggestionCharacterLimit;
	}

	public int getGlobalMastheadHeight() {
		return globalMastheadHeight;
	}

	public boolean isEnableZappar() {
		return enableZappar;
	}

	public List<OfflineRenditionModeItem> getOfflineRenditionMode() {
		return offlineRenditionMode;
	}

	public int getCfgSettingOVPCacheTime() {
		return cfgSettingOVPCacheTime;
	}

	public List<CfgRecosenseRailTypesItem> getCfgRecosenseRailTypes() {
		return cfgRecosenseRailTypes;
	}

	public List<CancelSubscriptionReasonsItem> getCancelSubscriptionReasons() {
		return cancelSubscriptionReasons;
	}

	public List<CfgAdListItem> getCfgAdList() {
		return cfgAdList;
	}

	public CfgAppVersion getCfgAppVersion() {
		return cfgAppVersion;
	}

	public CfgAutoPlaySettings getCfgAutoPlaySettings() {
		return cfgAutoPlaySettings;
	}

	public List<ShareOptionsItem> getShareOptions() {
		return shareOptions;
	}

	public List<DeepLinkConfigItem> getDeepLinkConfig() {
		return deepLinkConfig;
	}

	public DownloadConfiguration getDownloadConfiguration() {
		return downloadConfiguration;
	}

	public String getCfgMobileOperatorBillingLimit() {
		return cfgMobileOperatorBillingLimit;
	}

	public CfgWebWidget getCfgWebWidget() {
		return cfgWebWidget;
	}

	public List<EpgOnOffSettingsItem> getEpgOnOffSettings() {
		return epgOnOffSettings;
	}

	public CfgAppCampaign getCfgAppCampaign() {
		return cfgAppCampaign;
	}

	public int getCfgEpgDayFilterCount() {
		return cfgEpgDayFilterCount;
	}

	public int getCfgMinListItemCount() {
		return cfgMinListItemCount;
	}

	public boolean isEnableDkd() {
		return enableDkd;
	}

	public List<CfgBcAssetTypesItem> getCfgBcAssetTypes() {
		return cfgBcAssetTypes;
	}

	public String getCfgPackPromoBanner() {
		return cfgPackPromoBanner;
	}

	public List<CfgScreenzSoundItem> getCfgScreenzSound() {
		return cfgScreenzSound;
	}

	public String getCfgColorCtv() {
		return cfgColorCtv;
	}

	public SportsInteractive getSportsInteractive() {
		return sportsInteractive;
	}

	public BannerDeeplink getBannerDeeplink() {
		return bannerDeeplink;
	}

	public String getCfgNavigFooterAd() {
		return cfgNavigFooterAd;
	}

	/**
	 * Returns null rather than an empty list when the key was missing.
	 */
	public List<CfgLanguageFilterItem> getCfgLanguageFilter() {
		return cfgLanguageFilter;
	}

	public List<CfgPaymentOptionsItem> getCfgPaymentOptions() {
		return cfgPaymentOptions;
	}

	public int getVmaxAdRefreshTime() {
		return vmaxAdRefreshTime;
	}

	public boolean isCfgAppExitDialogShow() {
		return cfgAppExitDialogShow;
	}

	public SubscriptionOfferConfig getSubscriptionOfferConfig() {
		return subscriptionOfferConfig;
	}

	public String getCfgCloudinaryScaleType() {
		return cfgCloudinaryScaleType;
	}

	public String getCfgRecaptchaKey() {
		return cfgRecaptchaKey;
	}

	public String getCfgAdvertiseWithus() {
		return cfgAdvertiseWithus;
	}

	public List<CfgNotificationChannelsItem> getCfgNotificationChannels() {
		return cfgNotificationChannels;
	}

	public int getCfgSettingMongoCacheTime() {
		return cfgSettingMongoCacheTime;
	}

	public String getCfgContactUs() {
		return cfgContactUs;
	}

	public CfgDefaultSearchBandSetting getCfgDefaultSearchBandSetting() {
		return cfgDefaultSearchBandSetting;
	}

	/**
	 * Returns null if the JSON had no cfg_continue_watch_settings key.
	 */
	public CfgConitnueWatchSetting getCfg_continue_watch_settings() {
		return cfg_continue_watch_settings;
	}

	/**
	 * Setters assign the argument directly, with no copy, null check or validation. Passing a list
	 * shares it with the caller, so later changes to that list show through this object; passing
	 * null clears the setting. Gson never calls setters, so they matter only for changes made by
	 * code after parsing.
	 */
	public void setCfgPartners(List<CfgPartnersItem> cfgPartners) {
		this.cfgPartners = cfgPartners;
	}

	public void setCfgFooterAd(String cfgFooterAd) {
		this.cfgFooterAd = cfgFooterAd;
	}

	public void setShowtConfiguration(ShowtConfiguration showtConfiguration) {
		this.showtConfiguration = showtConfiguration;
	}

	public void setCfgAdConfig(CfgAdConfig cfgAdConfig) {
		this.cfgAdConfig = cfgAdConfig;
	}

	public void setCfgSettingFacebookAppId(String cfgSettingFacebookAppId) {
		this.cfgSettingFacebookAppId = cfgSettingFacebookAppId;
	}

	public void setCfgColorWeb(String cfgColorWeb) {
		this.cfgColorWeb = cfgColorWeb;
	}

	public void setSocialFooterIcons(List<SocialFooterIconsItem> socialFooterIcons) {
		this.socialFooterIcons = socialFooterIcons;
	}

	public void setEnableNewRelic(boolean enableNewRelic) {
		this.enableNewRelic = enableNewRelic;
	}

	public void setCfgSettingGoogleAppId(String cfgSettingGoogleAppId) {
		this.cfgSettingGoogleAppId = cfgSettingGoogleAppId;
	}

	public void setCfgExitDialogBand(CfgExitDialogBand cfgExitDialogBand) {
		this.cfgExitDialogBand = cfgExitDialogBand;
	}

	public void setCfgUnpublishedAssets(CfgUnpublishedAssets cfgUnpublishedAssets) {
		this.cfgUnpublishedAssets = cfgUnpublishedAssets;
	}

	public void setSvodTvodSettings(SvodTvodSettings svodTvodSettings) {
		this.svodTvodSettings = svodTvodSettings;
	}

	public void setCfgSearchResultGrouping(List<CfgSearchResultGroupingItem> cfgSearchResultGrouping) {
		this.cfgSearchResultGrouping = cfgSearchResultGrouping;
	}

	public void setCfgSmsSender(String cfgSmsSender) {
		this.cfgSmsSender = cfgSmsSender;
	}

	/**
	 * No range check: any int, including a negative one, is stored as passed.
	 */
	public void setAppgridTtl(int appgridTtl) {
		this.appgridTtl = appgridTtl;
	}

	public void setCfgAppSecurityCheck(boolean cfgAppSecurityCheck) {
		this.cfgAppSecurityCheck = cfgAppSecurityCheck;
	}

	public void setCfgCastCrewReplaceSetting(String cfgCastCrewReplaceSetting) {
		this.cfgCastCrewReplaceSetting = cfgCastCrewReplaceSetting;
	}

	public void setTvodValidityDateFormat(String tvodValidityDateFormat) {
		this.tvodValidityDateFormat = tvodValidityDateFormat;
	}

	public void setCfgSettingAppGridCacheTime(int cfgSettingAppGridCacheTime) {
		this.cfgSettingAppGridCacheTime = cfgSettingAppGridCacheTime;
	}

	public void setCfgRecosenseCache(boolean cfgRecosenseCache) {
		this.cfgRecosenseCache = cfgRecosenseCache;
	}

	public void setCfgShowChildAssetTypes(String cfgShowChildAssetTypes) {
		this.cfgShowChildAssetTypes = cfgShowChildAssetTypes;
	}

	public void setCfgAppPlayer(CfgAppPlayer cfgAppPlayer) {
		this.cfgAppPlayer = cfgAppPlayer;
	}

	public void setCfgSortingFilter(List<CfgSortingFilterItem> cfgSortingFilter) {
		this.cfgSortingFilter = cfgSortingFilter;
	}

	public void setAutoRefreshTime(int autoRefreshTime) {
		this.autoRefreshTime = autoRefreshTime;
	}

	public void setAutoSuggestionCharacterLimit(int autoSuggestionCharacterLimit) {
		this.autoSuggestionCharacterLimit = autoSuggestionCharacterLimit;
	}

	public void setGlobalMastheadHeight(int globalMastheadHeight) {
		this.globalMastheadHeight = globalMastheadHeight;
	}

	public void setEnableZappar(boolean enableZappar) {
		this.enableZappar = enableZappar;
	}

	public void setOfflineRenditionMode(List<OfflineRenditionModeItem> offlineRenditionMode) {
		this.offlineRenditionMode = offlineRenditionMode;
	}

	public void setCfgSettingOVPCacheTime(int cfgSettingOVPCacheTime) {
		this.cfgSettingOVPCacheTime = cfgSettingOVPCacheTime;
	}

	public void setCfgRecosenseRailTypes(List<CfgRecosenseRailTypesItem> cfgRecosenseRailTypes) {
		this.cfgRecosenseRailTypes = cfgRecosenseRailTypes;
	}

	public void setCancelSubscriptionReasons(List<CancelSubscriptionReasonsItem> cancelSubscriptionReasons) {
		this.cancelSubscriptionReasons = cancelSubscriptionReasons;
	}

	public void setCfgAdList(List<CfgAdListItem> cfgAdList) {
		this.cfgAdList = cfgAdList;
	}

	public void setCfgAppVersion(CfgAppVersion cfgAppVersion) {
		this.cfgAppVersion = cfgAppVersion;
	}

	public void setCfgAutoPlaySettings(CfgAutoPlaySettings cfgAutoPlaySettings) {
		this.cfgAutoPlaySettings = cfgAutoPlaySettings;
	}

	public void setShareOptions(List<ShareOptionsItem> shareOptions) {
		this.shareOptions = shareOptions;
	}

	public void setDeepLinkConfig(List<DeepLinkConfigItem> deepLinkConfig) {
		this.deepLinkConfig = deepLinkConfig;
	}

	public void setDownloadConfiguration(DownloadConfiguration downloadConfiguration) {
		this.downloadConfiguration = downloadConfiguration;
	}

	public void setCfgMobileOperatorBillingLimit(String cfgMobileOperatorBillingLimit) {
		this.cfgMobileOperatorBillingLimit = cfgMobileOperatorBillingLimit;
	}

	public void setCfgWebWidget(CfgWebWidget cfgWebWidget) {
		this.cfgWebWidget = cfgWebWidget;
	}

	public void setEpgOnOffSettings(List<EpgOnOffSettingsItem> epgOnOffSettings) {
		this.epgOnOffSettings = epgOnOffSettings;
	}

	public void setCfgAppCampaign(CfgAppCampaign cfgAppCampaign) {
		this.cfgAppCampaign = cfgAppCampaign;
	}

	public void setCfgEpgDayFilterCount(int cfgEpgDayFilterCount) {
		this.cfgEpgDayFilterCount = cfgEpgDayFilterCount;
	}

	public void setCfgMinListItemCount(int cfgMinListItemCount) {
		this.cfgMinListItemCount = cfgMinListItemCount;
	}

	public void setEnableDkd(boolean enableDkd) {
		this.enableDkd = enableDkd;
	}

	public void setCfgBcAssetTypes(List<CfgBcAssetTypesItem> cfgBcAssetTypes) {
		this.cfgBcAssetTypes = cfgBcAssetTypes;
	}

	public void setCfgPackPromoBanner(String cfgPackPromoBanner) {
		this.cfgPackPromoBanner = cfgPackPromoBanner;
	}

	public void setCfgScreenzSound(List<CfgScreenzSoundItem> cfgScreenzSound) {
		this.cfgScreenzSound = cfgScreenzSound;
	}

	public void setCfgColorCtv(String cfgColorCtv) {
		this.cfgColorCtv = cfgColorCtv;
	}

	public void setSportsInteractive(SportsInteractive sportsInteractive) {
		this.sportsInteractive = sportsInteractive;
	}

	public void setBannerDeeplink(BannerDeeplink bannerDeeplink) {
		this.bannerDeeplink = bannerDeeplink;
	}

	public void setCfgNavigFooterAd(String cfgNavigFooterAd) {
		this.cfgNavigFooterAd = cfgNavigFooterAd;
	}

	public void setCfgLanguageFilter(List<CfgLanguageFilterItem> cfgLanguageFilter) {
		this.cfgLanguageFilter = cfgLanguageFilter;
	}

	public void setCfgPaymentOptions(List<CfgPaymentOptionsItem> cfgPaymentOptions) {
		this.cfgPaymentOptions = cfgPaymentOptions;
	}

	public void setVmaxAdRefreshTime(int vmaxAdRefreshTime) {
		this.vmaxAdRefreshTime = vmaxAdRefreshTime;
	}

	public void setCfgAppExitDialogShow(boolean cfgAppExitDialogShow) {
		this.cfgAppExitDialogShow = cfgAppExitDialogShow;
	}

	public void setSubscriptionOfferConfig(SubscriptionOfferConfig subscriptionOfferConfig) {
		this.subscriptionOfferConfig = subscriptionOfferConfig;
	}

	public void setCfgCloudinaryScaleType(String cfgCloudinaryScaleType) {
		this.cfgCloudinaryScaleType = cfgCloudinaryScaleType;
	}

	public void setCfgRecaptchaKey(String cfgRecaptchaKey) {
		this.cfgRecaptchaKey = cfgRecaptchaKey;
	}

	public void setCfgAdvertiseWithus(String cfgAdvertiseWithus) {
		this.cfgAdvertiseWithus = cfgAdvertiseWithus;
	}

	public void setCfgNotificationChannels(List<CfgNotificationChannelsItem> cfgNotificationChannels) {
		this.cfgNotificationChannels = cfgNotificationChannels;
	}

	public void setCfgSettingMongoCacheTime(int cfgSettingMongoCacheTime) {
		this.cfgSettingMongoCacheTime = cfgSettingMongoCacheTime;
	}

	public void setCfgContactUs(String cfgContactUs) {
		this.cfgContactUs = cfgContactUs;
	}

	public void setCfgDefaultSearchBandSetting(CfgDefaultSearchBandSetting cfgDefaultSearchBandSetting) {
		this.cfgDefaultSearchBandSetting = cfgDefaultSearchBandSetting;
	}

	/**
	 * Named after its snake_case field, matching the getter above.
	 */
	public void setCfg_continue_watch_settings(CfgConitnueWatchSetting cfg_continue_watch_settings) {
		this.cfg_continue_watch_settings = cfg_continue_watch_settings;
	}

	/**
	 * Builds one string listing the fields under their JSON key names rather than their Java
	 * names, each value wrapped in single quotes. For example, appgridTtl = 30 appears as
	 * ",appgrid_ttl = '30'", and an unset list or object appears as 'null'. Lists print through
	 * List.toString and nested objects through their own toString, so the output grows with the
	 * size of the lists.
	 */
	@Override
	public String toString() {
		// Entries follow field declaration order and are joined by a comma with no space after it,
		// starting right after "ConfigAppSettings{" and closing with "}".
		return
				"ConfigAppSettings{" +
						"cfg_partners = '" + cfgPartners + '\'' +
						",cfg_footer_ad = '" + cfgFooterAd + '\'' +
						",showtConfiguration = '" + showtConfiguration + '\'' +
						",cfg_ad_config = '" + cfgAdConfig + '\'' +
						",cfg_setting_facebookAppId = '" + cfgSettingFacebookAppId + '\'' +
						",cfg_color_web = '" + cfgColorWeb + '\'' +
						",socialFooterIcons = '" + socialFooterIcons + '\'' +
						",enable_new_relic = '" + enableNewRelic + '\'' +
						",cfg_setting_googleAppId = '" + cfgSettingGoogleAppId + '\'' +
						",cfg_exit_dialog_band = '" + cfgExitDialogBand + '\'' +
						",cfg_unpublished_assets = '" + cfgUnpublishedAssets + '\'' +
						",svod_tvod_settings = '" + svodTvodSettings + '\'' +
						",cfg_search_result_grouping = '" + cfgSearchResultGrouping + '\'' +
						",cfg_sms_sender = '" + cfgSmsSender + '\'' +
						",appgrid_ttl = '" + appgridTtl + '\'' +
						",cfg_app_security_check = '" + cfgAppSecurityCheck + '\'' +
						",cfg_cast_crew_replace_setting = '" + cfgCastCrewReplaceSetting + '\'' +
						",tvod_validity_date_format = '" + tvodValidityDateFormat + '\'' +
						",cfg_setting_AppGridCacheTime = '" + cfgSettingAppGridCacheTime + '\'' +
						",cfg_recosense_cache = '" + cfgRecosenseCache + '\'' +
						",cfg_show_child_asset_types = '" + cfgShowChildAssetTypes + '\'' +
						",cfg_app_player = '" + cfgAppPlayer + '\'' +
						",cfg_sorting_filter = '" + cfgSortingFilter + '\'' +
						",auto_refresh_time = '" + autoRefreshTime + '\'' +
						",auto_suggestion_character_limit = '" + autoSuggestionCharacterLimit + '\'' +
						",global_masthead_height = '" + globalMastheadHeight + '\'' +
						",enable_zappar = '" + enableZappar + '\'' +
						",offline_rendition_mode = '" + offlineRenditionMode + '\'' +
						",cfg_setting_OVPCacheTime = '" + cfgSettingOVPCacheTime + '\'' +
						",cfg_recosense_rail_types = '" + cfgRecosenseRailTypes + '\'' +
						",cancel_subscription_reasons = '" + cancelSubscriptionReasons + '\'' +
						",cfg_ad_list = '" + cfgAdList + '\'' +
						",cfg_app_version = '" + cfgAppVersion + '\'' +
						",cfg_auto_play_settings = '" + cfgAutoPlaySettings + '\'' +
						",share_options = '" + shareOptions + '\'' +
						",deep_link_config = '" + deepLinkConfig + '\'' +
						",download_configuration = '" + downloadConfiguration + '\'' +
						",cfg_mobile_operator_billing_limit = '" + cfgMobileOperatorBillingLimit + '\'' +
						",cfg_web_widget = '" + cfgWebWidget + '\'' +
						",epg_on_off_settings = '" + epgOnOffSettings + '\'' +
						",cfg_app_campaign = '" + cfgAppCampaign + '\'' +
						",cfg_epg_day_filter_count = '" + cfgEpgDayFilterCount + '\'' +
						",cfg_min_listItem_count = '" + cfgMinListItemCount + '\'' +
						",enable_dkd = '" + enableDkd + '\'' +
						",cfg_bc_asset_types = '" + cfgBcAssetTypes + '\'' +
						",cfg_pack_promo_banner = '" + cfgPackPromoBanner + '\'' +
						",cfg_screenz_sound = '" + cfgScreenzSound + '\'' +
						",cfg_color_ctv = '" + cfgColorCtv + '\'' +
						",sportsInteractive = '" + sportsInteractive + '\'' +
						",banner_deeplink = '" + bannerDeeplink + '\'' +
						",cfg_navig_footer_ad = '" + cfgNavigFooterAd + '\'' +
						",cfg_language_filter = '" + cfgLanguageFilter + '\'' +
						",cfg_payment_options = '" + cfgPaymentOptions + '\'' +
						",vmaxAdRefreshTime = '" + vmaxAdRefreshTime + '\'' +
						",cfg_app_exit_dialog_show = '" + cfgAppExitDialogShow + '\'' +
						",subscription_offer_config = '" + subscriptionOfferConfig + '\'' +
						",cfg_cloudinary_scale_type = '" + cfgCloudinaryScaleType + '\'' +
						",cfg_recaptcha_key = '" + cfgRecaptchaKey + '\'' +
						",cfg_advertise_withus = '" + cfgAdvertiseWithus + '\'' +
						",cfg_notification_channels = '" + cfgNotificationChannels + '\'' +
						",cfg_setting_mongo_cache_time = '" + cfgSettingMongoCacheTime + '\'' +
						",cfg_contact_us = '" + cfgContactUs + '\'' +
						",cfg_default_search_band_setting = '" + cfgDefaultSearchBandSetting + '\'' +
						"}";
	}
}
