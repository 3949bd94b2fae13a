/* Stand-in for the Tatvic user-identification library (not served): identifiers of this installation and device. */
package com.tatvic.lib.uit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public final class Installation {
    private Installation() {
    }

    /** A random id made on first use and kept for the installation. */
    public static synchronized String getID1(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("uit_installation", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }

    public static String getID2(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getID3(Context context) {
        return Build.MANUFACTURER;
    }

    public static String getID4(Context context) {
        return Build.MODEL;
    }

    public static String getID6(Context context) {
        return Build.VERSION.RELEASE;
    }

    /** No push messaging here, so there is no registration id. */
    public static String getGCMID(Context context) {
        return "";
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName();
    }

    public static String getApplicationListString(Context context) {
        StringBuilder list = new StringBuilder();
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            if (list.length() > 0) {
                list.append(',');
            }
            list.append(app.packageName);
        }
        return list.toString();
    }
}
