/*
 * Gson-mapped reply to the playback URL request, holding the playback URL with its signature, its
 * type and two identifiers; PlayerPresenterImpl passes the whole object to the view unchanged.
 * Fields are read from the JSON keys in their @SerializedName annotations, and a key missing from
 * the reply leaves its field null.
 */
package com.tv.sonyliv.akamaiPlayer.model;

import com.google.gson.annotations.SerializedName;

public class PlaybackUrlResponse {

    @SerializedName("signature")
    private java.lang.String signature;
    @SerializedName("playbackUrl")
    private java.lang.String playbackUrl;
    @SerializedName("playbackType")
    private java.lang.String playbackType;
    @SerializedName("id")
    private java.lang.String id;
    @SerializedName("vid")
    private java.lang.String vid;

    public java.lang.String getSignature() {
        return signature;
    }

    public java.lang.String getPlaybackUrl() {
        return playbackUrl;
    }

    public java.lang.String getPlaybackType() {
        return playbackType;
    }

    public java.lang.String getId() {
        return id;
    }

    public java.lang.String getVid() {
        return vid;
    }

    public void setSignature(java.lang.String signature) {
        this.signature = signature;
    }

    public void setPlaybackUrl(java.lang.String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public void setPlaybackType(java.lang.String playbackType) {
        this.playbackType = playbackType;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public void setVid(java.lang.String vid) {
        this.vid = vid;
    }

    /**
     * Joins every field in declaration order for logging; null values appear as the text null.
     */
    @Override
    public String toString() {
        return "PlaybackUrlResponse{" +
                "signature = '" + signature + '\'' +
                ",playbackUrl = '" + playbackUrl + '\'' +
                ",playbackType = '" + playbackType + '\'' +
                ",id = '" + id + '\'' +
                ",vid = '" + vid + '\'' +
                "}";
    }
}
