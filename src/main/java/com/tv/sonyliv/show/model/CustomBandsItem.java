/*
 * Holds a band's id, title and type as plain strings with no Gson annotations, set and read
 * through simple accessors.
 */
package com.tv.sonyliv.show.model;

public class CustomBandsItem {
    private String bandId;
    private String title;
    private String type;

    public String getBandId() {
        return bandId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBandId(String bandId) {
        this.bandId = bandId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The text lists bandId and type only; title does not appear in it.
     */
    @Override
    public String toString() {
        return
                "CustomBandsItem{" +
                        "bandId = '" + bandId + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
