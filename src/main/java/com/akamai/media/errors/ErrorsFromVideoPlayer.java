/*
 * Supplies error details by reading them from a VideoPlayerView. While no view is attached, each
 * getter returns zero or null, the empty values declared in IErrorsReporter, instead of
 * delegating, and setVideoPlayerView attaches, replaces or clears the view later.
 */
package com.akamai.media.errors;

import com.akamai.media.VideoPlayerView;

public class ErrorsFromVideoPlayer implements IErrorsReporter {

    private VideoPlayerView videoPlayerView;

    public ErrorsFromVideoPlayer(final VideoPlayerView videoPlayerView) {
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    public int getLastErrorCode() {
        if (videoPlayerView == null) {
            return 0;
        }
        return videoPlayerView.getLastErrorCode();
    }

    @Override
    public Exception getLastException() {
        if (videoPlayerView == null) {
            return NO_EXCEPTION;
        }
        return videoPlayerView.getLastException();
    }

    @Override
    public int getLastHttpErrorCode() {
        if (videoPlayerView == null) {
            return 0;
        }

        return videoPlayerView.getLastHttpErrorCode();
    }

    /**
     * Passing null puts the reporter back into its empty state for all three getters.
     */
    public void setVideoPlayerView(VideoPlayerView videoPlayerView) {
        this.videoPlayerView = videoPlayerView;
    }
}
