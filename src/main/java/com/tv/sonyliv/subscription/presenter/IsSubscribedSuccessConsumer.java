/*
 * RxJava success callback that casts the result to IsSubscribedResponse and passes it, with the
 * presenter captured at construction, to a static handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.subscription.model.IsSubscribedResponse;

import io.reactivex.functions.Consumer;

public final class IsSubscribedSuccessConsumer implements Consumer {
    private final SubscriptionPresenterImpl presenter;

    public IsSubscribedSuccessConsumer(SubscriptionPresenterImpl subscriptionPresenterImpl) {
        this.presenter = subscriptionPresenterImpl;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // A value of any other type fails this cast with ClassCastException.
        SubscriptionPresenterImpl.onIsSubscribedSuccess(this.presenter, (IsSubscribedResponse) response);
    }
}
