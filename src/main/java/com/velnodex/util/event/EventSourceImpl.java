/*
 * Listeners sit in a CopyOnWriteArraySet, so adding the same listener twice registers it once.
 * notify iterates over a snapshot, so a listener may add or remove listeners while being called
 * without disturbing that round. notify builds one Event and hands the same instance to every
 * listener; an exception thrown by one listener ends the round for the rest.
 */
package com.velnodex.util.event;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the listeners of an event source and hands each payload to them, in the order they were
 * added, on the caller's thread.
 */
public class EventSourceImpl<T> implements EventSource<T>
{
    private final Collection<EventListener<T>> mListeners = new CopyOnWriteArraySet<EventListener<T>>();

    public EventSourceImpl()
    {
    }

    @Override
    public void addAllListeners(Collection<EventListener<T>> listeners)
    {
        mListeners.addAll(listeners);
    }

    @Override
    public void addListener(EventListener<T> listener)
    {
        mListeners.add(listener);
    }

    @Override
    public boolean hasListeners()
    {
        return !mListeners.isEmpty();
    }

    /**
     * Wraps the payload in an {@link Event} and calls every listener with it.
     */
    public void notify(T payload)
    {
        Event<T> event = new Event<T>(payload);
        for (EventListener<T> listener : mListeners)
        {
            listener.handle(event);
        }
    }

    @Override
    public void removeAllListeners()
    {
        mListeners.clear();
    }

    @Override
    public void removeListener(EventListener<T> listener)
    {
        mListeners.remove(listener);
    }
}
