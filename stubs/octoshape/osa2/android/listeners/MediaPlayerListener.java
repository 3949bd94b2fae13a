/* Stand-in for the Octoshape streaming client (not served): no Octoshape service runs here, so every stream play reports a problem. */
package octoshape.osa2.android.listeners;

public interface MediaPlayerListener {
    void onMediaPlaybackStarted();

    void onMediaPlaybackCompleted();
}
