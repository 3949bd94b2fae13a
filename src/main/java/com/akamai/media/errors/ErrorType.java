package com.akamai.media.errors;

import java.util.HashMap;
import java.util.Map;

/**
 * Error categories; fromPlayerCode maps numeric player codes onto the first three constants and
 * all others onto UNKNOWN.
 */
public enum ErrorType {

    TYPE_SOURCE,
    TYPE_RENDERER,
    TYPE_UNEXPECTED,
    VIDEO_PLAYER_CONTAINER_ERROR,
    UNKNOWN,
    MAX_CONNECTION_ATTEMPTS_REACHED,
    ;

    public static ErrorType fromPlayerCode(int code) {
        // Codes 7 to 9, the ExoPlayer range in ErrorEvents, shift to keys 0 to 2; for example 8
        // becomes 1, TYPE_RENDERER.
        int newCode = code - 7;
        if (OLD_TO_NEW_EVENTS.containsKey(newCode)) {
            return OLD_TO_NEW_EVENTS.get(newCode);
        } else {
            return UNKNOWN;
        }
    }

    private static final Map<Integer, ErrorType> OLD_TO_NEW_EVENTS = new HashMap<Integer, ErrorType>() {{
        put(0, TYPE_SOURCE);
        put(1, TYPE_RENDERER);
        put(2, TYPE_UNEXPECTED);
    }};

}
