/*
 * Adapts a SplashPresenterImpl handler to an RxJava error Consumer. Each Throwable is passed, with
 * the captured presenter, to _lambda$getDMADetails$4.
 */
package com.tv.sonyliv.splash.presenter;

import io.reactivex.functions.Consumer;

public final class DmaDetailsErrorConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public DmaDetailsErrorConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getDMADetails$4(this.presenter, (Throwable) value);
    }
}
