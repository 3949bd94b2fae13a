/*
 * Forwards a failed recommendations request to the static
 * BrightCovepresenterImpl.onRecommendationsError, and with no state to hold, one shared INSTANCE
 * is the only object.
 */
package com.tv.sonyliv.brightCove.presenter;

import io.reactivex.functions.Consumer;

public final class GetRecommendedErrorConsumer implements Consumer {
    public static final GetRecommendedErrorConsumer INSTANCE =
            new GetRecommendedErrorConsumer();

    private GetRecommendedErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        BrightCovepresenterImpl.onRecommendationsError((Throwable) throwable);
    }
}
