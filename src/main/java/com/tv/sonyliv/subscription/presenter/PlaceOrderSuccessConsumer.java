/*
 * RxJava success callback for placing an order: it stores the package and product ids, payment
 * mode, auto-renew flag, coupon code and device id when built, so the static handler gets them
 * with the PlaceOrderResponse.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.subscription.model.payment.PlaceOrderResponse;

import io.reactivex.functions.Consumer;

public final class PlaceOrderSuccessConsumer implements Consumer {
    private final SubscriptionPresenterImpl presenter;
    private final long packageId;
    private final String paymentMode;
    private final long productId;
    private final boolean isAutoRenew;
    private final String couponCode;
    private final String deviceId;

    /**
     * Values are stored as given with no checks, so null strings reach the handler unchanged.
     */
    public PlaceOrderSuccessConsumer(SubscriptionPresenterImpl subscriptionPresenterImpl, long packageId, String paymentMode, long productId, boolean isAutoRenew, String couponCode, String deviceId) {
        this.presenter = subscriptionPresenterImpl;
        this.packageId = packageId;
        this.paymentMode = paymentMode;
        this.productId = productId;
        this.isAutoRenew = isAutoRenew;
        this.couponCode = couponCode;
        this.deviceId = deviceId;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // The arguments keep the constructor's order, with the response last; any other value type
        // fails the cast with ClassCastException.
        SubscriptionPresenterImpl.onPlaceOrderSuccess(this.presenter, this.packageId, this.paymentMode, this.productId, this.isAutoRenew, this.couponCode, this.deviceId, (PlaceOrderResponse) response);
    }
}
