/* Stand-in for the Brightcove player SDK (com.brightcove.player.model.VideoFields): the catalog fields a request may ask for. */
package com.brightcove.player.model;

public final class VideoFields {
    public static final String[] DEFAULT_FIELDS = {"id", "referenceId", "name", "shortDescription", "duration",
            "thumbnailURL", "videoStillURL", "HLSURL", "renditions", "customFields", "cuePoints"};

    private VideoFields() {
    }
}
