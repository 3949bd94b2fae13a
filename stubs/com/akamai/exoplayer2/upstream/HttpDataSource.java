/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.upstream;

import java.io.IOException;

/**
 * InvalidResponseCodeException here extends IOException directly and keeps no headers; ExoPlayer's
 * extends HttpDataSourceException and carries the response headers.
 */
public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();
    }

    class InvalidResponseCodeException extends IOException {
        public final int responseCode;
        public final DataSpec dataSpec;

        public InvalidResponseCodeException(int responseCode, DataSpec dataSpec) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
            this.dataSpec = dataSpec;
        }
    }
}
