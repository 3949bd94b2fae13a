/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.drm;

/**
 * Empty in this stub; ExoPlayer's class wraps an android.media.MediaCrypto.
 */
public final class FrameworkMediaCrypto implements ExoMediaCrypto {
}
