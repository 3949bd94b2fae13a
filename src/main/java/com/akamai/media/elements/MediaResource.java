package com.akamai.media.elements;

import com.akamai.media.elements.loaders.IFactoryLoader;
import com.akamai.media.exowrapper2.DrmScheme;
import com.akamai.media.octoshape.OctoshapeStream;
import com.akamai.utils.LogManager;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Holds all important information about a resource: url, mimetype, metadata, loader / content type, information
 * about the content: title, description, etc.
 * <p>
 * This object is filled in during the 'resolve' operation of the HTTP validation phase and it is used to determine
 * the loader responsible for trying to play it.
 */
public class MediaResource {
    /**
     * Values for videoContentType.
     */
    public static final String VIDEO_CONTENT_VOD = "VOD";
    public static final String VIDEO_CONTENT_LIVE = "LIVE";

    private String url;
    private String redirectedUrl;
    private JSONObject metadata;

    // url mime type
    private String mimeType;

    // video information
    private int duration;
    private String title;
    private String guid;
    private String poster;
    private String description;
    private String category;
    private String videoContentType;
    private String temporalType;
    private int width;
    private int height;

    // the loader responsible with handling the resource
    private IFactoryLoader loader;

    // defaults to normal delivery (0); 1 means OCTOSHAPE
    private int deliveryMode = 0;

    /**
     * Null for non-octoshape content; the multi-stream getters below return empty arrays or false
     * in that case.
     */
    private OctoshapeStream octoshapeStream;

    // DRM
    private ArrayList<DRMKey> drmKeys;
    private DrmScheme selectedScheme;

    /**
     * Constructs a MediaResource instance without any initial information.
     * The information will be set at a later date, via their respective setters.
     */
    public MediaResource() {
    }

    /**
     * Constructs a MediaResource instance with the given URL and MIME Type.
     */
    public MediaResource(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
        LogManager.log("MediaResource", "MediaResource [ URL: " + url + " MimeType: " + mimeType + "]");
    }

    /**
     * Returns the category of this resource, if any.
     *
     * @return the category of this resource, if any.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Returns the DRM key configuration, for the given DRM scheme.
     *
     * @param scheme the DRM scheme.
     * @return the DRM key configuration, for the given DRM scheme, or null if none is found.
     */
    public DRMKey getDRMKey(DrmScheme scheme) {
        // Returns the first key whose scheme matches by reference; when several keys share a
        // scheme, later ones are never returned.
        if (drmKeys == null || drmKeys.size() == 0)
            return null;

        for (DRMKey key : drmKeys) {
            if (key.getDRMScheme() == scheme)
                return key;
        }

        return null;
    }

    /**
     * Returns the delivery mode for this resource.
     *
     * @return the delivery mode for this resource.
     */
    public int getDeliveryMode() {
        return deliveryMode;
    }

    /**
     * Returns the resource's description, if any.
     *
     * @return the resource's description, if any.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the resource's duration.
     *
     * @return the resource's duration.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Returns the unique identifier (guid) for this resource, if set.
     *
     * @return the unique identifier (guid) for this resource, if set.
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Returns the resource's height (usually the video quality of the video).
     *
     * @return the resource's height (usually the video quality of the video).
     */
    public int getHeight() {
        return height;
    }

    /**
     * Returns the loader in charge of loading this resource.
     *
     * @return the loader in charge of loading this resource.
     */
    public IFactoryLoader getLoader() {
        return loader;
    }

    /**
     * Returns the metadata, if set.
     *
     * @return the metadata, if set.
     */
    public JSONObject getMetadata() {
        return metadata;
    }

    /**
     * Returns this resource's mime type.
     *
     * @return this resource's mime type.
     */
    public String getMimeType() {
        // Never returns null, so callers can call string methods without a check; an unset type
        // reads as an empty string.
        if (mimeType == null)
            return "";

        return mimeType;
    }

    /**
     * Returns the multi-stream OCTOSHAPE bitrates.
     *
     * @return the multi-stream OCTOSHAPE bitrates.
     */
    public int[] getMultiStreamBitrates() {
        if (octoshapeStream == null)
            return new int[0];
        return octoshapeStream.bitrates;
    }

    /**
     * Returns the multi-stream OCTOSHAPE sources.
     *
     * @return the multi-stream OCTOSHAPE sources.
     */
    public String[] getMultiStreamSources() {
        if (octoshapeStream == null)
            return new String[0];
        return octoshapeStream.sources;
    }

    /**
     * Returns the octoshape stream information, if available.
     *
     * @return the octoshape stream information, if available.
     */
    public OctoshapeStream getOctoshapeStream() {
        return octoshapeStream;
    }

    /**
     * Returns the poster url.
     *
     * @return the poster url.
     */
    public String getPoster() {
        return poster;
    }

    /**
     * Returns the redirected URL, if available.
     *
     * @return the redirected URL, if available.
     */
    public String getRedirectedUrl() {
        return redirectedUrl;
    }

    /**
     * Returns the resource url.
     *
     * @return the resource url.
     */
    public String getResourceUrl() {
        // A non-empty redirected URL wins over the original URL; an empty redirected URL is
        // ignored.
        if (redirectedUrl != null && redirectedUrl.length() > 0)
            return redirectedUrl;
        else
            return url;
    }

    /**
     * Returns the DRM scheme selected.
     *
     * @return the DRM scheme selected.
     */
    public DrmScheme getSelectedScheme() {
        return selectedScheme;
    }

    /**
     * Returns the temporal type of the resource.
     *
     * @return the temporal type of the resource.
     */
    public String getTemporalType() {
        return temporalType;
    }

    /**
     * Returns the title of this resource.
     *
     * @return the title of this resource.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the resource's url.
     *
     * @return the resource's url.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Returns the URL of this resource, without the query string.
     *
     * @return the URL of this resource, without the query string.
     */
    public String getUrlWithoutQueryString() {
        // Uses the redirected URL when present; throws NullPointerException if neither URL is set.
        String url = getResourceUrl();

        int index = url.indexOf("?");
        // index > 0 keeps a URL that starts with "?" unchanged; for "a/b.m3u8?x=1" this gives
        // "a/b.m3u8".
        if (index > 0)
            url = url.substring(0, index);

        return url;
    }

    /**
     * Returns the video content type.
     *
     * @return the video content type.
     */
    public String getVideoContentType() {
        return videoContentType;
    }

    /**
     * Returns the resource's width (usually the video quality of the video).
     *
     * @return the resource's width (usually the video quality of the video).
     */
    public int getWidth() {
        return width;
    }

    /**
     * Returns true if this resource is a multi-bitrate OCTOSHAPE resource.
     *
     * @return true if this resource is a multi-bitrate OCTOSHAPE resource, false otherwise.
     */
    public boolean isOctoMultiStream() {
        if (octoshapeStream == null)
            return false;
        return octoshapeStream.isOctoMultiStream();
    }

    /**
     * Returns true if this resource is OCTOSHAPE.
     *
     * @return true if this resource is OCTOSHAPE, false otherwise.
     */
    public boolean isOctoshapeDeliveryMode() {
        return 1 == deliveryMode;
    }

    /**
     * Sets the category.
     *
     * @param category the category.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Sets the DRM key for this resource.
     *
     * @param drmKey the drm key to set.
     */
    public void setDRMKey(DRMKey drmKey) {
        // Created on first use so keys can be added one at a time; duplicates are not filtered.
        if (this.drmKeys == null) {
            this.drmKeys = new ArrayList<>();
        }
        this.drmKeys.add(drmKey);
    }

    /**
     * Sets the DRM keys for this resource.
     *
     * @param drmKeys the DRM keys.
     */
    public void setDRMKeys(ArrayList<DRMKey> drmKeys) {
        // Replaces the whole list and keeps the given reference, so a later setDRMKey adds to the
        // caller's list.
        this.drmKeys = drmKeys;
    }

    /**
     * Sets the delivery mode.
     *
     * @param deliveryMode the delivery mode.
     */
    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    /**
     * Sets the description.
     * @param description the description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the duration.
     *
     * @param duration the duration.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Sets the GUID.
     *
     * @param guid the GUID.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Sets the height.
     *
     * @param height the height.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Sets the loader managing this resource.
     *
     * @param loader the loader managing this resource.
     */
    public void setLoader(IFactoryLoader loader) {
        this.loader = loader;
    }

    /**
     * Sets the metadata.
     *
     * @param metadata the metadata.
     */
    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    /**
     * Sets the mime type.
     *
     * @param mimeType the mime type.
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Sets the OCTOSHAPE metadata for multi-bitrate streams.
     *
     * @param octoshapeStream the OCTOSHAPE metadata for multi-bitrate streams.
     */
    public void setOctoshapeStream(OctoshapeStream octoshapeStream) {
        this.octoshapeStream = octoshapeStream;
    }

    /**
     * Sets the poster (url).
     *
     * @param poster the poster (url).
     */
    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * Sets the redirected URL.
     *
     * @param redirectedUrl the redirected URL.
     */
    public void setRedirectedUrl(String redirectedUrl) {
        this.redirectedUrl = redirectedUrl;
    }

    /**
     * Sets the resource's url.
     *
     * @param resourceUrl the resource's url.
     */
    public void setResourceURL(String resourceUrl) {
        // Same field as setUrl; it does not touch redirectedUrl, which still takes priority in
        // getResourceUrl.
        this.url = resourceUrl;
    }

    /**
     * Sets the selected DRM scheme.
     *
     * @param selectedScheme the selected DRM scheme.
     */
    public void setSelectedScheme(DrmScheme selectedScheme) {
        this.selectedScheme = selectedScheme;
    }

    /**
     * Sets the stream's temporal type.
     *
     * @param temporalType the stream's temporal type.
     */
    public void setTemporalType(String temporalType) {
        this.temporalType = temporalType;
    }

    /**
     * Sets the resource's title.
     *
     * @param title the resource's title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the resource's url.
     *
     * @param url the resource's url.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets the video content type.
     *
     * @param type the video content type.
     */
    public void setVideoContentType(String type) {
        videoContentType = type;
    }

    /**
     * Sets the resource's width.
     *
     * @param width the resource's width.
     */
    public void setWidth(int width) {
        this.width = width;
    }
}
