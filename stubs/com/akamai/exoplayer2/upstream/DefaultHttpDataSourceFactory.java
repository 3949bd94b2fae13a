/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.upstream;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** HTTP(S) GETs with the user agent and the default request properties. */
public class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;
    private final DefaultBandwidthMeter bandwidthMeter;
    private final Map<String, String> requestProperties = new HashMap<>();

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
        this.bandwidthMeter = bandwidthMeter;
    }

    public void setDefaulRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }

    @Override
    public HttpDataSource createDataSource() {
        // Properties are copied per source here, so later settings miss it; ExoPlayer's sources
        // share the factory's properties and see later changes.
        final Map<String, String> properties = new HashMap<>(requestProperties);
        return new HttpDataSource() {
            @Override
            public byte[] read(DataSpec dataSpec) throws IOException {
                long start = SystemClock.elapsedRealtime();
                HttpURLConnection c = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
                c.setConnectTimeout(8000);
                c.setReadTimeout(8000);
                if (userAgent != null) {
                    c.setRequestProperty("User-Agent", userAgent);
                }
                for (Map.Entry<String, String> e : properties.entrySet()) {
                    c.setRequestProperty(e.getKey(), e.getValue());
                }
                int code = c.getResponseCode();
                if (code < 200 || code > 299) {
                    c.disconnect();
                    throw new InvalidResponseCodeException(code, dataSpec);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                if (bandwidthMeter != null) {
                    // Reported once per body here; ExoPlayer reports bytes to the meter as they
                    // arrive.
                    bandwidthMeter.onTransfer(out.size(), SystemClock.elapsedRealtime() - start);
                }
                return out.toByteArray();
            }
        };
    }
}
