/*
 * Defines the subscription and payment operations. Each returns an RxJava Observable of the
 * server's reply, so the caller chooses the threads and subscribes. The operations cover listing
 * plans and products, active subscriptions, coupon checks, payment modes, placing orders, removing
 * subscriptions, and checking whether an asset or channel is subscribed.
 */
package com.tv.sonyliv.subscription.interactor;

import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedRequest;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.RemoveSubscriptionRequest;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.model.payment.PlaceOrderResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface SubscriptionIntractor {

    Observable<GetAllSubscriptionsResponse> getAllSubscriptions();

    Observable<GetActiveSubscriptionsResponse> getActiveSubscriptions();

    Observable<GetPaymentModesResponse> applyCoupon(String couponCode, int price, String productID);

    Observable<ResponseBody> removeSubscription(RemoveSubscriptionRequest removeSubscriptionRequest);

    Observable<GetPackageForAssets> getPackagesForAssets(String assetID);

    Observable<IsSubscribedResponse> isChannelSubcribed(IsSubscribedRequest isSubscribedRequest);

    Observable<GetPaymentModesResponse> getAllPaymentModes(String serviceType, String serviceId);

    /**
     * Coupon amount and charged price are whole-number longs. The implementation also copies the
     * price into the payment info as text.
     */
    Observable<PlaceOrderResponse> placeOrder(long couponAmount, String couponCode , long priceCharged , boolean isMakeAutoPayment , String serviceID , String serviceType);

    Observable<GetAllSubscriptionProducts> getAllSubscriptionProducts();
}
