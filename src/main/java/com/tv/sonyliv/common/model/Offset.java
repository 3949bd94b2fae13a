/*
 * Gson model with two int fields, each with a getter and setter; a key absent from the JSON leaves
 * its field at 0.
 */
package com.tv.sonyliv.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a playback position within an asset, in seconds.
 */
public class Offset {

	@SerializedName("position")
	private int position;

	@SerializedName("assetDuration")
	private int assetDuration;

	public int getPosition(){
		return position;
	}

	public void setPosition(int position){
		this.position = position;
	}

	public int getAssetDuration(){
		return assetDuration;
	}

	public void setAssetDuration(int assetDuration){
		this.assetDuration = assetDuration;
	}

}
