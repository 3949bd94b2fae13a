/*
 * Read access to the most recent error; the constants are the values meaning none recorded.
 */
package com.akamai.media.errors;

public interface IErrorsReporter {
    static final int NO_ERROR_CODE = 0;
    static final Exception NO_EXCEPTION = null;
    static final int NO_HTTP_ERROR_CODE = 0;

    public int getLastErrorCode();
    public Exception getLastException();
    public int getLastHttpErrorCode();
}
