/*
 * Plain Gson model of one media source of an asset: its streaming source, container, codec, size,
 * duration, dimensions and asset id, with getters, setters and a toString for logging.
 */
package com.tv.sonyliv.home.model;

import com.google.gson.annotations.SerializedName;

public class SourcesItem{

	@SerializedName("duration")
	private int duration;

	@SerializedName("container")
	private String container;

	/**
	 * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double, a
	 * string stays a String, and null stays null. Callers must check the type before using it.
	 */
	@SerializedName("avg_bitrate")
	private Object avgBitrate;

	@SerializedName("streaming_src")
	private String streamingSrc;

	@SerializedName("codec")
	private String codec;

	@SerializedName("size")
	private int size;

	/**
	 * Object for the same reason as avgBitrate, so width and height need not be integers.
	 */
	@SerializedName("width")
	private Object width;

	@SerializedName("asset_id")
	private String assetId;

	@SerializedName("height")
	private Object height;

	public void setDuration(int duration){
		this.duration = duration;
	}

	public int getDuration(){
		return duration;
	}

	public void setContainer(String container){
		this.container = container;
	}

	public String getContainer(){
		return container;
	}

	public void setAvgBitrate(Object avgBitrate){
		this.avgBitrate = avgBitrate;
	}

	public Object getAvgBitrate(){
		return avgBitrate;
	}

	public void setStreamingSrc(String streamingSrc){
		this.streamingSrc = streamingSrc;
	}

	public String getStreamingSrc(){
		return streamingSrc;
	}

	public void setCodec(String codec){
		this.codec = codec;
	}

	public String getCodec(){
		return codec;
	}

	public void setSize(int size){
		this.size = size;
	}

	public int getSize(){
		return size;
	}

	public void setWidth(Object width){
		this.width = width;
	}

	public Object getWidth(){
		return width;
	}

	public void setAssetId(String assetId){
		this.assetId = assetId;
	}

	public String getAssetId(){
		return assetId;
	}

	public void setHeight(Object height){
		this.height = height;
	}

	public Object getHeight(){
		return height;
	}

	/**
	 * Prints the JSON key names rather than the field names, so the output lines up with the raw
	 * response.
	 */
	@Override
 	public String toString(){
		return 
			"SourcesItem{" + 
			"duration = '" + duration + '\'' + 
			",container = '" + container + '\'' + 
			",avg_bitrate = '" + avgBitrate + '\'' + 
			",streaming_src = '" + streamingSrc + '\'' + 
			",codec = '" + codec + '\'' + 
			",size = '" + size + '\'' + 
			",width = '" + width + '\'' + 
			",asset_id = '" + assetId + '\'' + 
			",height = '" + height + '\'' + 
			"}";
		}
}
