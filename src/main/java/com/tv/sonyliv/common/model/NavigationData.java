/*
 * Parcelable carrier of one asset's identity, artwork, subscription, episode and saved-position
 * data, so it can travel between screens in an Intent or Bundle. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Booleans travel as single bytes, nativeAdId as a generic Parcel value and xdr
 * through Java serialization.
 */
package com.tv.sonyliv.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tv.sonyliv.show.model.Xdr;

/**
 * What VideoNavigation needs to route an asset to its screen, and what the player reads back from
 * the bundle.
 */
public class NavigationData implements Parcelable {

    private String id;
    private String title;
    private String showName;
    private String classification;
    private String subScription;
    private String subscriptionMode;
    private String videoId;
    private String bandId;
    private String alternateAsset;
    private String genre;
    private String type;
    private boolean isVelnodex;
    private Object nativeAdId;
    private String tvBackgroundImage;
    private String posterUrl;
    private String assetLandscapeImage;
    private String thumbnailUrl;
    private String shortDesc;
    private String hlsUrl;
    private String episode;
    private String season;
    private boolean adsupported;
    private Xdr xdr;

    /**
     * No-argument constructor for filling an instance through setters; every field starts as null
     * or false.
     */
    public NavigationData() {
    }

    /**
     * Reads the fields by position: each read must match the type and place of the matching write
     * in writeToParcel, because a Parcel stores no field names. Adding a field means inserting its
     * read and its write at the same position in both methods, or every later field is read from
     * the wrong offset.
     */
    protected NavigationData(Parcel in) {
        id = in.readString();
        title = in.readString();
        showName = in.readString();
        classification = in.readString();
        subScription = in.readString();
        subscriptionMode = in.readString();
        videoId = in.readString();
        bandId = in.readString();
        alternateAsset = in.readString();
        genre = in.readString();
        type = in.readString();
        // A byte of 0 reads as false and any other value as true, matching the 1 or 0 written out.
        isVelnodex = in.readByte() != 0;
        // readValue needs a class loader to rebuild the type that writeValue recorded; a written
        // null comes back as null.
        nativeAdId = in.readValue(NavigationData.class.getClassLoader());
        tvBackgroundImage = in.readString();
        posterUrl = in.readString();
        assetLandscapeImage = in.readString();
        thumbnailUrl = in.readString();
        shortDesc = in.readString();
        hlsUrl = in.readString();
        episode = in.readString();
        season = in.readString();
        adsupported = in.readByte() != 0;
        // Rebuilds the Xdr by Java deserialization; a null written by writeSerializable reads back
        // as null.
        xdr = (Xdr) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(showName);
        dest.writeString(classification);
        dest.writeString(subScription);
        dest.writeString(subscriptionMode);
        dest.writeString(videoId);
        dest.writeString(bandId);
        dest.writeString(alternateAsset);
        dest.writeString(genre);
        dest.writeString(type);
        // Written as one byte, 1 for true and 0 for false, to pair with readByte in the
        // constructor.
        dest.writeByte((byte) (isVelnodex ? 1 : 0));
        // writeValue records the runtime type along with the value, so nativeAdId must be
        // something a Parcel can marshal, such as a string, a boxed number, a list or a map. Any
        // other type makes the write throw.
        dest.writeValue(nativeAdId);
        dest.writeString(tvBackgroundImage);
        dest.writeString(posterUrl);
        dest.writeString(assetLandscapeImage);
        dest.writeString(thumbnailUrl);
        dest.writeString(shortDesc);
        dest.writeString(hlsUrl);
        dest.writeString(episode);
        dest.writeString(season);
        dest.writeByte((byte) (adsupported ? 1 : 0));
        // The whole Xdr object graph is written with Java serialization, so everything it
        // references must be serializable too.
        dest.writeSerializable(xdr);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds the factory for unparcelling through this public static field named CREATOR;
     * renaming it breaks reading the object back.
     */
    public static final Creator<NavigationData> CREATOR = new Creator<NavigationData>() {
        @Override
        public NavigationData createFromParcel(Parcel in) {
            return new NavigationData(in);
        }

        @Override
        public NavigationData[] newArray(int size) {
            return new NavigationData[size];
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

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getSubScription() {
        return subScription;
    }

    public void setSubScription(String subScription) {
        this.subScription = subScription;
    }

    public String getSubscriptionMode() {
        return subscriptionMode;
    }

    public void setSubscriptionMode(String subscriptionMode) {
        this.subscriptionMode = subscriptionMode;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getBandId() {
        return bandId;
    }

    public void setBandId(String bandId) {
        this.bandId = bandId;
    }

    public String getAlternateAsset() {
        return alternateAsset;
    }

    public void setAlternateAsset(String alternateAsset) {
        this.alternateAsset = alternateAsset;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isVelnodex() {
        return isVelnodex;
    }

    public void setIsVelnodex(boolean isVelnodex) {
        this.isVelnodex = isVelnodex;
    }

    public Object getNativeAdId() {
        return nativeAdId;
    }

    public void setNativeAdId(Object nativeAdId) {
        this.nativeAdId = nativeAdId;
    }

    public String getTvBackgroundImage() {
        return tvBackgroundImage;
    }

    public void setTvBackgroundImage(String tvBackgroundImage) {
        this.tvBackgroundImage = tvBackgroundImage;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getAssetLandscapeImage() {
        return assetLandscapeImage;
    }

    public void setAssetLandscapeImage(String assetLandscapeImage) {
        this.assetLandscapeImage = assetLandscapeImage;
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

    public String getHlsUrl() {
        return hlsUrl;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public boolean isAdsupported() {
        return adsupported;
    }

    public void setAdsupported(boolean adsupported) {
        this.adsupported = adsupported;
    }

    public Xdr getXdr() {
        return xdr;
    }

    public void setXdr(Xdr xdr) {
        this.xdr = xdr;
    }
}
