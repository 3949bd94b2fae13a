/*
 * Adapts a SplashPresenterImpl handler to an RxJava Consumer. Each emitted value is cast to
 * XdrResponse and passed, with the captured presenter, to _lambda$getAssetsOrSaveXdr$11.
 */
package com.tv.sonyliv.splash.presenter;

import com.tv.sonyliv.common.model.XdrResponse;

import io.reactivex.functions.Consumer;

public final class AssetsOrSaveXdrConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public AssetsOrSaveXdrConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getAssetsOrSaveXdr$11(this.presenter, (XdrResponse) value);
    }
}
