/*
 * Callback interface with a single method, called once for each delivered event.
 */
package com.velnodex.util.event;

/**
 * Receives the events of an {@link EventSource}.
 */
public interface EventListener<T>
{
    void handle(Event<T> event);
}
