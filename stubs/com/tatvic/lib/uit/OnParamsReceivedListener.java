/* Stand-in for the Tatvic user-identification library (not served): told when the installation parameters are ready. */
package com.tatvic.lib.uit;

public interface OnParamsReceivedListener {
    void onParamsReceived(boolean receivedParams);
}
