/* Stand-in for the Octoshape streaming client (not served): no Octoshape service runs here, so every stream play reports a problem. */
package octoshape.osa2.android;

import octoshape.osa2.listeners.OctoshapeSystemListener;
import octoshape.osa2.listeners.ProgressListener;

public class OctoshapeSystem {
    private OctoshapeSystemListener systemListener;

    public void addPlayerNameAndVersion(String id, String name, String version) {
    }

    public void setOctoshapeSystemListener(OctoshapeSystemListener listener) {
        systemListener = listener;
    }

    public void setStartupListener(ProgressListener listener) {
    }

    public void open() {
    }

    public StreamPlayer createStreamPlayer(String url) {
        return new StreamPlayer(url);
    }
}
