/*
 * Turns connectivity broadcasts into connect and disconnect callbacks, firing one only when the
 * state changes. onReceive asks the ConnectivityManager whether any network is connected or
 * connecting. It compares the answer with a static last-known state that all instances share. On a
 * change it updates that state and calls onConnect or onDisconnect on the current
 * IConnectionSwitchCallback, if one is set.
 */
package com.akamai.media.networking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.akamai.utils.LogManager;

public class NetworkSwitchingBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = "NetworkSwitchingBroadcastReceiver";
    /**
     * Starts true, so the first broadcast fires a callback only if it finds no connection. Because
     * the field is static, a transition already recorded by one receiver instance is not reported
     * again by another.
     */
    private static boolean latestIsConnected = true; // assumption
    private IConnectionSwitchCallback callback;

    public NetworkSwitchingBroadcastReceiver(IConnectionSwitchCallback callback){
        setCallback(callback);
    }

    private boolean getIsConnected(ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return false;
        }

        // On API 21 and up, every network is scanned and the first connected or connecting one
        // returns true. If none qualifies, or on older APIs, the active network info decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = connectivityManager.getAllNetworks();
            LogManager.log(TAG, networks.length + " network(s) found");
            for (Network network : networks) {
                if (network == null) {
                    LogManager.log(TAG, "A NULL Network was found");
                    continue;
                }

                NetworkInfo info = connectivityManager.getNetworkInfo(network);
                boolean isConnected =  getIsConnected(info);

                LogManager.log(TAG, (isConnected ? "Connected" : "Disconnected") + " -> " + info);
                if (isConnected) {
                    return true;
                }
            }
        }

        return getIsConnected(connectivityManager.getActiveNetworkInfo());
    }

    private boolean getIsConnected(NetworkInfo info) {
        if (info == null) {
            return false;
        }

        // Connecting counts as connected, so a network that is still coming up is enough to
        // suppress a disconnect callback.
        boolean isConnected =  info.isConnectedOrConnecting();

        return isConnected;
    }

    private void onConnect() {
        LogManager.error(TAG, "Internet connected, callback " + callback);
        if (callback == null) {
            return;
        }

        callback.onConnect();
    }

    private void onDisconnect() {
        LogManager.error(TAG, "Internet disconnected, callback " + callback);
        if (callback == null) {
            return;
        }

        callback.onDisconnect();
    }

    private void onNetworkChange() {
        if (latestIsConnected) {
            onConnect();
        } else {
            onDisconnect();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }

        boolean isConnectedNow = getIsConnected(connectivityManager);

        // Only a change fires a callback. For example, latest true and now false sets latest to
        // false and runs onDisconnect; a second broadcast that is also false does nothing.
        if (isConnectedNow != latestIsConnected) {
            latestIsConnected = isConnectedNow;
            onNetworkChange();
        }
    }

    public void setCallback(IConnectionSwitchCallback callback) {
        this.callback = callback;
        LogManager.log(TAG, this + " setCallback: " + callback);
    }

}
