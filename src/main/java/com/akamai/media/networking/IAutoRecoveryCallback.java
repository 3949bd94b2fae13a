package com.akamai.media.networking;

public interface IAutoRecoveryCallback {
    void onAutoRecoveryTriggered();
}
