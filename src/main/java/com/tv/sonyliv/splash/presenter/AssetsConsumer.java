/*
 * Adapts a SplashPresenterImpl handler to an RxJava Consumer. Each emitted value is cast to
 * AssetResponse and passed, with the captured presenter, to _lambda$getAssets$7.
 */
package com.tv.sonyliv.splash.presenter;

import com.tv.sonyliv.splash.model.AssetResponse;

import io.reactivex.functions.Consumer;

public final class AssetsConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public AssetsConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getAssets$7(this.presenter, (AssetResponse) value);
    }
}
