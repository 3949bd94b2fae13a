/* Stand-in for the Octoshape streaming client (not served): no Octoshape service runs here, so every stream play reports a problem. */
package octoshape.osa2.listeners;

public interface ProgressListener {
    void gotProgress(int progress);
}
