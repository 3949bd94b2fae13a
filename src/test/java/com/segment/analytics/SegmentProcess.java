/*
 * Drops every Analytics client left from an earlier app start: the INSTANCES collection is cleared
 * while holding its own lock, then the singleton is set to null.
 */
package com.segment.analytics;

/**
 * Each app start under the test host is a new process on a device: Segment's per-process clients
 * of an earlier start are gone.
 */
public final class SegmentProcess {
    private SegmentProcess() {
    }

    public static void reset() {
        synchronized (Analytics.INSTANCES) {
            Analytics.INSTANCES.clear();
        }
        Analytics.singleton = null;
    }
}
