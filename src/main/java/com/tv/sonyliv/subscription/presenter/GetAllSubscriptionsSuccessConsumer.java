/*
 * RxJava success callback that casts the result to GetAllSubscriptionsResponse and passes it,
 * together with the presenter captured at construction, to a static handler on
 * SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;

import io.reactivex.functions.Consumer;

public final class GetAllSubscriptionsSuccessConsumer implements Consumer {
    private final SubscriptionPresenterImpl presenter;

    public GetAllSubscriptionsSuccessConsumer(SubscriptionPresenterImpl subscriptionPresenterImpl) {
        this.presenter = subscriptionPresenterImpl;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // A value of any other type fails this cast with ClassCastException.
        SubscriptionPresenterImpl.onGetAllSubscriptionsSuccess(this.presenter, (GetAllSubscriptionsResponse) response);
    }
}
