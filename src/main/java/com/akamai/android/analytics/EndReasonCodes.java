/*
 * A single reason; the controller itself sends plain strings such as Application_Close.
 */
package com.akamai.android.analytics;

/**
 * Why a play session ended, as the end beacon reports it.
 */
public enum EndReasonCodes {
    Play_End_Detected
}
