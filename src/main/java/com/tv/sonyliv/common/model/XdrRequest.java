/*
 * Gson body that describes one saved position: the asset id, an Offset with position and duration,
 * an update time, and the show, genre and title strings. Callers fill it through setters before it
 * is sent.
 */
package com.tv.sonyliv.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one saved playback position (xdr) sent to the video service.
 */
public class XdrRequest {

	/**
	 * Numeric here, while XdrResponse keeps assetId as a String.
	 */
	@SerializedName("assetId")
	private long assetId;

	/**
	 * Under Gson's default settings, a null Offset is left out of the JSON entirely.
	 */
	@SerializedName("offset")
	private Offset offset;

	@SerializedName("updatedAt")
	private long updatedAt;

	@SerializedName("assetShow")
	private String assetShow;

	@SerializedName("assetGenre")
	private String assetGenre;

	@SerializedName("assetTitle")
	private String assetTitle;

	public long getAssetId(){
		return assetId;
	}

	public void setAssetId(long assetId){
		this.assetId = assetId;
	}

	public Offset getOffset(){
		return offset;
	}

	public void setOffset(Offset offset){
		this.offset = offset;
	}

	public long getUpdatedAt(){
		return updatedAt;
	}

	public void setUpdatedAt(long updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getAssetShow(){
		return assetShow;
	}

	public void setAssetShow(String assetShow){
		this.assetShow = assetShow;
	}

	public String getAssetGenre(){
		return assetGenre;
	}

	public void setAssetGenre(String assetGenre){
		this.assetGenre = assetGenre;
	}

	public String getAssetTitle(){
		return assetTitle;
	}

	public void setAssetTitle(String assetTitle){
		this.assetTitle = assetTitle;
	}

}
