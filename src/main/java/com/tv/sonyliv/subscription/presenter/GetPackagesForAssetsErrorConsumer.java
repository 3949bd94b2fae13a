/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * packages-for-assets error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class GetPackagesForAssetsErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final GetPackagesForAssetsErrorConsumer INSTANCE = new GetPackagesForAssetsErrorConsumer();

    private GetPackagesForAssetsErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onGetPackagesForAssetsError((Throwable) throwable);
    }
}
