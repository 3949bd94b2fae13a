package com.velnodex.android.hls.analytic.advert;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;

/**
 * Resource identified by a url and MIME type, whose payload is optionally prefetched.
 */
public class StaticResource extends Resource
{
    /**
     * Null until a fetch succeeds. Once non-null, later fetchResource calls make no request.
     */
    private byte[] mByteData = null;    // this is the payload of the static resource
    private final String mCreativeType;   // MIME type of the url
    private final String mUrl;            // Source url

    /**
     * Constructor.
     *
     * @param creativeType  MIME type of this resource
     * @param url           source url of the resource
     * @param prefetch      indicates if the resource should be prefetched
     */
    public StaticResource(String creativeType, String url, boolean prefetch)
    {
        super(prefetch);
        this.mCreativeType = creativeType;
        this.mUrl = url;
    }

    /**
     * @see com.velnodex.android.hls.analytic.advert.Resource#fetchResource(com.velnodex.util.event.EventListener)
     */
    @Override
    public void fetchResource(EventListener<Resource> listener)
    {
        // only need to fetch the url and store the payload iff valid and prefetch is set
        if (mPrefetch && (null == mByteData))
        {
            // Inside the listener "this" is the listener, so the outer resource is captured to be
            // reported. When prefetch is off or data is already held, the listener is never
            // called.
            final Resource that = this;
            YoHttpConnection.get(
                new YoHttpRequest(mUrl),
                new EventListener<YoHttpResponse>()
                {
                    @Override
                    public void handle(Event<YoHttpResponse> event)
                    {
                        YoHttpResponse response = event.getPayload();
                        // A failed request is only logged and mByteData stays null. The listener
                        // is notified either way and must check getByteData() for null.
                        if (response.isFailed())
                        {
                            YoLog.e(
                                Constant.getLogTag(),
                                "Request failed, url: " + mUrl + ", status: " + response.getStatus() +
                                    ", error: " + response.getErrorCode());
                        }
                        else
                        {
                            mByteData = response.getContent();
                        }
                        listener.handle(new Event<Resource>(that));
                    }
                }
            );
        }
    }

    /**
     * @return the resource's byte[] (if successfully retrieved)
     */
    public byte[] getByteData()
    {
        return mByteData;
    }

    /**
     * @return the MIME type of the resource
     */
    public String getCreativeType()
    {
        return mCreativeType;
    }

    /**
     * @return the source url
     */
    public String getUrl()
    {
        return mUrl;
    }
}
