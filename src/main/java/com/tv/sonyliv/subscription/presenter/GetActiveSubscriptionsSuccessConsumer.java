/*
 * RxJava success callback that casts the result to GetActiveSubscriptionsResponse and passes it,
 * together with the presenter captured at construction, to a static handler on
 * SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;

import io.reactivex.functions.Consumer;

public final class GetActiveSubscriptionsSuccessConsumer implements Consumer {
    private final SubscriptionPresenterImpl presenter;

    public GetActiveSubscriptionsSuccessConsumer(SubscriptionPresenterImpl subscriptionPresenterImpl) {
        this.presenter = subscriptionPresenterImpl;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // A value of any other type fails this cast with ClassCastException.
        SubscriptionPresenterImpl.onGetActiveSubscriptionsSuccess(this.presenter, (GetActiveSubscriptionsResponse) response);
    }
}
