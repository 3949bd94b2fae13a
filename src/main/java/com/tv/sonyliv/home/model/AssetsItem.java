/*
 * Carries one content asset between Gson, the band adapters and the screens. Gson fills the fields
 * from JSON by their serialized names. The Parcel constructor and writeToParcel copy every field
 * in one fixed order so the item can be put in a Bundle. equals and hashCode compare only the id,
 * so two copies of the same asset match in lists and sets whatever their other fields hold.
 */
package com.tv.sonyliv.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tv.sonyliv.show.model.Xdr;

/**
 * Gson model of an asset (a card of a band), as the search and the band calls return it. It is
 * Parcelable so that bands travel in bundles, and two items are equal when their ids are.
 */
public class AssetsItem implements Parcelable {

    /**
     * The only field that equals and hashCode read; changing it with setId changes the item's
     * identity in any set or map that already holds it.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("classification")
    private String classification;

    @SerializedName("genre")
    private String genre;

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

    @SerializedName("assetLandscapeImage")
    private String assetLandscapeImage;

    @SerializedName("tv_background_image")
    private String tvBackgroundImage;

    @SerializedName("shortDesc")
    private String shortDesc;

    @SerializedName("parentalRating")
    private String parentalRating;

    @SerializedName("alternateAsset")
    private String alternateAsset;

    @SerializedName("bandId")
    private String bandId;

    /**
     * Typed Object because its JSON shape is not fixed; Gson fills it with whatever the JSON
     * holds, such as a string, number, map or list.
     */
    @SerializedName("nativeAdId")
    private Object nativeAdId;

    @SerializedName("episode")
    private String episode;

    @SerializedName("season")
    private String season;

    @SerializedName("releaseDate")
    private String releaseDate;

    /**
     * Numeric; a missing key leaves 0.
     */
    @SerializedName("duration")
    private long duration;

    /**
     * Goes through the parcel as a Serializable, so the Xdr class has to stay serializable for
     * bundles to carry items.
     */
    @SerializedName("xdr")
    private Xdr xdr;

    /**
     * Booleans read false when the key is absent from the JSON.
     */
    @SerializedName("adsupported")
    private boolean adsupported;

    @SerializedName("velnodex")
    private boolean velnodex;

    /**
     * Another free-form JSON value, parcelled with writeValue like nativeAdId.
     */
    @SerializedName("deeplinkSources")
    private Object deeplinkSources;

    @SerializedName("isdrm")
    private boolean isdrm;

    @SerializedName("isdvr")
    private boolean isdvr;

    @SerializedName("allowOffline")
    private boolean allowOffline;

    @SerializedName("premiumExcludeDeviceList")
    private boolean premiumExcludeDeviceList;

    @SerializedName("matchId")
    private String matchId;

    @SerializedName("showtId")
    private String showtId;

    /**
     * Free-form JSON like nativeAdId; premiumDeviceList below is typed and parcelled the same way.
     */
    @SerializedName("tags")
    private Object tags;

    @SerializedName("railTitle")
    private String railTitle;

    @SerializedName("customAction")
    private String customAction;

    @SerializedName("premiumDeviceList")
    private Object premiumDeviceList;

    /**
     * Like duration, this is 0 when the JSON omits it.
     */
    @SerializedName("timeToUpdate")
    private long timeToUpdate;

    /**
     * Used by Gson and by callers that build items by hand; all fields start null, 0 or false.
     */
    public AssetsItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in one method without the other moves every later read onto the wrong
     * value.
     */
    protected AssetsItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        classification = in.readString();
        genre = in.readString();
        showname = in.readString();
        vid = in.readString();
        hlsUrl = in.readString();
        subscriptionMode = in.readString();
        posterUrl = in.readString();
        thumbnailUrl = in.readString();
        assetLandscapeImage = in.readString();
        tvBackgroundImage = in.readString();
        shortDesc = in.readString();
        parentalRating = in.readString();
        alternateAsset = in.readString();
        bandId = in.readString();
        // The class loader lets readValue load the classes of values that writeValue stored.
        nativeAdId = in.readValue(AssetsItem.class.getClassLoader());
        episode = in.readString();
        season = in.readString();
        releaseDate = in.readString();
        duration = in.readLong();
        // Reads null when xdr was null, since writeSerializable accepts null.
        xdr = (Xdr) in.readSerializable();
        // Each boolean travels as one byte: 1 for true, 0 for false.
        adsupported = in.readByte() != 0;
        velnodex = in.readByte() != 0;
        deeplinkSources = in.readValue(AssetsItem.class.getClassLoader());
        isdrm = in.readByte() != 0;
        isdvr = in.readByte() != 0;
        allowOffline = in.readByte() != 0;
        premiumExcludeDeviceList = in.readByte() != 0;
        matchId = in.readString();
        showtId = in.readString();
        tags = in.readValue(AssetsItem.class.getClassLoader());
        railTitle = in.readString();
        customAction = in.readString();
        premiumDeviceList = in.readValue(AssetsItem.class.getClassLoader());
        timeToUpdate = in.readLong();
    }

    /**
     * Mirrors the Parcel constructor field for field; the flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(classification);
        dest.writeString(genre);
        dest.writeString(showname);
        dest.writeString(vid);
        dest.writeString(hlsUrl);
        dest.writeString(subscriptionMode);
        dest.writeString(posterUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(assetLandscapeImage);
        dest.writeString(tvBackgroundImage);
        dest.writeString(shortDesc);
        dest.writeString(parentalRating);
        dest.writeString(alternateAsset);
        dest.writeString(bandId);
        // writeValue stores a type tag with the value so readValue can rebuild it; this works only
        // for the kinds Parcel supports, such as strings, numbers, maps and lists.
        dest.writeValue(nativeAdId);
        dest.writeString(episode);
        dest.writeString(season);
        dest.writeString(releaseDate);
        dest.writeLong(duration);
        dest.writeSerializable(xdr);
        dest.writeByte((byte) (adsupported ? 1 : 0));
        dest.writeByte((byte) (velnodex ? 1 : 0));
        dest.writeValue(deeplinkSources);
        dest.writeByte((byte) (isdrm ? 1 : 0));
        dest.writeByte((byte) (isdvr ? 1 : 0));
        dest.writeByte((byte) (allowOffline ? 1 : 0));
        dest.writeByte((byte) (premiumExcludeDeviceList ? 1 : 0));
        dest.writeString(matchId);
        dest.writeString(showtId);
        dest.writeValue(tags);
        dest.writeString(railTitle);
        dest.writeString(customAction);
        dest.writeValue(premiumDeviceList);
        dest.writeLong(timeToUpdate);
    }

    /**
     * No file descriptors are written, so the result is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the platform rebuild items, and arrays of them, from a parcel; it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<AssetsItem> CREATOR = new Creator<AssetsItem>() {
        @Override
        public AssetsItem createFromParcel(Parcel in) {
            return new AssetsItem(in);
        }

        @Override
        public AssetsItem[] newArray(int size) {
            return new AssetsItem[size];
        }
    };

    /**
     * The id is also what the details screen passes on as BUNDLE_ASSET_IDS when a card is clicked.
     */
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

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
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

    public String getAssetLandscapeImage() {
        return assetLandscapeImage;
    }

    public void setAssetLandscapeImage(String assetLandscapeImage) {
        this.assetLandscapeImage = assetLandscapeImage;
    }

    public String getTvBackgroundImage() {
        return tvBackgroundImage;
    }

    public void setTvBackgroundImage(String tvBackgroundImage) {
        this.tvBackgroundImage = tvBackgroundImage;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getParentalRating() {
        return parentalRating;
    }

    public void setParentalRating(String parentalRating) {
        this.parentalRating = parentalRating;
    }

    public String getAlternateAsset() {
        return alternateAsset;
    }

    public void setAlternateAsset(String alternateAsset) {
        this.alternateAsset = alternateAsset;
    }

    public String getBandId() {
        return bandId;
    }

    public void setBandId(String bandId) {
        this.bandId = bandId;
    }

    /**
     * Returns the value exactly as Gson or the parcel produced it, so callers must check its type
     * before use.
     */
    public Object getNativeAdId() {
        return nativeAdId;
    }

    public void setNativeAdId(Object nativeAdId) {
        this.nativeAdId = nativeAdId;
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

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Xdr getXdr() {
        return xdr;
    }

    public void setXdr(Xdr xdr) {
        this.xdr = xdr;
    }

    public boolean isAdsupported() {
        return adsupported;
    }

    public void setAdsupported(boolean adsupported) {
        this.adsupported = adsupported;
    }

    public boolean isVelnodex() {
        return velnodex;
    }

    public void setVelnodex(boolean velnodex) {
        this.velnodex = velnodex;
    }

    public Object getDeeplinkSources() {
        return deeplinkSources;
    }

    public void setDeeplinkSources(Object deeplinkSources) {
        this.deeplinkSources = deeplinkSources;
    }

    public boolean isIsdrm() {
        return isdrm;
    }

    public void setIsdrm(boolean isdrm) {
        this.isdrm = isdrm;
    }

    public boolean isIsdvr() {
        return isdvr;
    }

    public void setIsdvr(boolean isdvr) {
        this.isdvr = isdvr;
    }

    public boolean isAllowOffline() {
        return allowOffline;
    }

    public void setAllowOffline(boolean allowOffline) {
        this.allowOffline = allowOffline;
    }

    public boolean isPremiumExcludeDeviceList() {
        return premiumExcludeDeviceList;
    }

    public void setPremiumExcludeDeviceList(boolean premiumExcludeDeviceList) {
        this.premiumExcludeDeviceList = premiumExcludeDeviceList;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getShowtId() {
        return showtId;
    }

    public void setShowtId(String showtId) {
        this.showtId = showtId;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public String getRailTitle() {
        return railTitle;
    }

    public void setRailTitle(String railTitle) {
        this.railTitle = railTitle;
    }

    public String getCustomAction() {
        return customAction;
    }

    public void setCustomAction(String customAction) {
        this.customAction = customAction;
    }

    public Object getPremiumDeviceList() {
        return premiumDeviceList;
    }

    public void setPremiumDeviceList(Object premiumDeviceList) {
        this.premiumDeviceList = premiumDeviceList;
    }

    public long getTimeToUpdate() {
        return timeToUpdate;
    }

    public void setTimeToUpdate(long timeToUpdate) {
        this.timeToUpdate = timeToUpdate;
    }

    /**
     * The same instance is equal at once; anything that is not an AssetsItem, null included, is
     * unequal, and subclasses such as the rail asset compare by id too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssetsItem)) {
            return false;
        }
        // Two different items whose ids are null are never equal: ids "a" and "a" match, but null
        // and null do not.
        return id != null && id.equals(((AssetsItem) o).id);
    }

    /**
     * Agrees with equals: equal ids give equal hashes, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
