/*
 * Builds a playback URL request for one asset with fixed client fields and hands it to
 * PlayerService. It returns that service's Observable as it is and does not subscribe, so the
 * presenter chooses the threads and when the call runs.
 */
package com.tv.sonyliv.akamaiPlayer.interactor;

import com.tv.sonyliv.akamaiPlayer.model.PlaybackUrlRequest;
import com.tv.sonyliv.akamaiPlayer.model.PlaybackUrlResponse;
import com.tv.sonyliv.akamaiPlayer.service.PlayerService;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PlayerIntractorImpl implements PlayerIntractor {

    private PlayerService mPlayerService;
    private PrefManager mPrefManager;
    private SessionManager mSessionManager;

    @Inject
    PlayerIntractorImpl(
            PlayerService playerService,
            PrefManager prefManager,
            SessionManager sessionManager) {
        mPlayerService = playerService;
    }

    /**
     * s becomes the request's assetId; os and platform are the same literals on every call.
     */
    @Override
    public Observable<PlaybackUrlResponse> getPlaybackUrl(String s)
    {
        PlaybackUrlRequest playbackUrlRequest = new PlaybackUrlRequest();
        playbackUrlRequest.setAssetId(s);
        playbackUrlRequest.setBrowser("");
        playbackUrlRequest.setOs("AndroidTv");
        playbackUrlRequest.setPlatform("Web");
        return mPlayerService.getPlaybackUrl(playbackUrlRequest);
    }
}
