/*
 * Contract for fetching playback details for an asset id as an RxJava Observable.
 */
package com.tv.sonyliv.akamaiPlayer.interactor;

import com.tv.sonyliv.akamaiPlayer.model.PlaybackUrlResponse;

import io.reactivex.Observable;

public interface PlayerIntractor {
    Observable<PlaybackUrlResponse> getPlaybackUrl(String s);
}
