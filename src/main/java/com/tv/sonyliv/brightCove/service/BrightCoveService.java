/*
 * Declares the Retrofit endpoint that POSTs a PlayNextRequest as the request body and emits the
 * resulting PlayNextResponse through an RxJava Observable.
 */
package com.tv.sonyliv.brightCove.service;

import com.tv.sonyliv.brightCove.model.PlayNextRequest;
import com.tv.sonyliv.brightCove.model.PlayNextResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BrightCoveService {
    @POST("/api/v4/vod/videos/nextandpreviousEpisode")
    Observable<PlayNextResponse> nextPlayVideo(@Body PlayNextRequest nextPlayRequest);
}
