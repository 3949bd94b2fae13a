/*
 * Adapts a SplashPresenterImpl handler to an RxJava error Consumer. Each Throwable is passed, with
 * the captured presenter, to _lambda$getAssetsOrSaveXdr$12.
 */
package com.tv.sonyliv.splash.presenter;

import io.reactivex.functions.Consumer;

public final class AssetsOrSaveXdrErrorConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public AssetsOrSaveXdrErrorConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getAssetsOrSaveXdr$12(this.presenter, (Throwable) value);
    }
}
