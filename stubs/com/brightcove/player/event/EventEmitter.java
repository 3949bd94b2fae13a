/*
 * Stand-in for the Brightcove player SDK's event bus (com.brightcove.player.event.EventEmitter): listeners by event
 * type, called in the order they were added, on the caller's thread. A request is an event whose listener answers
 * with respond(event).
 */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private static final class Registration {
        final int token;
        final String type;
        final EventListener listener;
        final boolean once;

        Registration(int token, String type, EventListener listener, boolean once) {
            this.token = token;
            this.type = type;
            this.listener = listener;
            this.once = once;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();
    private int nextToken = 1;

    public synchronized int on(String type, EventListener listener) {
        return add(type, listener, false);
    }

    public synchronized int once(String type, EventListener listener) {
        return add(type, listener, true);
    }

    private int add(String type, EventListener listener, boolean once) {
        int token = nextToken++;
        registrations.add(new Registration(token, type, listener, once));
        return token;
    }

    public void emit(String type, Map<String, Object> properties) {
        dispatch(new Event(type, properties));
    }

    /** Emits an event whose listener answers through respond(event); the answer goes to onResponse. */
    public void request(String type, Map<String, Object> properties, EventListener onResponse) {
        Event event = new Event(type, properties);
        event.responder = onResponse;
        dispatch(event);
    }

    /** Hands a request's event, with the properties its listener put, back to the requester. */
    public void respond(Event event) {
        if (event.responder != null) {
            EventListener responder = event.responder;
            event.responder = null;
            responder.processEvent(event);
        }
    }

    private void dispatch(Event event) {
        List<Registration> matching = new ArrayList<>();
        synchronized (this) {
            for (Registration r : new ArrayList<>(registrations)) {
                if (r.type.equals(event.getType())) {
                    matching.add(r);
                    if (r.once) {
                        registrations.remove(r);
                    }
                }
            }
        }
        for (Registration r : matching) {
            r.listener.processEvent(event);
        }
    }
}
