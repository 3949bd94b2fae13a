/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.trackselection;

import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.source.TrackGroup;
import com.akamai.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps the loaded track groups to the renderers (0 video, 1 audio, 2 text, 3 metadata) and chooses one track per
 * renderer: an override where one is set, else the subclass's choice. Changes tell the player to select again.
 */
public abstract class MappingTrackSelector {
    public static final int RENDERER_COUNT = 4;

    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }

    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        public final int length = RENDERER_COUNT;
        private final TrackGroupArray[] groups;

        public MappedTrackInfo(TrackGroupArray[] groups) {
            this.groups = groups;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return groups[rendererIndex];
        }

        /** Every track the stand-in knows is playable; a type without tracks has none. */
        public int getTrackTypeRendererSupport(int rendererIndex) {
            return groups[rendererIndex].length == 0 ? RENDERER_SUPPORT_NO_TRACKS : RENDERER_SUPPORT_PLAYABLE_TRACKS;
        }
    }

    public static final class SelectionOverride {
        public final TrackSelection.Factory factory;
        public final int groupIndex;
        public final int[] tracks;
        public final int length;

        public SelectionOverride(TrackSelection.Factory factory, int groupIndex, int... tracks) {
            this.factory = factory;
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.length = tracks.length;
        }
    }

    private final Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides = new HashMap<>();
    private final Set<Integer> disabled = new HashSet<>();
    private MappedTrackInfo current;
    private InvalidationListener listener;

    public final void init(InvalidationListener listener) {
        this.listener = listener;
    }

    /** Called by the player with the loaded manifest's groups. */
    public final void onTracksLoaded(List<List<TrackGroup>> byRenderer) {
        TrackGroupArray[] arrays = new TrackGroupArray[RENDERER_COUNT];
        for (int i = 0; i < RENDERER_COUNT; i++) {
            // Groups go to renderers by list position; ExoPlayer maps each group to the renderer
            // reporting the best support for its formats.
            arrays[i] = i < byRenderer.size()
                    ? new TrackGroupArray(byRenderer.get(i).toArray(new TrackGroup[0])) : TrackGroupArray.EMPTY;
        }
        current = new MappedTrackInfo(arrays);
    }

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return current;
    }

    public final void setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
        Map<TrackGroupArray, SelectionOverride> map = overrides.get(rendererIndex);
        if (map == null) {
            map = new HashMap<>();
            overrides.put(rendererIndex, map);
        }
        map.put(groups, override);
        invalidate();
    }

    public final SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
        Map<TrackGroupArray, SelectionOverride> map = overrides.get(rendererIndex);
        return map == null ? null : map.get(groups);
    }

    public final void clearSelectionOverrides(int rendererIndex) {
        if (overrides.remove(rendererIndex) != null) {
            invalidate();
        }
    }

    public final void setRendererDisabled(int rendererIndex, boolean disable) {
        if (disable ? disabled.add(rendererIndex) : disabled.remove(rendererIndex)) {
            invalidate();
        }
    }

    /** The chosen format of a renderer, or null. */
    public final Format selectFormat(int rendererIndex) {
        if (current == null || disabled.contains(rendererIndex)) {
            return null;
        }
        TrackGroupArray groups = current.getTrackGroups(rendererIndex);
        if (groups.length == 0) {
            return null;
        }
        SelectionOverride o = getSelectionOverride(rendererIndex, groups);
        // Only an override's first track is used and its factory is ignored; ExoPlayer builds the
        // override's selection from its factory over all listed tracks.
        if (o != null && o.groupIndex < groups.length && o.tracks.length > 0
                && o.tracks[0] < groups.get(o.groupIndex).length) {
            return groups.get(o.groupIndex).getFormat(o.tracks[0]);
        }
        return select(rendererIndex, groups);
    }

    protected abstract Format select(int rendererIndex, TrackGroupArray groups);

    protected final void invalidate() {
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }
}
