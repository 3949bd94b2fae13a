/* Stand-in for Adobe Video Heartbeat (com.adobe.primetime.va.plugins.videoplayer.VideoInfo): values the player plug-in reports. */
package com.adobe.primetime.va.plugins.videoplayer;

public class VideoInfo {
    public String id;
    public String name;
    public String playerName;
    public String streamType;
    public Double length;
    public Double playhead;
}
