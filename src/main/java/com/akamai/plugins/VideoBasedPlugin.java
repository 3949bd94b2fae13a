package com.akamai.plugins;

/**
 * A plug-in that plays video of its own over the content (e.g. ads).
 */
public interface VideoBasedPlugin {
    boolean isPluginActive();

    boolean isPluginPlaying();

    void pausePluginContent();

    void resumePluginContent();
}
