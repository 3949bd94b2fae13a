/*
 * The network calls the splash flow needs: configuration, session, DMA details, asset data and
 * custom band details. Each one returns an RxJava Observable that the caller subscribes to.
 */
package com.tv.sonyliv.splash.interactor;

import com.tv.sonyliv.show.model.GetCustomBandDetailsResponse;
import com.tv.sonyliv.splash.model.AssetResponse;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.model.GetDmaDetails;
import com.tv.sonyliv.splash.model.SessionResponse;

import io.reactivex.Observable;

public interface SplashIntractor {

    Observable<ConfigResponse> getConfig(String sourceName);

    Observable<SessionResponse> getSession(String uid);

    Observable<GetDmaDetails> getDmaDetails();

    /**
     * The implementation treats this argument as a device id.
     */
    Observable<AssetResponse> getAsset(String body);

    Observable<GetCustomBandDetailsResponse> getCustomBandDetails();
}
