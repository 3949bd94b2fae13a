/*
 * Log tags for debug, warning, exception and line messages; the fields are static but not final,
 * so any code can reassign them.
 */
package com.akamai.android.analytics;

public class InternalCodes {
    public static String debugTAG = "AMA_DEBUG";
    public static String warningTAG = "AMA_WARNING";
    public static String exceptionTAG = "AMA_EXCEPTION";
    public static String logLineTAG = "AMA_LOGLINE";
}
