package com.velnodex.android.hls.analytic.advert;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;

import java.util.Collections;
import java.util.Map;

/**
 * Resource whose payload is fetched from mSource. It also carries ad parameters, MIME type, API
 * framework and its own tracking map.
 */
public class InteractiveUnit extends Resource
{
    /**
     * Not final because the fetch callback or setByteData fills it in. It stays null until a fetch
     * succeeds or data is set.
     */
    private byte[] mByteData; // this is the payload fetched from the source url
    private final String mSource;                    // Source url of the resource
    private final String mAdParameters;              // adParameters content
    private final String mAPIFramework;              // APIFramework value
    private final String mMIMEType;                  // MIME type for the resource
    private final Map<String, TrackingReport> mTrackingMap; // Map of tracking events and associated urls

    /**
     * Constructor.
     *
     * @param prefetch      Indicates if the url should be fetched.
     * @param trackingMap   Map of tracking events and associated urls.
     * @param adParameters  The ad parameters content.
     * @param mimeType      The MIME type of the resource.
     * @param apiFramework  The APIFramework value.
     * @param source        The source url of the resource.
     */
    public InteractiveUnit(
        boolean prefetch,
        Map<String, TrackingReport> trackingMap,
        String adParameters,
        String mimeType,
        String apiFramework,
        String source
    )
    {
        super(prefetch);
        // trackingMap must not be null, because Collections.unmodifiableMap throws
        // NullPointerException on null. The result is a read-only view of the caller's map.
        this.mTrackingMap = Collections.unmodifiableMap(trackingMap);
        this.mAdParameters = adParameters;
        this.mAPIFramework = apiFramework;
        this.mMIMEType = mimeType;
        this.mSource = source;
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
            // Inside the anonymous listener "this" is the listener, so the outer resource is
            // captured here to be reported. When prefetch is off or data is already held, no
            // request is made and the listener is never called.
            final Resource that = this;
            YoHttpConnection.get(
                new YoHttpRequest(mSource),
                new EventListener<YoHttpResponse>()
                {
                    @Override
                    public void handle(Event<YoHttpResponse> event)
                    {
                        YoHttpResponse response = event.getPayload();
                        // A failed request is only logged and mByteData stays null. The listener
                        // is notified either way, so it must check getByteData() for null.
                        if (response.isFailed())
                        {
                            YoLog.e(
                                Constant.getLogTag(),
                                "Request failed, url: " + mSource + ", status: " + response.getStatus() +
                                    ", error: " + response.getErrorCode());
                        }
                        else
                        {
                            // Once set, later fetchResource calls skip the request.
                            mByteData = response.getContent();
                        }
                        listener.handle(new Event<Resource>(that));
                    }
                }
            );
        }
    }

    /**
     * @return API framework used
     */
    public String getAPIFramework()
    {
        return mAPIFramework;
    }

    /**
     * @return AdParameters describes the JSON object of creative elements passed by the ad server to the video player.
     */
    public String getAdParameters()
    {
        return mAdParameters;
    }

    /**
     * @return the resource's byte[] (if successfully retrieved).
     */
    public byte[] getByteData()
    {
        return mByteData;
    }

    /**
     * @return MIME type
     */
    public String getMIMEType()
    {
        return mMIMEType;
    }

    /**
     * @return Source url
     */
    public String getSource()
    {
        return mSource;
    }

    /**
     * @return the tracking event assets parsed from the VAST document
     */
    public Map<String, TrackingReport> getTrackingMap()
    {
        return mTrackingMap;
    }

    /**
     * sets the byte[]
     *
     * @param data the byte[] to set
     */
    void setByteData(byte[] data)
    {
        // Setting data here makes fetchResource a no-op from then on.
        this.mByteData = data;
    }
}
