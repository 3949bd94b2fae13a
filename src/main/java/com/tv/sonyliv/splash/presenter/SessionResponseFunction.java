/*
 * Adapts a SplashPresenterImpl mapping to an RxJava Function. Each value is cast to
 * SessionResponse, and whatever _lambda$getSessionConfigData$0 returns for the captured presenter
 * becomes the mapped output.
 */
package com.tv.sonyliv.splash.presenter;

import com.tv.sonyliv.splash.model.SessionResponse;

import io.reactivex.functions.Function;

public final class SessionResponseFunction implements Function {
    private final SplashPresenterImpl presenter;

    public SessionResponseFunction(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final Object apply(Object value) throws Exception {
        return SplashPresenterImpl._lambda$getSessionConfigData$0(this.presenter, (SessionResponse) value);
    }
}
