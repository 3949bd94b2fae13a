/*
 * Event name strings; CREATE is the metadata's initial event type.
 */
package com.akamai.tracker;

public class AkamaiEvent {
    public static final String AUTORECOVERY = "autorecovery";
    public static final String READY = "ready";
    public static final String CREATE = "create";
}
