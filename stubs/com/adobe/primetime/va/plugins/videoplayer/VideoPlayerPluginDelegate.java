/* Stand-in for Adobe Video Heartbeat's player plug-in (com.adobe.primetime.va.plugins.videoplayer.VideoPlayerPluginDelegate): the player reports its state through a subclass. */
package com.adobe.primetime.va.plugins.videoplayer;

public abstract class VideoPlayerPluginDelegate {
    public abstract VideoInfo getVideoInfo();

    public abstract AdBreakInfo getAdBreakInfo();

    public abstract AdInfo getAdInfo();

    public abstract ChapterInfo getChapterInfo();

    public abstract QoSInfo getQoSInfo();
}
