package com.akamai.utils;

import android.util.Log;

/**
 * The SDK's log: lines go to the Android log while logging is enabled, and the latest lines are kept for the
 * debug report (Utils.getLogLines).
 */
public final class LogManager {
    /**
     * Receives the log lines of a component that forwards them (e.g. ads).
     */
    public interface Logs {
        void log(String message);
    }

    private static volatile boolean logEnabled = true;

    private LogManager() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void log(String tag, String message) {
        if (logEnabled) {
            Log.d(tag, String.valueOf(message));
            Utils.addLogLine(tag, message);
        }
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
        Utils.addLogLine(tag, "ERROR " + message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
        Utils.addLogLine(tag, "ERROR " + message + " " + throwable);
    }
}
