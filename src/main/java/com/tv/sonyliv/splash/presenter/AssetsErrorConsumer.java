/*
 * Adapts a SplashPresenterImpl handler to an RxJava error Consumer. Each Throwable is passed, with
 * the captured presenter, to _lambda$getAssets$8.
 */
package com.tv.sonyliv.splash.presenter;

import io.reactivex.functions.Consumer;

public final class AssetsErrorConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public AssetsErrorConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getAssets$8(this.presenter, (Throwable) value);
    }
}
