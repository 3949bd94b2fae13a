/*
 * Declares the Retrofit endpoint that POSTs a PlaybackUrlRequest as the request body to the VOD
 * playback URL path and emits the PlaybackUrlResponse through an RxJava Observable.
 */
package com.tv.sonyliv.akamaiPlayer.service;

import com.tv.sonyliv.akamaiPlayer.model.PlaybackUrlRequest;
import com.tv.sonyliv.akamaiPlayer.model.PlaybackUrlResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PlayerService {

    @POST("/api/v4/vod/asset/playbackUrl")
    Observable<PlaybackUrlResponse> getPlaybackUrl(@Body PlaybackUrlRequest playbackUrlRequest);
}
