package com.velnodex.util;

/**
 * Utility class to create and manage constant values required globally within the SDK.
 */
public class Constant
{
    /**
     * Enumeration of the different types of error that can occur following an attempt to connect
     * to a web server, as opposed to an HTTP response code.
     */
    public static enum ResponseErrorCode
    {
        /** On success, no error is raised */
        NONE,

        /** Issued on a malformed URL error. */
        ERR_MALFORMED_URL,

        /** Basic connection failure, not caused by any of the other cases. */
        ERR_CONNECTION_FAILED,

        /** Domain name cannot be resolved. */
        ERR_UNRESOLVABLE_HOST,

        /** Timeout waiting for a response. */
        ERR_READ_TIMEOUT,

        /** Read stream failure, e.g. connection severed. */
        ERR_READ_STREAM;

        /**
         * Obtains the integer code associated with the enumeration value. The error codes are
         * negative so that they cannot be confused with HTTP response codes.
         * 
         * @return The integer code associated with the enumeration value.
         */
        public int getValue()
        {
            // The codes are negative so they cannot clash with HTTP status codes; several errors
            // share a code (connection and host give -1, timeout and stream give -2), so a code
            // alone does not identify the error.
            int value = 0;

            switch (this)
            {
                case ERR_CONNECTION_FAILED:
                    value = -1;
                    break;
                case ERR_READ_TIMEOUT:
                    value = -2;
                    break;
                case ERR_MALFORMED_URL:
                    value = -3;
                    break;
                case ERR_READ_STREAM:
                    value = -2;
                    break;
                case ERR_UNRESOLVABLE_HOST:
                    value = -1;
                    break;
                case NONE:
                    value = 0;
                    break;
            }

            return value;
        }
    }

    /** Define a default connection timeout for HTTP(S) requests in milliseconds. */
    public final static int CONNECTION_TIMEOUT = 5000;

    /** Define a read timeout for HTTP(S) requests in milliseconds. */
    public final static int READ_TIMEOUT = 5000;

    /** Define a total timeout for HTTP(S) requests in milliseconds. */
    public final static int REQUEST_TIMEOUT = 15000;
    
    /** Define an 'http user agent' header for GET and POST requests to servers. */
    public final static String USER_AGENT = "Velnodex-Android-SDK";

    /**
     * Flag for verbose log tags.
     */
    private static final boolean VERBOSE_TAG = true;

    /**
     * Provides an automated way to construct tags for logging purposes.
     * 
     * @return An automatically constructed string of the form YoUtil:file.method:line
     */
    public static String getLogTag()
    {
        // Index 0 is this method; index 1 is the caller, so the tag names the method that asked
        // for it. File name and line may be null or negative when debug info is absent.
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();

        return ("YoUtil:" + stackTrace[1].getFileName() + "." + stackTrace[1].getMethodName() + ":" + stackTrace[1]
                .getLineNumber());
    }

    /**
     * No constructor for this utility class.
     */
    private Constant()
    {
    }

}
