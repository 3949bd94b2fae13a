/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service.
 * A stream's ad breaks as cue points; stream time and content time differ by the breaks before them. */
package com.google.ads.interactivemedia.v3.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StreamManager {
    private final List<CuePoint> cuePoints;
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<AdEvent.AdEventListener> eventListeners = new CopyOnWriteArrayList<>();

    StreamManager(List<CuePoint> cuePoints) {
        this.cuePoints = new ArrayList<>(cuePoints);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    /**
     * Does nothing; the SDK's init starts the stream by handing its URL to the video stream
     * player.
     */
    public void init(AdsRenderingSettings settings) {
    }

    public void destroy() {
        errorListeners.clear();
        eventListeners.clear();
    }

    public double getStreamTimeForContentTime(double contentTime) {
        double stream = contentTime;
        for (CuePoint c : cuePoints) {
            if (c.getStartTime() <= stream) {
                stream += c.getEndTime() - c.getStartTime();
            }
        }
        return stream;
    }

    public double getContentTimeForStreamTime(double streamTime) {
        double content = streamTime;
        for (CuePoint c : cuePoints) {
            if (c.getEndTime() <= streamTime) {
                content -= c.getEndTime() - c.getStartTime();
            } else if (c.getStartTime() < streamTime) {
                content -= streamTime - c.getStartTime();
            }
        }
        return content;
    }

    public CuePoint getPreviousCuePointForStreamTime(double streamTime) {
        CuePoint previous = null;
        for (CuePoint c : cuePoints) {
            if (c.getStartTime() < streamTime) {
                previous = c;
            }
        }
        return previous;
    }
}
