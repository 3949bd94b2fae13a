/*
 * Gson model with a getter and a setter for each device field. The annotated names fix the JSON
 * keys, so renaming a Java field does not change the wire format.
 */
package com.tv.sonyliv.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the device that a request is made for.
 */
public class DeviceDetails {

	/**
	 * Under Gson's default settings, a field left null is omitted from the serialized JSON.
	 */
	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("mfg")
	private String mfg;

	@SerializedName("model")
	private String model;

	@SerializedName("os")
	private String os;

	@SerializedName("osVer")
	private String osVer;

	public String getDeviceId(){
		return deviceId;
	}

	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}

	public String getMfg(){
		return mfg;
	}

	public void setMfg(String mfg){
		this.mfg = mfg;
	}

	public String getModel(){
		return model;
	}

	public void setModel(String model){
		this.model = model;
	}

	public String getOs(){
		return os;
	}

	public void setOs(String os){
		this.os = os;
	}

	public String getOsVer(){
		return osVer;
	}

	public void setOsVer(String osVer){
		this.osVer = osVer;
	}

}
