/* Stand-in for the Octoshape streaming client (not served): no Octoshape service runs here, so every stream play reports a problem. */
package octoshape.osa2.android.listeners;

public interface StreamPlayerListener {
    void gotNewOnDemandStreamDuration(long millis);

    void gotUrl(String url, long offsetMillis, MediaPlayerListener mediaPlayerListener);

    void resolvedNativeSeek(boolean live, String type);

    void resolvedNoSeek(boolean live, String type);

    void resolvedOsaSeek(boolean live, long dvrMillis, String type);
}
