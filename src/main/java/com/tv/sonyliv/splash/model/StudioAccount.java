/*
 * Holds account settings read from JSON as plain strings: an account id, a client id, a client
 * secret, a read access token and an API base URL. Gson sets them directly with no checks, so a
 * missing key leaves null and the base URL is stored without any check of its form.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class StudioAccount{

	@SerializedName("read_access_token")
	private String readAccessToken;

	@SerializedName("account_id")
	private String accountId;

	@SerializedName("client_secret")
	private String clientSecret;

	@SerializedName("api_base_url")
	private String apiBaseUrl;

	@SerializedName("client_id")
	private String clientId;

	public String getAccountId(){
		return accountId;
	}

	public String getApiBaseUrl(){
		return apiBaseUrl;
	}

	public String getClientId(){
		return clientId;
	}

	public String getClientSecret(){
		return clientSecret;
	}

	public String getReadAccessToken(){
		return readAccessToken;
	}

	public void setAccountId(String accountId){
		this.accountId = accountId;
	}

	public void setApiBaseUrl(String apiBaseUrl){
		this.apiBaseUrl = apiBaseUrl;
	}

	public void setClientId(String clientId){
		this.clientId = clientId;
	}

	public void setClientSecret(String clientSecret){
		this.clientSecret = clientSecret;
	}

	public void setReadAccessToken(String readAccessToken){
		this.readAccessToken = readAccessToken;
	}

	@Override
 	public String toString(){
		// Prints all five values, each labelled with its JSON key, in an order that differs from
		// the field declarations.
		return 
			"StudioAccount{" + 
			"read_access_token = '" + readAccessToken + '\'' + 
			",account_id = '" + accountId + '\'' + 
			",client_secret = '" + clientSecret + '\'' + 
			",api_base_url = '" + apiBaseUrl + '\'' + 
			",client_id = '" + clientId + '\'' + 
			"}";
		}
}
