/*
 * Holds the request path, its URL and a host header value. All three are set once in the
 * constructor and read back through getters.
 */
package com.akamai.media.hls.httpdownloaders;

import java.net.URL;

public class Inputs {
    private final String path;
    private final URL url;
    private final String hostHeader;

    public Inputs(String path, URL url, String hostHeader) {
        this.path = path;
        this.url = url;
        this.hostHeader = hostHeader;
    }
    public String getHostHeader() {
        return hostHeader;
    }

    public String getPath() {
        return path;
    }

    public URL getUrl() {
        return url;
    }

}
