/*
 * Single callback for each ID3 tag found; its boolean result goes back to whoever reports the tag.
 */
package com.akamai.id3tags;

public interface ID3TagEventListener {
    boolean onFoundID3TagData(ID3TagData data);
}
