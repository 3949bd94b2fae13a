/*
 * Holds one rail as Gson reads it: its id, type, display name and assets. The details screen turns
 * each rail with at least one asset into a row, titled by railName or, when that is empty, by the
 * page asset's own title.
 */
package com.tv.sonyliv.movie.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one recommendation rail of the band search.
 */
public class DetailRecommendationList {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("railName")
    private String railName;

    /**
     * May be null or empty when the rail has no assets; the details screen skips such rails.
     */
    @SerializedName("assets")
    private List<AssetsItem> assets;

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

    public String getRailName() {
        return railName;
    }

    public void setRailName(String railName) {
        this.railName = railName;
    }

    public List<AssetsItem> getAssets() {
        return assets;
    }

    public void setAssets(List<AssetsItem> assets) {
        this.assets = assets;
    }
}
