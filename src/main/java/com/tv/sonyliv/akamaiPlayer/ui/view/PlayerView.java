package com.tv.sonyliv.akamaiPlayer.ui.view;

import com.tv.sonyliv.akamaiPlayer.model.PlaybackUrlResponse;
import com.tv.sonyliv.base.view.BaseView;

/**
 * Responsible to communicate between Activity and presenterImpl
 */
public interface PlayerView extends BaseView {
    /**
     * @param playbackUrlResponse : for PlaybackUrl
     */
    void getPlaybackUrl(PlaybackUrlResponse playbackUrlResponse);

    /**
     * @param throwable : On response Failure
     */
    void onError(Throwable throwable);
}
