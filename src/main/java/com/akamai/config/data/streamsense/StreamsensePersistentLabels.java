/*
 * Label set kept for the whole session, in contrast to the playlist and clip labels.
 */
package com.akamai.config.data.streamsense;

import com.akamai.config.data.GenericData;

import java.util.Collections;
import java.util.Map;

/**
 * comScore Streamsense labels of the player configuration. No label names are fixed, so nothing is read from the
 * configuration into it.
 */
public class StreamsensePersistentLabels extends GenericData {
    @Override
    public Map<String, Boolean> initMetadata() {
        return Collections.emptyMap();
    }
}
