/*
 * Adapts a SplashPresenterImpl handler to an RxJava error Consumer. Each Throwable is passed, with
 * the captured presenter, to _lambda$getCustomBandDetails$10.
 */
package com.tv.sonyliv.splash.presenter;

import io.reactivex.functions.Consumer;

public final class CustomBandDetailsErrorConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public CustomBandDetailsErrorConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getCustomBandDetails$10(this.presenter, (Throwable) value);
    }
}
