/*
 * Gson model for a DMA lookup result holding country, signature, dmaID, channelPartnerID and
 * message strings. getCountry falls back to dmaID when no country was set.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class GetDmaDetails {


    @SerializedName("country")
    private String country;

    @SerializedName("signature")
    private String signature;

    @SerializedName("dmaID")
    private String dmaID;

    @SerializedName("channelPartnerID")
    private String channelPartnerID;

    @SerializedName("message")
    private String message;


    public String getChannelPartnerID() {
        return channelPartnerID;
    }

    /**
     * When country is null, dmaID is returned in its place, so a response carrying only dmaID
     * still yields a value. For example, with country null and dmaID "X", getCountry gives "X"; if
     * both are null, the result is null.
     */
    public String getCountry() {
        if (this.country == null) {
            return dmaID;
        }
        return country;
    }

    public String getDmaID() {
        return dmaID;
    }

    public String getMessage() {
        return message;
    }

    public String getSignature() {
        return signature;
    }


    public void setChannelPartnerID(String channelPartnerID) {
        this.channelPartnerID = channelPartnerID;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDmaID(String dmaID) {
        this.dmaID = dmaID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        // Prints the raw country field, so it shows null even where getCountry would return dmaID.
        return
                "GetDmaDetails{" +
                        "country = '" + country + '\'' +
                        ",signature = '" + signature + '\'' +
                        ",dmaID = '" + dmaID + '\'' +
                        ",channelPartnerID = '" + channelPartnerID + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
