/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.upstream;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Local files are read directly; everything else goes through the HTTP factory. */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final HttpDataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter,
                                    HttpDataSource.Factory baseFactory) {
        this.context = context;
        this.baseFactory = baseFactory;
    }

    @Override
    public DataSource createDataSource() {
        final HttpDataSource http = baseFactory.createDataSource();
        return new DataSource() {
            @Override
            public byte[] read(DataSpec dataSpec) throws IOException {
                String scheme = dataSpec.uri.getScheme();
                // Only file or scheme-less URIs are read locally; asset, content and raw-resource
                // URIs, which ExoPlayer's DefaultDataSource opens itself, go over HTTP here.
                if (scheme == null || "file".equals(scheme)) {
                    try (InputStream in = new FileInputStream(dataSpec.uri.getPath())) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                        return out.toByteArray();
                    }
                }
                return http.read(dataSpec);
            }
        };
    }
}
