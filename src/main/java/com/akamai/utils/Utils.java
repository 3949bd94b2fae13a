package com.akamai.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Helpers of the SDK.
 */
public final class Utils {
    /** The SDK version the modules are built against. */
    public static final String SDK_VERSION = "6.112.e1";
    private static final int MAX_LOG_LINES = 500;
    private static final LinkedList<String> logLines = new LinkedList<>();

    private Utils() {
    }

    /** Logs when a module's version differs from the SDK's. */
    public static void checkModuleVersion(String tag, String moduleVersion) {
        if (!SDK_VERSION.equals(moduleVersion)) {
            LogManager.error(tag, "Module version " + moduleVersion + " does not match the SDK version " + SDK_VERSION);
        }
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static void tryRemoveFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? context.getPackageName() : label.toString();
    }

    public static String getApplicationVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceInfo() {
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + "), SDK " + SDK_VERSION;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return (agent == null ? "Android" : agent) + " AMP/" + SDK_VERSION;
    }

    static void addLogLine(String tag, String message) {
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (logLines) {
            logLines.add(time + " " + tag + ": " + message);
            if (logLines.size() > MAX_LOG_LINES) {
                logLines.removeFirst();
            }
        }
    }

    /** The latest log lines, one a line. */
    public static String getLogLines() {
        StringBuilder sb = new StringBuilder();
        synchronized (logLines) {
            for (String line : logLines) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    public static void resetLog() {
        synchronized (logLines) {
            logLines.clear();
        }
    }

    public static boolean isAndroid30_orAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isAndroid31_orAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean isAndroid40_orAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isAndroid41_orAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isAndroid6_orAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Whether two dates fall in the same second. */
    public static boolean equalDatesSecondLevel(Date a, Date b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.getTime() / 1000 == b.getTime() / 1000;
    }

    public static boolean isHTTPS(String url) {
        return url != null && url.toLowerCase(Locale.US).startsWith("https:");
    }

    /** A host name that is not a valid DNS name (e.g. with an underscore), which the URL stack may refuse. */
    public static boolean isNonStandardHost(String host) {
        return host != null && host.indexOf('_') >= 0;
    }

    /** The URL with its host replaced by the host's address; the caller sends the name as the Host header. */
    public static URL setIPasHost(URL url) throws Exception {
        String ip = InetAddress.getByName(url.getHost()).getHostAddress();
        return new URL(url.getProtocol(), ip, url.getPort(), url.getFile());
    }

    /** A playlist reference made absolute against the playlist's URL. */
    public static String makeAbsoluteUrl(String baseUrl, String uri) {
        if (uri == null) {
            return null;
        }
        if (uri.startsWith("http://") || uri.startsWith("https://") || baseUrl == null) {
            return uri;
        }
        return URI.create(baseUrl).resolve(uri).toString();
    }
}
