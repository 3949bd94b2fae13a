/* Stand-in for Adobe Video Heartbeat (com.adobe.primetime.va.plugins.videoplayer.AdInfo): values the player plug-in reports. */
package com.adobe.primetime.va.plugins.videoplayer;

public class AdInfo {
    public String id;
    public String name;
    public Double length;
    public Long position;
}
