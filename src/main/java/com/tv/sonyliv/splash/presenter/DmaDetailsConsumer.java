/*
 * Adapts a SplashPresenterImpl handler to an RxJava Consumer. Each emitted value is cast to
 * GetDmaDetails and passed, with the captured presenter, to _lambda$getDMADetails$3.
 */
package com.tv.sonyliv.splash.presenter;

import com.tv.sonyliv.splash.model.GetDmaDetails;

import io.reactivex.functions.Consumer;

public final class DmaDetailsConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public DmaDetailsConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getDMADetails$3(this.presenter, (GetDmaDetails) value);
    }
}
