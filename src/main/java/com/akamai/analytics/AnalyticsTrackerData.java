/*
 * Holds the player view that setVideoPlayerView assigns, for subclasses of tracker data.
 */
package com.akamai.analytics;

import com.akamai.media.VideoPlayerView;

public class AnalyticsTrackerData {
  public void setVideoPlayerView(VideoPlayerView videoPlayerView) {
    this.videoPlayerView = videoPlayerView;
  }

  protected VideoPlayerView videoPlayerView;
}
