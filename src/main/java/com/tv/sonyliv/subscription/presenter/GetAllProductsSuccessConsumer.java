/*
 * RxJava success callback that casts the result to GetAllSubscriptionProducts and passes it, with
 * the presenter captured at construction, to a static handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;

import io.reactivex.functions.Consumer;

public final class GetAllProductsSuccessConsumer implements Consumer {
    private final SubscriptionPresenterImpl presenter;

    public GetAllProductsSuccessConsumer(SubscriptionPresenterImpl subscriptionPresenterImpl) {
        this.presenter = subscriptionPresenterImpl;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // A value of any other type fails this cast with ClassCastException.
        SubscriptionPresenterImpl.onGetAllProductsSuccess(this.presenter, (GetAllSubscriptionProducts) response);
    }
}
