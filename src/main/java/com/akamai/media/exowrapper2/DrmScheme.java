/*
 * Enumerates the supported DRM systems, each tied to the UUID constant the player library defines
 * for it.
 */
package com.akamai.media.exowrapper2;

import com.akamai.exoplayer2.C;

import java.util.UUID;

public enum DrmScheme{
    WIDEVINE(C.WIDEVINE_UUID),
    PLAYREADY(C.PLAYREADY_UUID),
    CLEARKEY(C.CLEARKEY_UUID);


    private UUID uuid;
    DrmScheme(UUID uuid){
        this.uuid=uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
