/*
 * Presenter contract for the video player screen. It covers loading recommendations, reading and
 * deleting the XDR record for an asset, looking up the next video, and forwarding playback events
 * to analytics. The view type is bound to BrightCoveView so that results can be delivered to that
 * view's callbacks.
 */
package com.tv.sonyliv.brightCove.presenter;

import com.tv.sonyliv.base.presenter.MVPPresenter;
import com.tv.sonyliv.brightCove.model.PlayNextRequest;
import com.tv.sonyliv.brightCove.view.BrightCoveView;

public interface BrightCovePresenter<V extends BrightCoveView> extends MVPPresenter<V> {

    void getRecommended(String videoId, String assetType);

    void getXdr(String assetId);

    void addStart(String type, String assetId, String assetName);

    void deleteXDR(String assetId);

    void trackVideoStatus(String from, String assetId, String assetName, String channel, String category, int duration , String videoQuality);

    void trackVideoStopExit(String action, String assetId, String assetName, String channel, String category, int duration, int videoDuration );

    void trackPlayVide10Second(String from, String assetId, String assetName, String channel, String category, int duration );

    /**
     * The implementation names these last two ints percentage and playTime and passes them under
     * those names to TrackAnalytics.videoPlayStop.
     */
    void trackStopVideo(String from, String assetId, String assetName, int duration ,int videoDuration);

    void trackVideoProgress (String from, String assetId, String assetName, String channel, String category, int percentage, int playTime);

    void onPlayNext(PlayNextRequest request);
}
