/*
 * Gson model holding two masthead scroll timings, pause and transition, both kept as strings.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class MastheadConfig {

    /**
     * Stored as a String, not a number, so callers must parse it, and a missing key leaves null,
     * which that parsing has to handle. The same holds for scrollTransitionTime; no unit is given
     * here.
     */
    @SerializedName("scroll_pause_time")
    private String scrollPauseTime;

    @SerializedName("scroll_transition_time")
    private String scrollTransitionTime;

    public String getScrollPauseTime() {
        return scrollPauseTime;
    }

    public String getScrollTransitionTime() {
        return scrollTransitionTime;
    }

    public void setScrollPauseTime(String scrollPauseTime) {
        this.scrollPauseTime = scrollPauseTime;
    }

    public void setScrollTransitionTime(String scrollTransitionTime) {
        this.scrollTransitionTime = scrollTransitionTime;
    }

    @Override
    public String toString() {
        return
                "MastheadConfig{" +
                        "scroll_pause_time = '" + scrollPauseTime + '\'' +
                        ",scroll_transition_time = '" + scrollTransitionTime + '\'' +
                        "}";
    }
}
