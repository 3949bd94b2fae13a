/*
 * Base of creative resources: a subclass fetches its data, reports through the listener and then
 * returns the bytes. The prefetch flag is stored here for subclasses and for classes in this
 * package to read.
 */
package com.velnodex.android.hls.analytic.advert;

import com.velnodex.util.event.EventListener;

/**
 * A creative's resource, whose data may be fetched ahead of its use.
 */
public abstract class Resource
{
    /** Whether the resource data is to be fetched ahead of use. */
    protected boolean mPrefetch;

    public Resource(boolean prefetch)
    {
        mPrefetch = prefetch;
    }

    /**
     * Fetches the resource data, then tells the listener.
     */
    public abstract void fetchResource(EventListener<Resource> listener);

    /**
     * @return the resource data, or null when it has not been fetched.
     */
    public abstract byte[] getByteData();
}
