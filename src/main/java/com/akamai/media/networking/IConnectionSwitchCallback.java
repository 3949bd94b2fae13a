package com.akamai.media.networking;

public interface IConnectionSwitchCallback {
    void onConnect();

    void onDisconnect();
}
