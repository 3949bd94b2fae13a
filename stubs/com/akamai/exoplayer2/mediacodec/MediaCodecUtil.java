/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.mediacodec;

import android.media.MediaCodecList;

/** Asks the platform's codec list for a decoder of a MIME type. */
public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }

    private MediaCodecUtil() {
    }

    /**
     * The secure flag is ignored and the first listed decoder wins; ExoPlayer's version looks for
     * secure decoders when asked, skips known broken codecs and caches results.
     */
    public static MediaCodecInfo getDecoderInfo(String mimeType, boolean secure) throws DecoderQueryException {
        try {
            android.media.MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
            for (android.media.MediaCodecInfo info : infos) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        boolean adaptive = info.getCapabilitiesForType(type).isFeatureSupported(
                                android.media.MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
                        return new MediaCodecInfo(info.getName(), adaptive);
                    }
                }
            }
            return null;
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
    }
}
