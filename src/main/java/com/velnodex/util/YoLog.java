package com.velnodex.util;

import android.util.Log;

/**
 * Logging class that mostly isolates the decision to log or not. Debug and info messages are
 * only logged when their category is enabled in {@link #DEBUG_FLAGS}.
 */
public final class YoLog
{

    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_SERVER_INIT = 0x00000001;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_PROXY_INIT = 0x00000002;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_POLLING = 0x00000004;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_RAW_XML = 0x00000008;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_REPORTS = 0x00000010;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_ID3TAG = 0x00000020;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_PARSING = 0x00000040;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_HEARTBEAT_STATE = 0x00000080;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_LIFECYCLE = 0x00000100;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_FILLER = 0x00000200;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_WATCHDOG = 0x00000400;
    /** Bit field constants for logging categories (messages). */
    public static final int DEBUG_HTTP = 0x00000800;

    /**
     * These define the categories of logging. The value is a bit positional field value from
     * {@link #DEBUG_SERVER_INIT} to {@link #DEBUG_HTTP}. E.g. 0x00000FFF should log all.
     */
    public static int DEBUG_FLAGS = 0x00000901;

    /** Print a message if the supplied flag is set. */
    public static void d(final int flag, final String tag, final String msg)
    {
        // The check tests for any shared bit, so passing several flags ORed together logs if any
        // one is enabled. With the default 0x901, only server init, lifecycle and HTTP debug
        // messages print, and ID3 tag messages do not.
        if ((DEBUG_FLAGS & flag) > 0)
        {
            Log.d(tag, msg);
        }
    }

    /** Print an error. */
    public static void e(final String tag, final String msg)
    {
        // Errors and warnings ignore DEBUG_FLAGS and are always passed to the Android log.
        Log.e(tag, msg);
    }
    
    /** Print an error and the throwable. */
    public static void e(final String tag, final String msg, final Throwable t)
    {
        Log.e(tag, msg, t);
    }
    
    /** Print a message if the supplied flag is set. */
    public static void i(final int flag, final String tag, final String msg)
    {
        // Uses the same category bit test as d.
        if ((DEBUG_FLAGS & flag) > 0)
        {
            Log.i(tag, msg);
        }
    }
    
    /** Print a warning. */
    public static void w(final String tag, final String msg)
    {
        Log.w(tag, msg);
    }

    /** Print a warning and the throwable. */
    public static void w(final String tag, final String msg, final Throwable t)
    {
        Log.w(tag, msg, t);
    }
}
