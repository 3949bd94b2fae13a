/* Stand-in for the Brightcove player SDK (com.brightcove.player.edge.VideoListener): the answer of a catalog lookup. */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
