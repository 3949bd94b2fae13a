/*
 * Event names OmnitureComponent listens for to start or pause lifecycle collection and configure
 * heartbeat tracking.
 */
package com.brightcove.omniture;

public class OmnitureEventType {

    public static final String COLLECT_LIFECYCLE_DATA = "collectLifecycleData";
    public static final String PAUSE_COLLECT_LIFECYCLE_DATA = "pauseCollectLifecycleData";
    /**
     * Ignored unless the component was built with heartbeat tracking enabled.
     */
    public static final String SET_HEARTBEAT_CONFIG_DATA = "setHeartbeatConfigData";
}
