/* Stand-in for Adobe Video Heartbeat (com.adobe.primetime.va.plugins.videoplayer.AdBreakInfo): values the player plug-in reports. */
package com.adobe.primetime.va.plugins.videoplayer;

public class AdBreakInfo {
    public String playerName;
    public String name;
    public Long position;
}
