/*
 * Adapts a SplashPresenterImpl handler to an RxJava Consumer. Each emitted value is cast to
 * ConfigResponse and passed, with the captured presenter, to _lambda$getSessionConfigData$1.
 */
package com.tv.sonyliv.splash.presenter;

import com.tv.sonyliv.splash.model.ConfigResponse;

import io.reactivex.functions.Consumer;

public final class ConfigConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public ConfigConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getSessionConfigData$1(this.presenter, (ConfigResponse) value);
    }
}
