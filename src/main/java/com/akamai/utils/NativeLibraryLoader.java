package com.akamai.utils;

/**
 * Loads a native engine library; a library that is not there is reported and the caller's mode stays unusable.
 */
public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static boolean load(String libName, String tag) {
        try {
            System.loadLibrary(libName);
            LogManager.log(tag, "Native library loaded: " + libName);
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            LogManager.error(tag, "Native library " + libName + " is not available: " + e.getMessage());
            return false;
        }
    }
}
