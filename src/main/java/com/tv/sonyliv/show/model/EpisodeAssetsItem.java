/*
 * Holds one episode as Gson reads it and lets it cross component boundaries as a Parcelable.
 * writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. Any field that is added, removed or
 * reordered must therefore change in both places together. The getters and setters only read and
 * write the fields.
 */
package com.tv.sonyliv.show.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an episode of a show; Parcelable so that episode lists travel in bundles.
 */
public class EpisodeAssetsItem implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("genre")
    private String genre;

    @SerializedName("classification")
    private String classification;

    @SerializedName("showname")
    private String showname;

    @SerializedName("vid")
    private String vid;

    @SerializedName("hlsUrl")
    private String hlsUrl;

    @SerializedName("subscriptionMode")
    private String subscriptionMode;

    @SerializedName("posterUrl")
    private String posterUrl;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("shortDesc")
    private String shortDesc;

    /**
     * A string rather than a number; Gson accepts either a JSON string or a JSON number here, and
     * stores the number 12 as the text "12".
     */
    @SerializedName("episode")
    private String episode;

    @SerializedName("releaseDate")
    private String releaseDate;

    /**
     * Typed Object, so Gson stores whatever JSON arrives here: a String, a Double for a number, a
     * Boolean, a map or a list. Callers must check the type before use.
     */
    @SerializedName("assetLandscapeImage")
    private Object assetLandscapeImage;

    @SerializedName("nativeAdId")
    private Object nativeAdId;

    @SerializedName("adsupported")
    private boolean adsupported;

    public EpisodeAssetsItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel holds no field
     * names, so a single step out of line shifts every later value into the wrong field.
     */
    protected EpisodeAssetsItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        genre = in.readString();
        classification = in.readString();
        showname = in.readString();
        vid = in.readString();
        hlsUrl = in.readString();
        subscriptionMode = in.readString();
        posterUrl = in.readString();
        thumbnailUrl = in.readString();
        shortDesc = in.readString();
        episode = in.readString();
        releaseDate = in.readString();
        // readValue rebuilds the value from the type tag that writeValue stored, and needs a class
        // loader to do so; this class's own loader is passed.
        assetLandscapeImage = in.readValue(EpisodeAssetsItem.class.getClassLoader());
        nativeAdId = in.readValue(EpisodeAssetsItem.class.getClassLoader());
        // The flag was written as one byte, 1 or 0, so any nonzero byte reads back as true.
        adsupported = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(genre);
        dest.writeString(classification);
        dest.writeString(showname);
        dest.writeString(vid);
        dest.writeString(hlsUrl);
        dest.writeString(subscriptionMode);
        dest.writeString(posterUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(shortDesc);
        dest.writeString(episode);
        dest.writeString(releaseDate);
        // writeValue writes a type tag before the value, which lets these Object fields carry
        // strings, numbers, maps or lists; it throws at runtime for a type it cannot marshal.
        dest.writeValue(assetLandscapeImage);
        dest.writeValue(nativeAdId);
        // The flag is stored as the byte 1 for true and 0 for false, and the constructor reads
        // that byte back.
        dest.writeByte((byte) (adsupported ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    /**
     * The framework looks up this static field by the name CREATOR to rebuild items, including
     * each element of a parcelled list, so renaming it breaks unparcelling.
     */
    public static final Creator<EpisodeAssetsItem> CREATOR = new Creator<EpisodeAssetsItem>() {
        @Override
        public EpisodeAssetsItem createFromParcel(Parcel in) {
            return new EpisodeAssetsItem(in);
        }

        @Override
        public EpisodeAssetsItem[] newArray(int size) {
            // Returns an empty array of the requested length, which the framework then fills.
            return new EpisodeAssetsItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getShowname() {
        return showname;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public String getSubscriptionMode() {
        return subscriptionMode;
    }

    public void setSubscriptionMode(String subscriptionMode) {
        this.subscriptionMode = subscriptionMode;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Object getAssetLandscapeImage() {
        return assetLandscapeImage;
    }

    public void setAssetLandscapeImage(Object assetLandscapeImage) {
        this.assetLandscapeImage = assetLandscapeImage;
    }

    public Object getNativeAdId() {
        return nativeAdId;
    }

    public void setNativeAdId(Object nativeAdId) {
        this.nativeAdId = nativeAdId;
    }

    public boolean isAdsupported() {
        return adsupported;
    }

    public void setAdsupported(boolean adsupported) {
        this.adsupported = adsupported;
    }
}
