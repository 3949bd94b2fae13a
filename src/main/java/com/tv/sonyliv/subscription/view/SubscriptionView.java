/*
 * Callback contract that a subscription screen implements on top of BaseView. It receives each
 * subscription, payment and entitlement result as a method call with its response model.
 */
package com.tv.sonyliv.subscription.view;

import com.tv.sonyliv.base.view.BaseView;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;

public interface SubscriptionView extends BaseView {
    void getAllProducts(GetAllSubscriptionProducts allProducts);

    void getActiveSubscriptions(GetActiveSubscriptionsResponse activeProducts);

    void getAllSubscriptions(GetAllSubscriptionsResponse response);

    void applyCoupon(GetPaymentModesResponse response);

    /**
     * Takes the order values directly instead of a response model: timestamp, currency code, price
     * as a long, auto-renew flag, offer id and payment info string.
     */
    void placeOrder(long currentTimeMillis, String currencyCode, long price,
                    boolean isAutoRenewable, String offerId, String paymentInfo);

    void getPaymentModesList(GetPaymentModesResponse paymentModesResponse);

    void isSubscribed(IsSubscribedResponse isSubscribedResponse);

    void getPackagesForAssets(GetPackageForAssets getPackageForAssets);

    void isSubscriptionRemoved(String s);
}
