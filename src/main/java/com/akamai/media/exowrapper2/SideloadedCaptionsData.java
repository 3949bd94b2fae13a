package com.akamai.media.exowrapper2;

/**
 * A captions resource loaded beside the stream: its URL, MIME type (WebVTT, or an HLS playlist of it) and language.
 */
public class SideloadedCaptionsData {
    private final String url;
    private final String mimeType;
    private final String languageIdentifier;
    private final String languageName;

    public SideloadedCaptionsData(String url, String mimeType, String languageIdentifier, String languageName) {
        this.url = url;
        this.mimeType = mimeType;
        this.languageIdentifier = languageIdentifier;
        this.languageName = languageName;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getLanguageIdentifier() {
        return languageIdentifier;
    }

    public String getLanguageName() {
        return languageName;
    }
}
