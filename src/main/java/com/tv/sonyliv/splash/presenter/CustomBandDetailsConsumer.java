/*
 * Adapts a SplashPresenterImpl handler to an RxJava Consumer. Each emitted value is cast to
 * GetCustomBandDetailsResponse and passed, with the captured presenter, to
 * _lambda$getCustomBandDetails$9.
 */
package com.tv.sonyliv.splash.presenter;

import com.tv.sonyliv.show.model.GetCustomBandDetailsResponse;

import io.reactivex.functions.Consumer;

public final class CustomBandDetailsConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    public CustomBandDetailsConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @java.lang.Override
    public final void accept(Object value) throws Exception {
        SplashPresenterImpl._lambda$getCustomBandDetails$9(this.presenter, (GetCustomBandDetailsResponse) value);
    }
}
