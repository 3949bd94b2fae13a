/*
 * Holds only the static getLogTag helper; the private constructor keeps the class from being
 * instantiated.
 */
package com.velnodex.android.hls.analytic;

/**
 * Constant values of the analytic package.
 */
public class Constant
{
    /**
     * Provides an automated way to construct tags for logging purposes.
     *
     * @return An automatically constructed string of the form YoUtil:file.method:line
     */
    public static String getLogTag()
    {
        // Index 1 is the caller, so the tag names the method that asked for it.
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();

        return ("YoUtil:" + stackTrace[1].getFileName() + "." + stackTrace[1].getMethodName() + ":" + stackTrace[1]
                .getLineNumber());
    }

    private Constant()
    {
    }
}
