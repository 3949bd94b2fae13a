/*
 * Adapts a SplashPresenterImpl handler to an RxJava error Consumer. Each Throwable is passed, with
 * the captured presenter, to _lambda$getAssetDetails$6.
 */
package com.tv.sonyliv.splash.presenter;

import io.reactivex.functions.Consumer;

public final class AssetDetailsErrorConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public AssetDetailsErrorConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getAssetDetails$6(this.presenter, (Throwable) value);
    }
}
