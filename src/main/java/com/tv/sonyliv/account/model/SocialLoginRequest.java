/*
 * Gson-mapped request for social login, carrying socialLoginID, socialLoginType and token, a
 * contact user name, device details, a captcha, a timestamp and two nullable flags. Callers fill
 * it through setters before serialization, and under Gson's default settings null fields are
 * omitted from the JSON.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * Without a toString override, printing an instance shows only the class name and hash code.
 */
public class SocialLoginRequest {

    @SerializedName("captcha")
    private String captcha;

    @SerializedName("channelPartnerID")
    private String channelPartnerID;

    @SerializedName("contactUserName")
    private String contactUserName;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("modelNo")
    private String modelNo;

    @SerializedName("serialNo")
    private String serialNo;

    @SerializedName("socialLoginID")
    private String socialLoginID;

    @SerializedName("socialLoginType")
    private String socialLoginType;

    /**
     * The token is sent as given, and nothing here checks it against socialLoginType.
     */
    @SerializedName("token")
    private String token;

    /**
     * The timestamp is kept as a String, so its format is set by whoever calls setTimestamp.
     */
    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("_i")
    private Boolean _i;

    /**
     * Serialized under isAuto and written only through setAuto, independently of _i.
     */
    @SerializedName("isAuto")
    private Boolean isAuto;

    /**
     * The accessors drop the is prefix, so bean-style tools see a property named auto while the
     * JSON key stays isAuto.
     */
    public Boolean getAuto() {
        return isAuto;
    }

    public void setAuto(Boolean auto) {
        isAuto = auto;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getChannelPartnerID() {
        return channelPartnerID;
    }

    public String getContactUserName() {
        return contactUserName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getModelNo() {
        return modelNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSocialLoginID() {
        return socialLoginID;
    }

    public String getSocialLoginType() {
        return socialLoginType;
    }

    public String getToken() {
        return token;
    }

    public Boolean get_i() {
        return _i;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setChannelPartnerID(String channelPartnerID) {
        this.channelPartnerID = channelPartnerID;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSocialLoginID(String socialLoginID) {
        this.socialLoginID = socialLoginID;
    }

    public void setSocialLoginType(String socialLoginType) {
        this.socialLoginType = socialLoginType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Despite its parameter name, this writes the _i field and leaves isAuto untouched; setAuto is
     * the only way to change isAuto.
     */
    public void set_i(Boolean isAuto) {
        this._i = isAuto;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
