/* Stand-in for Adobe Media Heartbeat (com.adobe.primetime.va.simple.MediaObject): the values that describe a media or QoS object. */
package com.adobe.primetime.va.simple;

import java.util.Map;

public class MediaObject {
    final Map<String, Object> values;

    MediaObject(Map<String, Object> values) {
        this.values = values;
    }
}
