/*
 * OkHttp interceptor that either passes each request through untouched or rewrites its scheme,
 * host and port and adds an authorization header. One volatile flag chooses the mode for every
 * request that follows.
 */
package com.tv.sonyliv.common.utils;

import com.tv.sonyliv.BuildConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Routes the one Retrofit client to its two hosts: while the AppGrid flag is set, requests go to
 * the AppGrid host of the base URL (session, metadata, assets); otherwise to the video service
 * at BuildConfig.API_HOST_URL, with the signed-in user's token when the call carries none itself.
 */
public class ApiInterceptor implements Interceptor {
    /**
     * Parsed once when the class loads, so BuildConfig.API_HOST_URL must be a full http or https
     * URL.
     */
    private static final HttpUrl API_HOST = HttpUrl.parse(BuildConfig.API_HOST_URL);

    private final PrefManager mPrefManager;
    /**
     * Declared volatile so that a value set on one thread is seen by OkHttp's network threads; it
     * stays true until setInterceptor(false) is called.
     */
    private volatile boolean mAppGrid = true;

    public ApiInterceptor(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    /**
     * true: AppGrid; false: the video service.
     */
    public void setInterceptor(boolean appGrid) {
        mAppGrid = appGrid;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mAppGrid) {
            return chain.proceed(request);
        }
        // Only the scheme, host and port change: a request for /asset/5?x=1 keeps that path and
        // query on the API host.
        HttpUrl url = request.url().newBuilder()
                .scheme(API_HOST.scheme())
                .host(API_HOST.host())
                .port(API_HOST.port())
                .build();
        Request.Builder builder = request.newBuilder().url(url);
        String token = mPrefManager.getAccessToken();
        // An authorization header already set on the call takes precedence; a null token means no
        // header is added.
        if (token != null && request.header("authorization") == null) {
            builder.header("authorization", token);
        }
        return chain.proceed(builder.build());
    }
}
