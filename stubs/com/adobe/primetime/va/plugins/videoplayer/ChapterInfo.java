/* Stand-in for Adobe Video Heartbeat (com.adobe.primetime.va.plugins.videoplayer.ChapterInfo): values the player plug-in reports. */
package com.adobe.primetime.va.plugins.videoplayer;

public class ChapterInfo {
    public String name;
    public Double length;
    public Long position;
}
