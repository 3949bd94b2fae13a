package com.akamai.tracker;

/**
 * Told when a request is done: its HTTP status, or null when it failed.
 */
public interface OnTaskCompleted {
    void onTaskCompleted(Integer httpStatus);
}
