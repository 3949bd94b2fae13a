/*
 * Key names only; the enum holds no values or behavior of its own.
 */
package com.akamai.android.analytics;

/**
 * Beacon keys of the connection and location data.
 */
enum CSMAKEYS {
    connectionType, mobileoperator, signalstrength, cellid, latitude, longitude
}
