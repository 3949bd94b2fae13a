package com.akamai.media.mute;

import android.media.AudioTrack;
import android.media.MediaPlayer;

import com.akamai.exoplayer2.SimpleExoPlayer;
import com.akamai.utils.LogManager;

/**
 * Helper for mute and unmute video. Mute state stored in private static variable of class.
 */
public class MuteHelper {

    private static final String TAG = "MuteHelper";
    /**
     * Not final, so any caller can change the duck level for the whole process.
     */
    public static float DUCK_VOLUME = 0.1f;
    public static final float MAX_VOLUME = 1.0f; // volume when unmuted
    public static final float MIN_VOLUME = 0.0f; // volume when muted
    /**
     * Shared by every player in the process; it is never tied to one instance.
     */
    private static boolean isMuted = false;

    private static String getClassName(IMuteable muteable) {
        if (muteable == null) {
            return "-NULL IMuteable-";
        } else {
            return muteable.getClass().getCanonicalName();
        }
    }

    public static boolean isMuted() {
        return isMuted;
    }

    public static boolean isUnmuted() {
        return !isMuted();
    }

    /**
     * Log current mute state of MuteHelper class.
     */
    public static void logCurrentMuteState() {
        LogManager.log(TAG, "MuteHelper.isMuted() " + isMuted());
    }

    /**
     * Mute private static variable only.
     */
    public static void mute() {
        isMuted = true;
    }

    /**
     * Mute private static variable and set audioTrack volume to minimum stereo volume.
     */
    public static void mute(AudioTrack audioTrack) {
        mute();
        // AudioTrack uses its own platform minimum rather than MIN_VOLUME.
        trySetVolume(audioTrack, AudioTrack.getMinVolume());
    }

    /**
     * Mute private static variable and set mediaPlayer volume to zero stereo volume.
     */
    public static void mute(MediaPlayer mediaPlayer) {
        mute();
        trySetVolume(mediaPlayer, MIN_VOLUME);
    }

    /**
     * Mute private static variable and set player volume to zero.
     */
    public static void mute(SimpleExoPlayer player) {
        mute();
        trySetVolume(player, MIN_VOLUME);
    }

    /**
     * Mute private static variable and call {@link IMuteable#mute()} for {@code muteable}.
     */
    public static void mute(IMuteable muteable) {
        // The shared flag is set even when muteable is null, so the next setCurrentMuteState still
        // applies it.
        mute();

        if (muteable == null) {
            return;
        }

        LogManager.log(TAG, "mute() to " + getClassName(muteable));
        muteable.mute();
    }

    /**
     * Set mute state of {@code muteable} equal to static variable (if not null).
     */
    public static void setCurrentMuteState(IMuteable muteable) {
        // Null is ignored, so this never changes the shared flag by itself.
        if (muteable == null) {
            return;
        }

        if (isMuted) {
            muteable.mute();
        } else {
            muteable.unmute();
        }
    }

    /**
     * Set private static variable to {@code mute} state and set real media player to current state
     * of class.
     *
     * @param playerToCall the video player to be muted or unmuted.
     * @param mute state (private static variable).
     */
    public static void setMuteState(IMuteable playerToCall, boolean mute) {
        // The flag is written before applying it, so a null player still records the new state.
        isMuted = mute;

        setCurrentMuteState(playerToCall);
    }

    /**
     * Set private static variable to {@code mute} state.
     */
    public static void setMuteState(boolean mute) {
        isMuted = mute;
    }

    /**
     * Set {@code muteable} volume to {@code volume} param (if not null).
     *
     * @param muteable the media object.
     * @param volume the media object volume.
     */
    public static void setVolume(IMuteable muteable, float volume) {
        if (muteable == null) {
            return;
        }

        // The log says unmute even though this only sets a volume and leaves the mute flag
        // unchanged.
        LogManager.log(TAG, "unmute() to " + getClassName(muteable));
        muteable.setVolume(volume);
    }

    /**
     * Set audioTrack volume to {@code volume} if audioTrack not null.
     */
    private static void trySetVolume(AudioTrack audioTrack, float volume) {
        if (audioTrack == null) {
            return;
        }

        audioTrack.setStereoVolume(volume, volume);
    }

    /**
     * Set mediaPlayer volume to {@code volume} if mediaPlayer not null.
     */
    private static void trySetVolume(MediaPlayer mediaPlayer, float volume) {
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.setVolume(volume, volume);
    }
    
    /**
     * Set player volume. 0.0 - 1.0.
     */
    public static void trySetVolume(SimpleExoPlayer player, float volume) {
        if (player == null) {
            return;
        }

        player.setVolume(volume);
    }

    /**
     * Unmute private static variable only.
     */
    public static void unmute() {
        isMuted = false;
    }

    /**
     * Unmute private static variable and set audioTrack volume to max volume.
     */
    public static void unmute(AudioTrack audioTrack) {
        unmute();
        // AudioTrack uses its own platform maximum rather than MAX_VOLUME.
        trySetVolume(audioTrack, AudioTrack.getMaxVolume());
    }

    /**
     * Unmute private static variable and set mediaPlayer volume to max volume.
     */
    public static void unmute(MediaPlayer mediaPlayer) {
        unmute();
        trySetVolume(mediaPlayer, MAX_VOLUME);
    }

    /**
     * Unmute private static variable and set player volume to max volume.
     */
    public static void unmute(SimpleExoPlayer player) {
        unmute();
        trySetVolume(player, MAX_VOLUME);
    }

    /**
     * Unmute private static variable and call {@link IMuteable#unmute()} for {@code muteable}.
     */
    public static void unmute(IMuteable muteable) {
        // The flag is cleared even when muteable is null.
        unmute();

        if (muteable == null) {
            return;
        }

        LogManager.log(TAG, "unmute() to " + getClassName(muteable));
        muteable.unmute();
    }

}
