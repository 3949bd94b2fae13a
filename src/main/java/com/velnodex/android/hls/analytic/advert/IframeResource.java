/*
 * Fetches an iframe resource's bytes from its url over HTTP and keeps them for later reads.
 * fetchResource starts a GET only when the inherited prefetch flag is set and no bytes are held
 * yet. On success the response content is stored, and on failure it is logged. In both cases the
 * listener then gets an event carrying this resource.
 */
package com.velnodex.android.hls.analytic.advert;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;

/**
 * This is the representation of an iframe resource, fetched from its url.
 */
public class IframeResource extends Resource {

    /**
     * Stays null until a request succeeds, so a null from getByteData means nothing has been
     * fetched yet or the last request failed.
     */
    private byte[] mByteData = null;
    private final String mUrl;

    public IframeResource(String url, boolean fetchable) {
        super(fetchable);
        mUrl = url;
    }

    @Override
    public void fetchResource(final EventListener<Resource> listener) {
        // If the prefetch flag is off or bytes are already held, no request is made and the
        // listener is never called.
        if (mPrefetch) {
            if (mByteData == null) {
                // Inside the anonymous listener, this refers to that listener, so the outer
                // instance is captured here for the event payload.
                final IframeResource that = this;
                YoHttpRequest req = new YoHttpRequest(mUrl);
                YoHttpConnection.get(req, new EventListener<YoHttpResponse>() {
                    @Override
                    public void handle(Event<YoHttpResponse> event) {
                        YoHttpResponse resp = event.getPayload();
                        if (resp.isFailed()) {
                            // graceful error
                            YoLog.e(Constant.getLogTag(), "Request failed, url: "
                                    + mUrl
                                    + ", status: "
                                    + resp.getStatus()
                                    + ", error: "
                                    + resp.getErrorCode());
                        }
                        else {
                            mByteData = resp.getContent();
                        }

                        // This is reached after both success and failure, so callers tell the two
                        // apart by checking getByteData for null.
                        Event<Resource> resourceEvent = new Event<Resource>(that);
                        listener.handle(resourceEvent);
                    }
                });
            }
        }

    }

    @Override
    public byte[] getByteData() {
        return mByteData;
    }

    /**
     * This is the url to the iframe resource.
     * 
     * @return String representing the URL of the resource.
     */
    public String getUrl() {
        return mUrl;
    }
}
