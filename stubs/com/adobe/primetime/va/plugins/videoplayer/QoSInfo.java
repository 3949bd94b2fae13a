/* Stand-in for Adobe Video Heartbeat (com.adobe.primetime.va.plugins.videoplayer.QoSInfo): values the player plug-in reports. */
package com.adobe.primetime.va.plugins.videoplayer;

public class QoSInfo {
    public Long bitrate;
    public Double fps;
    public Long droppedFrames;
}
