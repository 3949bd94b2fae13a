/*
 * Connects an OctoshapeExtractor to a VideoPlayerView. initExtractor stores the view and the
 * actions callback, creates the extractor and gives it the view's resource URL. When Octoshape
 * produces a playable URL, urlFromOctoStream stores the stream on the resource, subscribes to
 * player events and asks the actions callback to play. After that, player start and completion
 * events are forwarded to Octoshape's media player listener.
 */
package com.akamai.media.octoshape;

import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.VideoPlayerView;
import com.akamai.utils.LogManager;

import octoshape.osa2.Problem;
import octoshape.osa2.android.listeners.MediaPlayerListener;

public class OctoshapeAdapter implements OctoshapeExtractor.OctoshapeListener {

    public VideoPlayerView modeSelected;
    public OctoshapeActions octoListener;
    public OctoshapeExtractor octoExtractor;
    public MediaPlayerListener octoMediaPlayerListener;


    /**
     * Events 2 and 3 are forwarded only while the resource is in Octoshape delivery mode. Every
     * event, handled or not, returns true.
     */
    public IPlayerEventsListener eventsForOctoshapeListener = new IPlayerEventsListener() {
        @Override
        public boolean onPlayerEvent(int eventType) {
            switch (eventType) {
                case 2: // playback completed
                    if (modeSelected.mMediaResource.isOctoshapeDeliveryMode()) {
                        octoMediaPlayerListener.onMediaPlaybackCompleted();
                    }
                    break;

                case 3: // playback started
                    if (modeSelected.mMediaResource.isOctoshapeDeliveryMode()) {
                        octoMediaPlayerListener.onMediaPlaybackStarted();
                    }
                    break;

                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onPlayerExtendedEvent(int eventType, int leftValue, int rightValue) {

            return true;
        }
    };

    public void shutdownOctoshapeService() {
    }

    @Override
    public void octoExtractionFailed(Problem problem) {
        if (problem.isNormal()) {
            return; // Just FYI problems
        }
        LogManager.error(OctoshapeExtractor.TAG, problem.toString());

        // Non-normal problems are logged under the extractor's tag and reported to the view as
        // event 4.
        modeSelected.fireEvent(4);
    }

    @Override
    public void onSeekResolved(boolean osaSeek, boolean nativeSeek, boolean live) {

    }

    @Override
    public void urlFromOctoStream(OctoshapeStream stream, MediaPlayerListener mediaPlayerListener) {
        // The media player listener is stored before the player is subscribed, so later start and
        // completion events have a target. The resource URL is switched to the HLS URL from
        // Octoshape before playOctoURL runs.
        octoMediaPlayerListener = mediaPlayerListener;
        modeSelected.mMediaResource.setOctoshapeStream(stream);
        modeSelected.mMediaResource.setResourceURL(stream.HLSUrl);
        modeSelected.addEventsListener(eventsForOctoshapeListener);
        octoListener.playOctoURL();
    }

    public void initExtractor(OctoSystemBuilder octoSystemBuilder,
                              VideoPlayerView modeSelected,
                              OctoshapeActions octoshapeActions) {
        this.modeSelected = modeSelected;
        this.octoListener = octoshapeActions;
        this.octoExtractor = new OctoshapeExtractor(octoSystemBuilder, this);

        this.octoExtractor.setOctoUrl(modeSelected.mMediaResource.getResourceUrl());
    }

    public interface OctoshapeActions {
        void playOctoURL();
    }
}
