/* Stand-in for the Octoshape streaming client (not served): no Octoshape service runs here, so every stream play reports a problem. */
package com.octoshape.android.client;

public interface OctoshapePortListener {
    void onPortBound(String encodingType, int port);
}
