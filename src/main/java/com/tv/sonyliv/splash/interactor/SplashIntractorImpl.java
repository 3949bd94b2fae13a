/*
 * Carries out the splash network calls by delegating each one to ConfigService. Before getting the
 * request Observable, four of the methods write a flag on the shared ApiInterceptor. It is set
 * true for config, session and asset, and false for DMA details. getCustomBandDetails sets
 * nothing, so the flag keeps whatever value the last of the other calls wrote. Change the order of
 * calls or the flag values with care, because the interceptor instance is shared.
 */
package com.tv.sonyliv.splash.interactor;

import android.content.Context;

import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.show.model.GetCustomBandDetailsResponse;
import com.tv.sonyliv.splash.model.AssetResponse;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.model.GetDmaDetails;
import com.tv.sonyliv.splash.model.SessionResponse;
import com.tv.sonyliv.splash.service.ConfigService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SplashIntractorImpl implements SplashIntractor {

    private Context mContext;
    private SearchService mSearchService;
    private ConfigService mConfigService;
    private ApiInterceptor mApiInterceptor;

    /**
     * Package-private, so Dagger or code in this package creates it.
     */
    @Inject
    SplashIntractorImpl(Context context,
                        ConfigService configService,
                        ApiInterceptor apiInterceptor,
                        SearchService searchService) {
        this.mConfigService = configService;
        this.mApiInterceptor = apiInterceptor;
        this.mContext = context;
        this.mSearchService = searchService;
    }

    @Override
    public Observable<ConfigResponse> getConfig(String sourceName) {
        mApiInterceptor.setInterceptor(true);
        return mConfigService.getConfig(sourceName);
    }

    @Override
    public Observable<SessionResponse> getSession(String uid) {
        mApiInterceptor.setInterceptor(true);
        // Sends the API key string resource along with the caller's uid.
        return mConfigService.getSession(mContext.getString(R.string.appgrid_api_key), uid);
    }

    @Override
    public Observable<GetDmaDetails> getDmaDetails() {
        // This is the only call in this class that sets the interceptor flag to false.
        mApiInterceptor.setInterceptor(false);
        return mConfigService.getDMADetails();
    }

    @Override
    public Observable<AssetResponse> getAsset(String deviceId) {
        mApiInterceptor.setInterceptor(true);
        return mConfigService.getAssest(deviceId);
    }

    @Override
    public Observable<GetCustomBandDetailsResponse> getCustomBandDetails() {
        // Leaves the interceptor flag unchanged from the previous call.
        return mConfigService.getCustomBandDetails();
    }
}
