package com.akamai.cast;

/**
 * The interface provides methods to notify whenever the app connects/disconnects to/from Cast device
 */
public interface ICastEventsListener {
    /**
     * Called when the Cast app is initialised, before a connection is made.
     */
    public void onCastAppInit();
    public void onCastAppConnected();
    public void onCastAppDisconnected();
}
