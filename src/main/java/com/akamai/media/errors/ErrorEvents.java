package com.akamai.media.errors;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds the descriptions of the error codes that can be reported by the player.
 *
 * The description of a code can be accessed with
 * the method {@link ErrorEvents#toString(int) toString}.
 */
public class ErrorEvents {

    private ErrorEvents() {}

    /**
     * Return the description of a code.
     *
     * @param event Code that represents the event.
     * @return Description of the event.
     */
    @Deprecated
    public static String getDescription(final int event) {
    	return toString(event);
    }

    /**
     * Unknown codes, including negative ones, map to UNKNOWN_ERROR_NAME rather than null.
     */
    public static String toString(final int code) {
        if (eventNames.containsKey(code)) {
            return eventNames.get(code);
        } else {
            return UNKNOWN_ERROR_NAME;
        }
    }

    private static final String UNKNOWN_ERROR_NAME = "UNKNOWN_ERROR_NAME";
    /**
     * Initializer order defines the codes: each put uses currentErrorCode then increments it,
     * giving 0 through 6, so reordering lines renumbers the descriptions.
     */
    private static final Map<Integer, String> eventNames = new HashMap<Integer, String>() {{
        // native error codes (0 .. 6)
        final int start = 0;
        // Offset zero here keeps the native codes starting at 0.
        int currentErrorCode = start + 0;
        put(currentErrorCode++, "ERROR_SUCCESS: No error");
        put(currentErrorCode++, "ERROR_NETWORK_UNAVAILABLE: Network access is not available");
        put(currentErrorCode++, "ERROR_NETWORK_RESOURCE_DONT_EXIST: Resource (stream URL) doesn't exist");
        put(currentErrorCode++, "ERROR_NETWORK_SECURITY_ISSUE: Access not allowed to the provided stream URL");
        put(currentErrorCode++, "ERROR_FORMAT_UNKNOWN: The provided stream doesn't have a known format");
        put(currentErrorCode++, "ERROR_RESOURCES_ISSUE: There was an issue while allocating resources for playback");
        put(currentErrorCode++, "ERROR_TS_SEGMENT_INVALID: The provided stream contains format errors");

        // ExoPlayer error codes (7 .. 9)
        putExo(start, "ERROR_TYPE_SOURCE: The error occurred loading data from a MediaSource");
        putExo(start + 1, "ERROR_TYPE_RENDERER: The error occurred in a Renderer");
        putExo(start + 2, "ERROR_TYPE_UNEXPECTED: The error was an unexpected RuntimeException");
    }

        // The 7 offset must stay equal to the one subtracted in ErrorType.fromPlayerCode, or
        // player codes and error types fall out of step.
        private void putExo(int key, String val) {
            put(key + 7, val);
        }
    };
}
