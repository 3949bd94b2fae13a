package com.tv.sonyliv.brightCove.model;

/**
 * One playable source of a video: its src address, its type, and an extXVersion value. It is a
 * plain holder with getters, setters and a debug string.
 */
public class SourcesItem {

    private String extXVersion;

    private String src;

    private String type;

    public String getExtXVersion() {
        return extXVersion;
    }

    public String getSrc() {
        return src;
    }

    public String getType() {
        return type;
    }

    public void setExtXVersion(String extXVersion) {
        this.extXVersion = extXVersion;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The label for extXVersion is printed as ext_x_version.
     */
    @Override
    public String toString() {
        return "SourcesItem{ext_x_version = '" + extXVersion + '\'' +
                ",src = '" + src + '\'' +
                ",type = '" + type + '\'' +
                "}";
    }
}
