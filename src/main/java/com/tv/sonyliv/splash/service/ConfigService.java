/*
 * Retrofit declarations for the splash network calls. Each method returns an RxJava Observable of
 * its parsed response body, and the metadata and asset calls take a session key as the sessionKey
 * query parameter.
 */
package com.tv.sonyliv.splash.service;

import com.tv.sonyliv.show.model.GetCustomBandDetailsResponse;
import com.tv.sonyliv.splash.model.AssetResponse;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.model.GetDmaDetails;
import com.tv.sonyliv.splash.model.SessionResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigService {
    /**
     * Both arguments go out as query parameters, so Retrofit leaves a null argument out of the
     * URL.
     */
    @GET("/session")
    Observable<SessionResponse> getSession(@Query("appKey") String appKey, @Query("uuid") String uuid);

    @GET("/metadata")
    Observable<ConfigResponse> getConfig(@Query("sessionKey") String session);

    @GET("/asset")
    Observable<AssetResponse> getAssest(@Query("sessionKey") String session);

    /**
     * The two /api calls take no arguments.
     */
    @GET("/api/auth/getDMADetails")
    Observable<GetDmaDetails> getDMADetails();

    @GET("/api/configuration/asset_band_details")
    Observable<GetCustomBandDetailsResponse> getCustomBandDetails();
}
