/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.metadata.id3;

import com.akamai.exoplayer2.metadata.Metadata;

/**
 * Not Parcelable in this stub, unlike ExoPlayer's Id3Frame.
 */
public abstract class Id3Frame implements Metadata.Entry {
    public final String id;

    protected Id3Frame(String id) {
        this.id = id;
    }

    /** The frame's value as text. */
    public abstract String getValue();

    @Override
    public String toString() {
        return id;
    }
}
