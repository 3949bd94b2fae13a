/*
 * Kinds of dispatcher log events; the controller logs only DEBUG.
 */
package com.akamai.android.analytics;

enum PluginEvent {
    LOGLINE, DEBUG
}
