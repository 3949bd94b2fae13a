/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.upstream;

import java.io.IOException;

/** Reads a whole resource. */
public interface DataSource {
    /**
     * Sources here return a whole resource from one read call, unlike ExoPlayer's open, read into
     * a buffer and close.
     */
    interface Factory {
        DataSource createDataSource();
    }

    byte[] read(DataSpec dataSpec) throws IOException;
}
