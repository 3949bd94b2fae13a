/*
 * Keeps the HTML text given at construction, so fetching completes at once, and the byte form is
 * derived from the text on each call.
 */
package com.velnodex.android.hls.analytic.advert;

import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;

/**
 * HTML resource carried inline in the VAST document, so there is nothing to fetch.
 */
public class HtmlResource extends Resource
{
    private final String mData;       // the HTML text
    private final boolean mEncoded;   // whether the text is XML-encoded

    public HtmlResource(String data, boolean encoded, boolean prefetch)
    {
        super(prefetch);
        this.mData = data;
        this.mEncoded = encoded;
    }

    @Override
    public void fetchResource(EventListener<Resource> listener)
    {
        // Calls the listener synchronously, before returning, with an event that wraps this
        // resource.
        listener.handle(new Event<Resource>(this));
    }

    @Override
    public byte[] getByteData()
    {
        // Uses the platform's default charset; null text gives null bytes.
        return mData == null ? null : mData.getBytes();
    }

    public String getStringData()
    {
        return mData;
    }

    public boolean isEncoded()
    {
        return mEncoded;
    }
}
