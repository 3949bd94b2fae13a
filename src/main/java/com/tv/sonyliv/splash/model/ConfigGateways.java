/*
 * Holds a set of endpoint strings and two nested setting objects that Gson reads from JSON, each
 * bound to the exact key in its @SerializedName. The string fields are stored and returned as
 * given: nothing here checks that they are well-formed URLs or non-empty. A key missing from the
 * JSON leaves its field null. cfgSettingBrightcove and cfgSettingRecosense are built from nested
 * JSON objects into their own model types. toString prints every field for logging.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

/**
 * No fallback value is supplied anywhere here, so a caller reading any endpoint must handle null.
 */
public class ConfigGateways {

	@SerializedName("cfg_setting_analyticsUrl")
	private String cfgSettingAnalyticsUrl;

	@SerializedName("cfg_setting_authUrl")
	private String cfgSettingAuthUrl;

	/**
	 * Filled from a nested JSON object under this key, unlike the string fields around it.
	 */
	@SerializedName("cfg_setting_brightcove")
	private CfgSettingBrightcove cfgSettingBrightcove;

	@SerializedName("cfg_setting_cmsUrl")
	private String cfgSettingCmsUrl;

	@SerializedName("cfg_setting_imgResizerUrl")
	private String cfgSettingImgResizerUrl;

	@SerializedName("cfg_setting_mediaUrl")
	private String cfgSettingMediaUrl;

	@SerializedName("cfg_setting_middlewareUrl")
	private String cfgSettingMiddlewareUrl;

	/**
	 * The key keeps the capitalised OAuth spelling. Gson matches keys case-sensitively, so a JSON
	 * key spelled cfg_setting_oauthUrl would leave this field null.
	 */
	@SerializedName("cfg_setting_OAuthUrl")
	private String cfgSettingOAuthUrl;

	@SerializedName("cfg_setting_ovpUrl")
	private String cfgSettingOvpUrl;

	@SerializedName("cfg_setting_paymentUrl")
	private String cfgSettingPaymentUrl;

	/**
	 * Nested object read from its own key, separate from the string under cfg_setting_recosenseUrl
	 * below.
	 */
	@SerializedName("cfg_setting_recosense")
	private CfgSettingRecosense cfgSettingRecosense;

	/**
	 * Filled independently of cfgSettingRecosense, so either one can be null while the other is
	 * set.
	 */
	@SerializedName("cfg_setting_recosenseUrl")
	private String cfgSettingRecosenseUrl;

	@SerializedName("cfg_setting_shareUrl")
	private String cfgSettingShareUrl;

	@SerializedName("cfg_setting_webUrl")
	private String cfgSettingWebUrl;

	/**
	 * These keys use underscores throughout, unlike the camelCase endings of the cfg_setting_
	 * keys, so each annotation string must be copied exactly.
	 */
	@SerializedName("cfg_twd_auto_signin_url")
	private String cfgTwdAutoSigninUrl;

	@SerializedName("cfg_twd_url")
	private String cfgTwdUrl;

	/**
	 * Stored as a String like the URLs beside it; no format is applied on read or write.
	 */
	@SerializedName("cfg_verimatrix_sms_network")
	private String cfgVerimatrixSmsNetwork;

	@SerializedName("cfg_verimatrix_url")
	private String cfgVerimatrixUrl;

	/**
	 * Each getter returns the stored value directly, which is null when its key was absent from
	 * the JSON.
	 */
	public String getCfgSettingAnalyticsUrl() {
		return cfgSettingAnalyticsUrl;
	}

	public String getCfgSettingAuthUrl() {
		return cfgSettingAuthUrl;
	}

	public CfgSettingBrightcove getCfgSettingBrightcove() {
		return cfgSettingBrightcove;
	}

	public String getCfgSettingCmsUrl() {
		return cfgSettingCmsUrl;
	}

	public String getCfgSettingImgResizerUrl() {
		return cfgSettingImgResizerUrl;
	}

	public String getCfgSettingMediaUrl() {
		return cfgSettingMediaUrl;
	}

	public String getCfgSettingMiddlewareUrl() {
		return cfgSettingMiddlewareUrl;
	}

	public String getCfgSettingOAuthUrl() {
		return cfgSettingOAuthUrl;
	}

	public String getCfgSettingOvpUrl() {
		return cfgSettingOvpUrl;
	}

	public String getCfgSettingPaymentUrl() {
		return cfgSettingPaymentUrl;
	}

	public CfgSettingRecosense getCfgSettingRecosense() {
		return cfgSettingRecosense;
	}

	public String getCfgSettingRecosenseUrl() {
		return cfgSettingRecosenseUrl;
	}

	public String getCfgSettingShareUrl() {
		return cfgSettingShareUrl;
	}

	public String getCfgSettingWebUrl() {
		return cfgSettingWebUrl;
	}

	public String getCfgTwdAutoSigninUrl() {
		return cfgTwdAutoSigninUrl;
	}

	public String getCfgTwdUrl() {
		return cfgTwdUrl;
	}

	public String getCfgVerimatrixSmsNetwork() {
		return cfgVerimatrixSmsNetwork;
	}

	public String getCfgVerimatrixUrl() {
		return cfgVerimatrixUrl;
	}

	/**
	 * Setters overwrite the field with the argument, null included, with no validation.
	 */
	public void setCfgSettingAnalyticsUrl(String cfgSettingAnalyticsUrl) {
		this.cfgSettingAnalyticsUrl = cfgSettingAnalyticsUrl;
	}

	public void setCfgSettingAuthUrl(String cfgSettingAuthUrl) {
		this.cfgSettingAuthUrl = cfgSettingAuthUrl;
	}

	public void setCfgSettingBrightcove(CfgSettingBrightcove cfgSettingBrightcove) {
		this.cfgSettingBrightcove = cfgSettingBrightcove;
	}

	public void setCfgSettingCmsUrl(String cfgSettingCmsUrl) {
		this.cfgSettingCmsUrl = cfgSettingCmsUrl;
	}

	public void setCfgSettingImgResizerUrl(String cfgSettingImgResizerUrl) {
		this.cfgSettingImgResizerUrl = cfgSettingImgResizerUrl;
	}

	public void setCfgSettingMediaUrl(String cfgSettingMediaUrl) {
		this.cfgSettingMediaUrl = cfgSettingMediaUrl;
	}

	public void setCfgSettingMiddlewareUrl(String cfgSettingMiddlewareUrl) {
		this.cfgSettingMiddlewareUrl = cfgSettingMiddlewareUrl;
	}

	public void setCfgSettingOAuthUrl(String cfgSettingOAuthUrl) {
		this.cfgSettingOAuthUrl = cfgSettingOAuthUrl;
	}

	public void setCfgSettingOvpUrl(String cfgSettingOvpUrl) {
		this.cfgSettingOvpUrl = cfgSettingOvpUrl;
	}

	public void setCfgSettingPaymentUrl(String cfgSettingPaymentUrl) {
		this.cfgSettingPaymentUrl = cfgSettingPaymentUrl;
	}

	public void setCfgSettingRecosense(CfgSettingRecosense cfgSettingRecosense) {
		this.cfgSettingRecosense = cfgSettingRecosense;
	}

	public void setCfgSettingRecosenseUrl(String cfgSettingRecosenseUrl) {
		this.cfgSettingRecosenseUrl = cfgSettingRecosenseUrl;
	}

	public void setCfgSettingShareUrl(String cfgSettingShareUrl) {
		this.cfgSettingShareUrl = cfgSettingShareUrl;
	}

	public void setCfgSettingWebUrl(String cfgSettingWebUrl) {
		this.cfgSettingWebUrl = cfgSettingWebUrl;
	}

	public void setCfgTwdAutoSigninUrl(String cfgTwdAutoSigninUrl) {
		this.cfgTwdAutoSigninUrl = cfgTwdAutoSigninUrl;
	}

	public void setCfgTwdUrl(String cfgTwdUrl) {
		this.cfgTwdUrl = cfgTwdUrl;
	}

	public void setCfgVerimatrixSmsNetwork(String cfgVerimatrixSmsNetwork) {
		this.cfgVerimatrixSmsNetwork = cfgVerimatrixSmsNetwork;
	}

	public void setCfgVerimatrixUrl(String cfgVerimatrixUrl) {
		this.cfgVerimatrixUrl = cfgVerimatrixUrl;
	}

	@Override
	public String toString() {
		// Lists the fields in an order unrelated to declaration, labelled with the JSON keys and
		// single-quoted. The two nested objects print through their own toString, or as 'null'
		// when absent.
		return 
			"ConfigGateways{" + 
			"cfg_setting_middlewareUrl = '" + cfgSettingMiddlewareUrl + '\'' + 
			",cfg_verimatrix_sms_network = '" + cfgVerimatrixSmsNetwork + '\'' + 
			",cfg_setting_paymentUrl = '" + cfgSettingPaymentUrl + '\'' + 
			",cfg_setting_webUrl = '" + cfgSettingWebUrl + '\'' + 
			",cfg_setting_ovpUrl = '" + cfgSettingOvpUrl + '\'' + 
			",cfg_twd_url = '" + cfgTwdUrl + '\'' + 
			",cfg_setting_imgResizerUrl = '" + cfgSettingImgResizerUrl + '\'' + 
			",cfg_setting_recosenseUrl = '" + cfgSettingRecosenseUrl + '\'' + 
			",cfg_setting_authUrl = '" + cfgSettingAuthUrl + '\'' + 
			",cfg_setting_OAuthUrl = '" + cfgSettingOAuthUrl + '\'' + 
			",cfg_setting_cmsUrl = '" + cfgSettingCmsUrl + '\'' + 
			",cfg_setting_analyticsUrl = '" + cfgSettingAnalyticsUrl + '\'' + 
			",cfg_setting_shareUrl = '" + cfgSettingShareUrl + '\'' + 
			",cfg_setting_brightcove = '" + cfgSettingBrightcove + '\'' + 
			",cfg_verimatrix_url = '" + cfgVerimatrixUrl + '\'' + 
			",cfg_setting_mediaUrl = '" + cfgSettingMediaUrl + '\'' + 
			",cfg_twd_auto_signin_url = '" + cfgTwdAutoSigninUrl + '\'' + 
			",cfg_setting_recosense = '" + cfgSettingRecosense + '\'' + 
			"}";
		}
}
