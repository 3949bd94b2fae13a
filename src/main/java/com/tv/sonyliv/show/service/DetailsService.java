/*
 * Retrofit interface for the asset details, favourites, watch-later and xdr endpoints, each
 * returning an RxJava Observable of the parsed response. Only the favourite and watch-later calls
 * take the caller's token, which is sent as the authorization header. Every path starts with a
 * slash, so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * has.
 */
package com.tv.sonyliv.show.service;

import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.movie.model.AddFavouriteResponse;
import com.tv.sonyliv.show.model.GetAssetDetailsRequest;
import com.tv.sonyliv.show.model.GetAssetDetailsResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DetailsService {

    @POST("/api/v4/vod/asset/details")
    Observable<GetAssetDetailsResponse> getAssetDetails(@Body GetAssetDetailsRequest getAssetDetailsRequest);

    @POST("/api/lists/favorites")
    Observable<AddFavouriteResponse> addFavouriteAsset(@Header("authorization") String token, @Body List<String> favParam);

    /**
     * Retrofit substitutes assetId into the path and URL-encodes it. Adding and removing share the
     * AddFavouriteResponse type, and the watch-later calls use it too.
     */
    @DELETE("/api/lists/favorites/{assetID}")
    Observable<AddFavouriteResponse> deleteFavouriteAsset(@Path("assetID") String assetId, @Header("authorization") String token);

    /**
     * The list comes back as plain strings, unlike the add and delete calls, which return a
     * response object.
     */
    @GET("/api/lists/favorites")
    Observable<List<String>> getFavouritesList(@Header("authorization") String token);

    @POST("/api/lists/watchlater")
    Observable<AddFavouriteResponse> addWatchLaterAsset(@Header("authorization") String token, @Body List<String> watchParam);

    @DELETE("/api/lists/watchlater/{assetID}")
    Observable<AddFavouriteResponse> deleteWatchLaterAsset(@Path("assetID") String assetId, @Header("authorization") String token);

    @GET("/api/lists/watchlater")
    Observable<List<String>> getWatchLaterList(@Header("authorization") String token);

    /**
     * The body is always a list of XdrRequest, even when it holds a single entry.
     */
    @POST("/api/v1/xdr")
    Observable<XdrResponse> saveDuration(@Body List<XdrRequest> xdrList);

    @GET("/api/v1/xdr/{assetID}")
    Observable<XdrResponse> getXdr(@Path("assetID") String assetId);

    @DELETE("/api/v1/xdr/{assetID}")
    Observable<XdrResponse> deleteXdr(@Path("assetID") String assetId);
}
