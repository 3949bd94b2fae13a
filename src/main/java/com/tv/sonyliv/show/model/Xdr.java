/*
 * Holds two longs read by Gson, an update time and a position, both 0 when their keys are absent.
 * The class implements Serializable so it can go through Java serialization together with the
 * object that carries it.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Gson model of the saved playback position of an asset, carried with the asset.
 */
public class Xdr implements Serializable {

	@SerializedName("updatedTime")
	private long updatedTime;

	@SerializedName("currentPosition")
	private long currentPosition;

	public long getUpdatedTime(){
		return updatedTime;
	}

	public void setUpdatedTime(long updatedTime){
		this.updatedTime = updatedTime;
	}

	public long getCurrentPosition(){
		return currentPosition;
	}

	public void setCurrentPosition(long currentPosition){
		this.currentPosition = currentPosition;
	}

}
