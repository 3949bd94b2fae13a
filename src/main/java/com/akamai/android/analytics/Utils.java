/*
 * Static helpers: a blocking GET that sends one beacon line, and a permission check for the
 * calling process or the app itself.
 */
package com.akamai.android.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Helpers of the analytics engine.
 */
final class Utils {
    private Utils() {
    }

    /**
     * Sends one beacon line with a GET; a refused line throws.
     */
    static void httpSend(String beaconUrl) throws IOException {
        // Does network I/O synchronously, so on Android it must run off the main thread.
        HttpURLConnection connection = (HttpURLConnection) new URL(beaconUrl).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            // Any status outside 200 to 299 throws, with the full line in the message.
            if (status < 200 || status > 299) {
                throw new IOException("Beacon refused with HTTP " + status + ": " + beaconUrl);
            }
            InputStream in = connection.getInputStream();
            while (in.read() != -1) {
                // drain the answer so the connection can be reused
            }
            in.close();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * checkCallingOrSelfPermission also passes when the calling process holds the permission
     * during IPC; outside IPC it checks this app.
     */
    static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
