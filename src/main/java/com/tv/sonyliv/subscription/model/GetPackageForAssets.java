/*
 * Top-level Gson model for the package lookup reply: a signature, a message string and a list of
 * ContentPackageMessageItem entries. A missing "contentPackageMessage" key leaves the list null,
 * and the getter returns the stored list by reference.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPackageForAssets{

	@SerializedName("signature")
	private String signature;

	@SerializedName("message")
	private String message;

	@SerializedName("contentPackageMessage")
	private List<ContentPackageMessageItem> contentPackageMessage;

	public List<ContentPackageMessageItem> getContentPackageMessage(){
		return contentPackageMessage;
	}

	public String getMessage(){
		return message;
	}

	public String getSignature(){
		return signature;
	}

	public void setContentPackageMessage(List<ContentPackageMessageItem> contentPackageMessage){
		this.contentPackageMessage = contentPackageMessage;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	@Override
 	public String toString(){
		// Expands each package through its own toString, which in turn includes its assets and
		// rates.
		return 
			"GetPackageForAssets{" + 
			"signature = '" + signature + '\'' + 
			",message = '" + message + '\'' + 
			",contentPackageMessage = '" + contentPackageMessage + '\'' + 
			"}";
		}
}
