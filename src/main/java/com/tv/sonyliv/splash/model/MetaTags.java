/*
 * Gson model holding a meta tag string and a meta title string, filled from the meta_tags object
 * that ConfigResponse maps.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class MetaTags {

    @SerializedName("meta_tag")
    private String metaTag;

    @SerializedName("meta_title")
    private String metaTitle;

    public String getMetaTag() {
        return metaTag;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public void setMetaTag(String metaTag) {
        this.metaTag = metaTag;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    @Override
    public String toString() {
        // Prints meta_title before meta_tag.
        return
                "MetaTags{" +
                        "meta_title = '" + metaTitle + '\'' +
                        ",meta_tag = '" + metaTag + '\'' +
                        "}";
    }
}
