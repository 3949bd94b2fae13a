/*
 * Pairs a Details object with an error string, both filled by Gson from the keys details and
 * error; either stays null when its key is absent.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;

public class AssetsItem{

	@SerializedName("details")
	private Details details;

	@SerializedName("error")
	private String error;

	public Details getDetails(){
		return details;
	}

	public String getError(){
		return error;
	}

	public void setDetails(Details details){
		this.details = details;
	}

	public void setError(String error){
		this.error = error;
	}

	@Override
 	public String toString(){
		return 
			"AssetsItem{" + 
			"details = '" + details + '\'' + 
			",error = '" + error + '\'' + 
			"}";
		}
}
