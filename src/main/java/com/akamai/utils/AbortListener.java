package com.akamai.utils;

/**
 * Told when an abort of playback has been carried out.
 */
public interface AbortListener {
    void abortActionCompleted();
}
