/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.trackselection;

import com.akamai.exoplayer2.C;
import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.source.TrackGroup;
import com.akamai.exoplayer2.source.TrackGroupArray;

/**
 * Video: the highest bitrate within the maximum (else the lowest); audio and text: the default-flagged group's
 * track, else the first.
 */
public class DefaultTrackSelector extends MappingTrackSelector {
    public static final class Parameters {
        public final int maxVideoBitrate;

        Parameters(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(maxVideoBitrate);
        }
    }

    public static final class ParametersBuilder {
        private int maxVideoBitrate;

        ParametersBuilder(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
        }

        public ParametersBuilder setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        public Parameters build() {
            return new Parameters(maxVideoBitrate);
        }
    }

    private final TrackSelection.Factory adaptiveFactory;
    private Parameters parameters = new Parameters(Integer.MAX_VALUE);

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveFactory = adaptiveTrackSelectionFactory;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
        invalidate();
    }

    @Override
    protected Format select(int rendererIndex, TrackGroupArray groups) {
        if (rendererIndex == 0) {
            // Video looks only at the first group and returns one fixed format; ExoPlayer's
            // selector weighs every group and, with the adaptive factory, switches between tracks.
            TrackGroup g = groups.get(0);
            Format best = null;
            Format lowest = null;
            for (int i = 0; i < g.length; i++) {
                Format f = g.getFormat(i);
                if (lowest == null || f.bitrate < lowest.bitrate) {
                    lowest = f;
                }
                if ((f.bitrate == Format.NO_VALUE || f.bitrate <= parameters.maxVideoBitrate)
                        && (best == null || f.bitrate > best.bitrate)) {
                    best = f;
                }
            }
            return best != null ? best : lowest;
        }
        for (int i = 0; i < groups.length; i++) {
            if ((groups.get(i).getFormat(0).selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0) {
                return groups.get(i).getFormat(0);
            }
        }
        return rendererIndex == 2 ? null : groups.get(0).getFormat(0);
    }
}
