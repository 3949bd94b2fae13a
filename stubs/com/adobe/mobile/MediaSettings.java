/* Stand-in for Adobe Mobile Services (com.adobe.mobile.MediaSettings): what a media-tracking session describes. */
package com.adobe.mobile;

public class MediaSettings {
    final String name;
    final double length;
    final String playerName;
    final String playerId;

    MediaSettings(String name, double length, String playerName, String playerId) {
        this.name = name;
        this.length = length;
        this.playerName = playerName;
        this.playerId = playerId;
    }
}
