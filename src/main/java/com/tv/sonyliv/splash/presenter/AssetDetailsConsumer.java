/*
 * Adapts a SplashPresenterImpl handler to an RxJava Consumer. Each emitted value is cast to List
 * and passed, with the captured presenter, to _lambda$getAssetDetails$5.
 */
package com.tv.sonyliv.splash.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AssetDetailsConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public AssetDetailsConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getAssetDetails$5(this.presenter, (List) value);
    }
}
