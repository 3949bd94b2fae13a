package com.akamai.media.elements;

/**
 * Holds information about the SDK.
 */
public class AMPLibraryInfo {
    // information about current SDK version
    public final static String NAME = "Akamai AMP SDK Android";
    /**
     * Version string reported for this SDK; kept as a constant so it is fixed at compile time.
     */
    public final static String VERSION = "6.112.e1";

    // indicates if current version is uplynk
    public static boolean isUplynk = false;

    // Exo player version used by SDK
    public final static String EXO_VERSION = "2.7.1";
}
