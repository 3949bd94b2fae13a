package com.akamai.exoplayer2.video;

/**
 * Receives video size changes and first-frame notifications from the renderer.
 */
public interface VideoListener {

    /**
     * Called each time there's a change in the size of the video being rendered.
     *
     * @param width The video width in pixels.
     * @param height The video height in pixels.
     * @param unappliedRotationDegrees For videos that require a rotation, this is the clockwise
     *     rotation in degrees that the application should apply for the video for it to be rendered
     *     in the correct orientation.
     * @param pixelWidthHeightRatio The width to height ratio of each pixel.
     */

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                            float pixelWidthHeightRatio);

    /**
     * Called when a frame is rendered for the first time since setting the surface, and when a frame
     * is rendered for the first time since the renderer was reset.
     *
     */
    void onRenderedFirstFrame();

}
