/*
 * Holds settings for a web widget parsed by Gson: five boolean state flags and an integer idle
 * time. Every field is a primitive, so a missing key gives false or 0 instead of null. The class
 * only stores the values; it neither checks them nor applies them.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgWebWidget {
    @SerializedName("back_arrow_state")
    private boolean backArrowState;
    @SerializedName("close_button_state")
    private boolean closeButtonState;
    @SerializedName("forward_arrow_state")
    private boolean forwardArrowState;
    /**
     * No unit or range check is applied here. An absent idle_time and an explicit 0 both read as 0
     * and cannot be told apart.
     */
    @SerializedName("idle_time")
    private int idleTime;
    /**
     * Like the other state flags, it is false when its key is missing, so an absent key behaves
     * the same as an explicit false.
     */
    @SerializedName("progress_bar_state")
    private boolean progressBarState;
    @SerializedName("title_state")
    private boolean titleState;

    public int getIdleTime() {
        return this.idleTime;
    }

    public boolean isBackArrowState() {
        return this.backArrowState;
    }

    public boolean isCloseButtonState() {
        return this.closeButtonState;
    }

    public boolean isForwardArrowState() {
        return this.forwardArrowState;
    }

    public boolean isProgressBarState() {
        return this.progressBarState;
    }

    public boolean isTitleState() {
        return this.titleState;
    }

    public void setBackArrowState(boolean backArrowState) {
        this.backArrowState = backArrowState;
    }

    public void setCloseButtonState(boolean closeButtonState) {
        this.closeButtonState = closeButtonState;
    }

    public void setForwardArrowState(boolean forwardArrowState) {
        this.forwardArrowState = forwardArrowState;
    }

    public void setIdleTime(int idleTime) {
        this.idleTime = idleTime;
    }

    public void setProgressBarState(boolean progressBarState) {
        this.progressBarState = progressBarState;
    }

    public void setTitleState(boolean titleState) {
        this.titleState = titleState;
    }

    @Override
    public String toString() {
        // Every field prints, including the defaults, e.g. idle_time = '0' when the key was
        // absent.
        return "CfgWebWidget{back_arrow_state = '" + this.backArrowState + "',close_button_state = '" + this.closeButtonState + "',progress_bar_state = '" + this.progressBarState + "',title_state = '" + this.titleState + "',idle_time = '" + this.idleTime + "',forward_arrow_state = '" + this.forwardArrowState + "'}";
    }
}
