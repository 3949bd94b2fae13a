/* Stand-in for the Brightcove player SDK (com.brightcove.player.model.DeliveryType): how a source is delivered. */
package com.brightcove.player.model;

public enum DeliveryType {
    HLS, DASH, MP4, UNKNOWN;

    /** The type of a source from its MIME type (as the catalog's "type" field names it). */
    public static DeliveryType fromMimeType(String type) {
        if (type == null) {
            return UNKNOWN;
        }
        if (type.contains("mpegurl")) {
            return HLS;
        }
        if (type.contains("dash")) {
            return DASH;
        }
        return type.contains("mp4") ? MP4 : UNKNOWN;
    }
}
