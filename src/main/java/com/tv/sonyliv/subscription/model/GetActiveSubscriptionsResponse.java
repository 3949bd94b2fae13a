/*
 * Top-level Gson model for the active-subscriptions reply: a list of AccountServiceMessageItem
 * entries plus a signature string. The list is null, not empty, when the key is absent, so callers
 * must check before iterating.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActiveSubscriptionsResponse{

	@SerializedName("accountServiceMessage")
	private List<AccountServiceMessageItem> accountServiceMessage;

	@SerializedName("signature")
	private String signature;

	public List<AccountServiceMessageItem> getAccountServiceMessage(){
		return accountServiceMessage;
	}

	public String getSignature(){
		return signature;
	}

	public void setAccountServiceMessage(List<AccountServiceMessageItem> accountServiceMessage){
		this.accountServiceMessage = accountServiceMessage;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	@Override
 	public String toString(){
		return 
			"GetActiveSubscriptionsResponse{" + 
			"accountServiceMessage = '" + accountServiceMessage + '\'' + 
			",signature = '" + signature + '\'' + 
			"}";
		}
}
