/*
 * Callback with one method that reports the watch progress of an asset on exit.
 */
package com.tv.sonyliv.brightCove.listener;

/**
 * Told when the user leaves the player, with how far the asset was watched (seconds).
 */
public interface BrightCoveBackPressListener {
    void onBackPress(int progress, int duration, String assetId);
}
