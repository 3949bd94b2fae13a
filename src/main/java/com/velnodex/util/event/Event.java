/*
 * Wraps a single payload, fixed at construction, for delivery to listeners.
 */
package com.velnodex.util.event;

/**
 * An event carrying one payload, handed to each {@link EventListener} of an {@link EventSource}.
 */
public class Event<T>
{
    private final T mPayload;

    public Event(T payload)
    {
        mPayload = payload;
    }

    public T getPayload()
    {
        return mPayload;
    }
}
