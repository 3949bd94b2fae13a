/*
 * Holds one episode result set as Gson reads it: an id and a type, plus the episodes, each an
 * EpisodeAssetsItem. Because those items are Parcelable, the list can be put in a bundle. A
 * missing assets key leaves the list null.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one result set of the episode search.
 */
public class GetEpisodeList {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("assets")
    private List<EpisodeAssetsItem> assets;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<EpisodeAssetsItem> getAssets() {
        return assets;
    }

    public void setAssets(List<EpisodeAssetsItem> assets) {
        this.assets = assets;
    }
}
