/*
 * Holds three strings read from JSON: a policy key, an account id and an API base URL. It has
 * plain accessors and a toString that prints each one.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class BoltAccount {

	/**
	 * The policy key also appears in toString output, so logging this object writes the key out in
	 * full.
	 */
	@SerializedName("policy_key")
	private String policyKey;

	@SerializedName("account_id")
	private String accountId;

	@SerializedName("api_base_url")
	private String apiBaseUrl;

	public String getAccountId(){
		return accountId;
	}

	public String getApiBaseUrl(){
		return apiBaseUrl;
	}

	public String getPolicyKey(){
		return policyKey;
	}

	public void setAccountId(String accountId){
		this.accountId = accountId;
	}

	public void setApiBaseUrl(String apiBaseUrl){
		this.apiBaseUrl = apiBaseUrl;
	}

	public void setPolicyKey(String policyKey){
		this.policyKey = policyKey;
	}

	@Override
 	public String toString(){
		return 
			"BoltAccount{" + 
			"policy_key = '" + policyKey + '\'' + 
			",account_id = '" + accountId + '\'' + 
			",api_base_url = '" + apiBaseUrl + '\'' + 
			"}";
		}
}
