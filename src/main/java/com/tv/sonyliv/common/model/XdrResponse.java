/*
 * Gson model of a saved-position reply: the asset id as a string, an Offset, a currentPosition and
 * an update time. Fields missing from the JSON stay null or 0.
 */
package com.tv.sonyliv.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the saved playback position (xdr) of an asset.
 */
public class XdrResponse {

	@SerializedName("assetId")
	private String assetId;

	@SerializedName("offset")
	private Offset offset;

	/**
	 * Kept as a long apart from offset.position, which is an int.
	 */
	@SerializedName("currentPosition")
	private long currentPosition;

	@SerializedName("updatedAt")
	private long updatedAt;

	public String getAssetId(){
		return assetId;
	}

	public void setAssetId(String assetId){
		this.assetId = assetId;
	}

	public Offset getOffset(){
		return offset;
	}

	public void setOffset(Offset offset){
		this.offset = offset;
	}

	public long getCurrentPosition(){
		return currentPosition;
	}

	public void setCurrentPosition(long currentPosition){
		this.currentPosition = currentPosition;
	}

	public long getUpdatedAt(){
		return updatedAt;
	}

	public void setUpdatedAt(long updatedAt){
		this.updatedAt = updatedAt;
	}

}
