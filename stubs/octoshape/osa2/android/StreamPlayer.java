/* Stand-in for the Octoshape streaming client (not served): no Octoshape service runs here, so every stream play reports a problem. */
package octoshape.osa2.android;

import octoshape.osa2.Problem;
import octoshape.osa2.android.listeners.StreamPlayerListener;
import octoshape.osa2.listeners.MultiStreamInfoListener;
import octoshape.osa2.listeners.ProblemListener;
import octoshape.osa2.listeners.StreamInfoListener;

public class StreamPlayer {
    private final String url;
    private ProblemListener problemListener;

    StreamPlayer(String url) {
        this.url = url;
    }

    public void setProblemListener(ProblemListener problemListener) {
        this.problemListener = problemListener;
    }

    /**
     * This stub drops the listener, so gotUrl never arrives; the Octoshape client passes the
     * stream's play URL through it.
     */
    public void setListener(StreamPlayerListener listener) {
    }

    public void setMultiStreamInfoListener(MultiStreamInfoListener listener) {
    }

    public void setStreamInfoListener(StreamInfoListener listener) {
    }

    public void requestPlay() {
        if (problemListener != null) {
            problemListener.gotProblem(new Problem(false, "no Octoshape service for " + url));
        }
    }

    public void requestPlayAbort() {
    }

    public void requestPlayOndemandMediaTimePosition(int seconds) {
        requestPlay();
    }

    public void requestPlayLiveWithLatency(long latencySeconds) {
        requestPlay();
    }
}
