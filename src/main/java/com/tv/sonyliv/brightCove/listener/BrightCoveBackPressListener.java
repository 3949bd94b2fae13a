package com.tv.sonyliv.brightCove.listener;

/**
 * Told where the player stood when it was left: position and length in milliseconds, and the asset id.
 */
public interface BrightCoveBackPressListener {
    void onBackPress(int progress, int duration, String assetId);
}
