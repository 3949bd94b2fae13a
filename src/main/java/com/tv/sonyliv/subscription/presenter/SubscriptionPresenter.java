/*
 * Declares the subscription actions a presenter offers for a SubscriptionView: coupon checks,
 * product, package and payment-mode lookups, subscription-status queries, removal and order
 * placement. The type parameter V fixes which SubscriptionView subtype the presenter is declared
 * over.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.base.presenter.MVPPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

public interface SubscriptionPresenter<V extends SubscriptionView> extends MVPPresenter<V> {


    void applyCoupon(String coupon, int quantity, String productId);

    void getActiveSubscriptions();

    void getAllProducts();

    void getAllSubscriptions();

    void getPackagesForAssets(String assetID);

    void getPaymentModesList(String product_id, String planFor);

    void isSubscribed(String cms_id,String content_type,String assetId);

    void isSubscriptionRemoved(String content_id, String content_type, String comment);

    void placeOrder(long amount, String couponCode, long productId, boolean isCoupon, String paymentMode, String lob);


}
