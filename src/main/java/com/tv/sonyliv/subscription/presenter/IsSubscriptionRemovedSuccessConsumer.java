/*
 * RxJava success callback that casts the raw OkHttp ResponseBody and passes it, with the presenter
 * captured at construction, to a static handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public final class IsSubscriptionRemovedSuccessConsumer implements Consumer {
    private final SubscriptionPresenterImpl presenter;

    public IsSubscriptionRemovedSuccessConsumer(SubscriptionPresenterImpl subscriptionPresenterImpl) {
        this.presenter = subscriptionPresenterImpl;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // The body arrives unparsed; any other value type fails this cast with ClassCastException.
        SubscriptionPresenterImpl.onIsSubscriptionRemovedSuccess(this.presenter, (ResponseBody) response);
    }
}
