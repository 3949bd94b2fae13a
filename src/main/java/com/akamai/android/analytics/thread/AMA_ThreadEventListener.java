/*
 * Single-method callback; the controller implements it and only logs each call.
 */
package com.akamai.android.analytics.thread;

public interface AMA_ThreadEventListener {
    void handleThreadUpdateCallback();
}
