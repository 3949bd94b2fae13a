/*
 * Stand-in for Adobe Mobile Services media tracking (com.adobe.mobile.Media). No reporting service is here: it keeps
 * the open sessions by name, each with the last offset reported and whether it is playing.
 */
package com.adobe.mobile;

import java.util.HashMap;
import java.util.Map;

public class Media {
    public interface MediaCallback<T> {
        void call(T item);
    }

    private static final class Session {
        final MediaSettings settings;
        double offset;
        boolean playing;

        Session(MediaSettings settings) {
            this.settings = settings;
        }
    }

    private static final Map<String, Session> OPEN = new HashMap<>();

    public static MediaSettings settingsWith(String name, double length, String playerName, String playerId) {
        return new MediaSettings(name, length, playerName, playerId);
    }

    /**
     * The callback is never called in this stub, unlike Adobe Mobile Services, which passes it the
     * media state as tracking goes on.
     */
    public void open(MediaSettings settings, MediaCallback callback) {
        OPEN.put(settings.name, new Session(settings));
    }

    public void play(String name, double offset) {
        track(name, offset, true);
    }

    public void stop(String name, double offset) {
        track(name, offset, false);
    }

    private static void track(String name, double offset, boolean playing) {
        Session session = OPEN.get(name);
        if (session != null) {
            session.offset = offset;
            session.playing = playing;
        }
    }

    public void close(String name) {
        OPEN.remove(name);
    }
}
