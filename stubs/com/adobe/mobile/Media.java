/*
 * Stand-in for Adobe Mobile Services media tracking (com.adobe.mobile.Media). No reporting service is here: it keeps
 * the open sessions by name and the tracking calls made on them (open, play, stop, close with their offsets).
 */
package com.adobe.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Media {
    public interface MediaCallback<T> {
        void call(T item);
    }

    private static final Map<String, MediaSettings> OPEN = new HashMap<>();
    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    public static MediaSettings settingsWith(String name, double length, String playerName, String playerId) {
        return new MediaSettings(name, length, playerName, playerId);
    }

    public void open(MediaSettings settings, MediaCallback callback) {
        OPEN.put(settings.name, settings);
        CALLS.add("open " + settings.name + " " + settings.length);
    }

    public void play(String name, double offset) {
        if (OPEN.containsKey(name)) {
            CALLS.add("play " + name + " " + offset);
        }
    }

    public void stop(String name, double offset) {
        if (OPEN.containsKey(name)) {
            CALLS.add("stop " + name + " " + offset);
        }
    }

    public void close(String name) {
        if (OPEN.remove(name) != null) {
            CALLS.add("close " + name);
        }
    }

    /** The tracking calls made so far, in order. */
    public static List<String> calls() {
        return CALLS;
    }
}
