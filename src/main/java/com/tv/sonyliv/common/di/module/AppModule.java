/*
 * Provides the app-wide network stack and shared state. The chain runs from the Application to
 * Context, then default SharedPreferences, PrefManager, ApiInterceptor, OkHttpClient and Retrofit,
 * and each service interface is created from that Retrofit. Scoped methods return one shared
 * instance for the component's life, including empty model objects and lists that any holder can
 * read and change. Unscoped ones return a new instance per request.
 */
package com.tv.sonyliv.common.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tv.sonyliv.BuildConfig;
import com.tv.sonyliv.account.service.AccountService;
import com.tv.sonyliv.akamaiPlayer.service.PlayerService;
import com.tv.sonyliv.brightCove.service.BrightCoveService;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.service.DetailsService;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigPagesItem;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.service.ConfigService;
import com.tv.sonyliv.subscription.service.SubscriptionService;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    @Provides
    @Singleton
    Context application(Application app) {
        return app;
    }

    @Provides
    @Singleton
    AppUtil proividesAppUtil() {
        return new AppUtil();
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    ApiInterceptor provideInterceptor(PrefManager preferences){
        return new ApiInterceptor(preferences);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(ApiInterceptor apiInterceptor) {

        // Only a debug build logs full request and response bodies, including anything
        // ApiInterceptor adds; a release build keeps them out of the device log.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Connect and read timeouts are both 20 seconds, so a call whose connection or read stalls
        // longer fails with an error; the write timeout is not set here.
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(apiInterceptor)
                .addInterceptor(interceptor)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    PrefManager providePrefObjManager(SharedPreferences preferences) {
        return new PrefManager(preferences);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {

        // Relative paths in the service interfaces resolve against this fixed base URL; Gson
        // converts bodies and the RxJava2 adapter lets service methods return RxJava types. Every
        // service below shares this one instance and its OkHttpClient.
        return new Retrofit.Builder()
                .baseUrl("https://api.one.accedo.tv")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    SessionManager provideSessionObjManager(SharedPreferences preferences) {
        return new SessionManager(preferences);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // Singleton, so PrefManager and SessionManager, the only consumers in this module, hold
        // the same object and see each other's writes.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    AccountService providesAccountService(Retrofit retrofit) {
        return retrofit.create(AccountService.class);
    }

    @Provides
    @Singleton
    AlertMessageUtil providesAlertMessageUtil(){
        return new AlertMessageUtil();
    }

    @Provides
    @Singleton
    List<SearchResponse> providesAsset() {
        // One mutable empty list shared by every injection site; an item added by one holder is
        // visible to all.
        return new ArrayList<>();
    }

    @Provides
    @Singleton
    ConfigAssetData providesAssetResponse() {
        // Starts empty and is shared, so whatever one holder fills in is what the others read.
        return new ConfigAssetData();
    }

    @Provides
    ConfigService providesAuthService(Retrofit retrofit) {
        return retrofit.create(ConfigService.class);
    }

    @Provides
    @Singleton
    List<ConfigBandsItem> providesBands(ConfigResponse config) {
        return config.getConfigBands();
    }

    @Provides
    BrightCoveService providesBrightCove(Retrofit retrofit) {
        return retrofit.create(BrightCoveService.class);
    }

    @Provides
    @Singleton
    List<ConfigPagesItem> providesConfigPages(ConfigResponse config) {
        // Same caching as the bands: this is whatever getConfigPages() returned at the first
        // request.
        return config.getConfigPages();
    }

    @Provides
    @Singleton
    ConfigResponse providesConfigResponse(){
        // A single empty response object is the shared source for the bands and pages bindings.
        return new ConfigResponse();
    }

    @Provides
    @Singleton
    CustomBandData providesCustomBandData() {
        return new CustomBandData();
    }

    @Provides
    DetailsService providesDetailsService(Retrofit retrofit) {
        return retrofit.create(DetailsService.class);
    }

    @Provides
    @Singleton
    TrackAnalytics providesGtmAnalytics(Context context) {
        return new TrackAnalytics(context);
    }

    @Provides
    PlayerService providesPlayerService(Retrofit retrofit) {
        return retrofit.create(PlayerService.class);
    }

    @Provides
    SearchService providesSearchService(Retrofit retrofit) {
        return retrofit.create(SearchService.class);
    }

    @Provides
    SubscriptionService providesSubscriptionService(Retrofit retrofit) {
        return retrofit.create(SubscriptionService.class);
    }

    @Provides
    @Singleton
    VideoNavigation providesVideoNavigation(Navigator navigator, PrefManager prefManager){
        return new VideoNavigation(navigator,prefManager);
    }
}
