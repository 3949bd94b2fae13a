/*
 * Holds five device strings, set one by one before a play-next request is built. It has no getters
 * and no @SerializedName, so a field-based serializer such as Gson would use the field names as
 * keys.
 */
package com.tv.sonyliv.brightCove.model;

/**
 * Device description sent with a play-next request.
 */
public class DeviceDetails {

    private String mfg;
    private String os;
    private String osVer;
    private String model;
    private String deviceId;

    public void setMfg(String mfg) {
        this.mfg = mfg;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
