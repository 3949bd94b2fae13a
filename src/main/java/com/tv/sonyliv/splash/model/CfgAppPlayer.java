/*
 * Collects player settings parsed by Gson: three player id strings, two pairs of account id and
 * policy key, two nested config objects, a beacon URL, a service domain, a license URL and one
 * feature flag. The accessors only store and return values, and no field is derived from another.
 * toString prints the nested configs through their own toString.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgAppPlayer {

	/**
	 * The three player ids use camelCase JSON keys while the other keys here are snake_case, so
	 * each annotation string must stay exactly as the response spells it.
	 */
	@SerializedName("drmPlayerId")
	private String drmPlayerId;

	/**
	 * bolt_policy_key and bolt_account_id are read from keys separate from policy_key and
	 * account_id. Nothing in this class falls back from one pair to the other, so a missing key
	 * leaves only that field null.
	 */
	@SerializedName("bolt_policy_key")
	private String boltPolicyKey;

	@SerializedName("policy_key")
	private String policyKey;

	@SerializedName("account_id")
	private String accountId;

	/**
	 * The nested config objects are null when their keys are absent, while the one boolean flag,
	 * being a primitive, reads as false.
	 */
	@SerializedName("playback_quality_cfg")
	private PlaybackQualityCfg playbackQualityCfg;

	@SerializedName("enable_charmboard")
	private boolean enableCharmboard;

	@SerializedName("player_render_cfg")
	private PlayerRenderCfg playerRenderCfg;

	@SerializedName("beacon_url")
	private String beaconUrl;

	@SerializedName("nonDrmPlayerId")
	private String nonDrmPlayerId;

	@SerializedName("youbora_service_domain")
	private String youboraServiceDomain;

	@SerializedName("bolt_account_id")
	private String boltAccountId;

	@SerializedName("livePlayerId")
	private String livePlayerId;

	/**
	 * This field keeps the snake_case key as its Java name, so its getter and setter are spelled
	 * with underscores, unlike the rest of the class.
	 */
	@SerializedName("akamai_player_license_url")
	private String akamai_player_license_url;

	public String getAccountId(){
		return accountId;
	}

	public String getAkamai_player_license_url() {
		return akamai_player_license_url;
	}

	public String getBeaconUrl(){
		return beaconUrl;
	}

	public String getBoltAccountId(){
		return boltAccountId;
	}

	public String getBoltPolicyKey(){
		return boltPolicyKey;
	}

	public String getDrmPlayerId(){
		return drmPlayerId;
	}

	public String getLivePlayerId(){
		return livePlayerId;
	}

	public String getNonDrmPlayerId(){
		return nonDrmPlayerId;
	}

	public PlaybackQualityCfg getPlaybackQualityCfg(){
		return playbackQualityCfg;
	}

	public PlayerRenderCfg getPlayerRenderCfg(){
		return playerRenderCfg;
	}

	public String getPolicyKey(){
		return policyKey;
	}

	public String getYouboraServiceDomain(){
		return youboraServiceDomain;
	}

	public boolean isEnableCharmboard(){
		return enableCharmboard;
	}

	public void setAccountId(String accountId){
		this.accountId = accountId;
	}

	public void setAkamai_player_license_url(String akamai_player_license_url) {
		this.akamai_player_license_url = akamai_player_license_url;
	}

	public void setBeaconUrl(String beaconUrl){
		this.beaconUrl = beaconUrl;
	}

	public void setBoltAccountId(String boltAccountId){
		this.boltAccountId = boltAccountId;
	}

	public void setBoltPolicyKey(String boltPolicyKey){
		this.boltPolicyKey = boltPolicyKey;
	}

	public void setDrmPlayerId(String drmPlayerId){
		this.drmPlayerId = drmPlayerId;
	}

	public void setEnableCharmboard(boolean enableCharmboard){
		this.enableCharmboard = enableCharmboard;
	}

	public void setLivePlayerId(String livePlayerId){
		this.livePlayerId = livePlayerId;
	}

	public void setNonDrmPlayerId(String nonDrmPlayerId){
		this.nonDrmPlayerId = nonDrmPlayerId;
	}

	public void setPlaybackQualityCfg(PlaybackQualityCfg playbackQualityCfg){
		this.playbackQualityCfg = playbackQualityCfg;
	}

	public void setPlayerRenderCfg(PlayerRenderCfg playerRenderCfg){
		this.playerRenderCfg = playerRenderCfg;
	}

	public void setPolicyKey(String policyKey){
		this.policyKey = policyKey;
	}

	public void setYouboraServiceDomain(String youboraServiceDomain){
		this.youboraServiceDomain = youboraServiceDomain;
	}

	/**
	 * Quotes each value, so a null id prints as 'null' and the flag as 'true' or 'false'; nested
	 * configs print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"CfgAppPlayer{" + 
			"drmPlayerId = '" + drmPlayerId + '\'' + 
			",bolt_policy_key = '" + boltPolicyKey + '\'' + 
			",policy_key = '" + policyKey + '\'' + 
			",account_id = '" + accountId + '\'' + 
			",playback_quality_cfg = '" + playbackQualityCfg + '\'' + 
			",enable_charmboard = '" + enableCharmboard + '\'' + 
			",player_render_cfg = '" + playerRenderCfg + '\'' + 
			",beacon_url = '" + beaconUrl + '\'' + 
			",nonDrmPlayerId = '" + nonDrmPlayerId + '\'' + 
			",youbora_service_domain = '" + youboraServiceDomain + '\'' + 
			",bolt_account_id = '" + boltAccountId + '\'' + 
			",livePlayerId = '" + livePlayerId + '\'' + 
			"}";
		}
}
