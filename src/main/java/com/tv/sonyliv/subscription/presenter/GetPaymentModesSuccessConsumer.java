/*
 * RxJava success callback that casts the result to GetPaymentModesResponse and passes it, with the
 * presenter captured at construction, to a static handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;

import io.reactivex.functions.Consumer;

public final class GetPaymentModesSuccessConsumer implements Consumer {
    private final SubscriptionPresenterImpl presenter;

    public GetPaymentModesSuccessConsumer(SubscriptionPresenterImpl subscriptionPresenterImpl) {
        this.presenter = subscriptionPresenterImpl;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // A value of any other type fails this cast with ClassCastException.
        SubscriptionPresenterImpl.onGetPaymentModesSuccess(this.presenter, (GetPaymentModesResponse) response);
    }
}
