/*
 * Builds request objects and header values for the subscription endpoints and hands them to
 * SubscriptionService, returning its Observables unchanged. Stored preferences supply the channel
 * partner ID, access token, DMA details and customer ID on every call, so they must be filled
 * before these methods run. Nothing is cached between calls. The payment-mode, product and order
 * calls stamp the current time with a fresh SimpleDateFormat. The coupon and payment-mode calls
 * add a bearer token and the http.agent user agent. Dagger creates instances through
 * SubscriptionIntractorImpl_Factory.
 */
package com.tv.sonyliv.subscription.interactor;

import android.content.Context;
import android.util.Base64;

import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.subscription.model.Coupon.ApplyCouponRequest;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedRequest;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.RemoveSubscriptionRequest;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.model.payment.PaymentMethodInfoMsg;
import com.tv.sonyliv.subscription.model.payment.PaymentModeRequest;
import com.tv.sonyliv.subscription.model.payment.PlaceOrderRequest;
import com.tv.sonyliv.subscription.model.payment.PlaceOrderResponse;
import com.tv.sonyliv.subscription.service.SubscriptionService;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SubscriptionIntractorImpl implements SubscriptionIntractor {

    private Context mContext;
    private SubscriptionService mSubscriptionService;
    private PrefManager mPrefManager;
    private SessionManager mSessionManager;

    @Inject
    SubscriptionIntractorImpl(Context mContext, SubscriptionService mSubscriptionService, PrefManager mPrefManager, SessionManager mSessionManager) {
        this.mSubscriptionService = mSubscriptionService;
        this.mContext = mContext;
        this.mPrefManager = mPrefManager;
        this.mSessionManager = mSessionManager;
    }


    @Override
    public Observable<GetPaymentModesResponse> applyCoupon(String couponCode, int price, String productID) {

        // http.agent is the platform's default HTTP user-agent property. It is read on each call
        // and passed through unchanged, even if it is null.
        String userAgent = System.getProperty("http.agent");

        ApplyCouponRequest applyCouponRequest = new ApplyCouponRequest();
        applyCouponRequest.setChannelPartnerID(mPrefManager.getChannelPartnerId());
        applyCouponRequest.setChannelPartnerID("android_tv");
        applyCouponRequest.setCouponCode(couponCode);
        applyCouponRequest.setPrice(price);
        applyCouponRequest.setProductID(productID);

        // The literal "true" and the "Bearer "-prefixed token fill the service's extra header
        // parameters. A null stored token would be sent as the text "Bearer null".
        return mSubscriptionService.applyCoupon(applyCouponRequest, "true",
                "Bearer " + mPrefManager.getAccessToken(),
                userAgent);
    }

    @Override
    public Observable<GetActiveSubscriptionsResponse> getActiveSubscriptions() {
        return mSubscriptionService.getActiveSubscriptions(mPrefManager.getChannelPartnerId());
    }

    @Override
    public Observable<GetPaymentModesResponse> getAllPaymentModes(String serviceType, String serviceId) {

        // The pattern gives a date, a 'T' separator, hour, minute and second, and a numeric zone
        // offset such as +0530, in the device's default time zone. The hour uses the 01–12 clock
        // field. format accepts the millisecond long because SimpleDateFormat formats any Number
        // as epoch millis.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ssZ");
        String currentDate = sdf.format(System.currentTimeMillis());
        String userAgent = System.getProperty("http.agent");

        PaymentModeRequest request = new PaymentModeRequest();
        request.setChannelPartnerID(mPrefManager.getChannelPartnerId());
        request.setTimestamp(currentDate);
        request.setDeviceType("android_tv");
        request.setServiceType(serviceType);
        request.setServiceID(serviceId);
        request.setCouponCode("");
        request.setPlatform("Android");
        request.setAppType("App");

        return mSubscriptionService.getPaymentModesList(request, "true",
                "Bearer " + mPrefManager.getAccessToken(), userAgent);
    }

    @Override
    public Observable<GetAllSubscriptionProducts> getAllSubscriptionProducts() {

        // Same timestamp pattern as getAllPaymentModes. Here it is sent as a plain argument
        // alongside fixed platform and version strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ssZ");
        String currentDate = sdf.format(System.currentTimeMillis());

        // getDMADetails() is dereferenced without a check, so this call needs DMA details already
        // stored. placeOrder guards the same value.
        return mSubscriptionService.getAllProducts(mPrefManager.getChannelPartnerId(), mPrefManager.getDMADetails().getDmaID(),
                currentDate, "Android", "v1", "android_tv-AndroidTV");
    }

    @Override
    public Observable<GetAllSubscriptionsResponse> getAllSubscriptions() {
        return mSubscriptionService.getAllSubscriptions(mPrefManager.getChannelPartnerId());
    }

    @Override
    public Observable<GetPackageForAssets> getPackagesForAssets(String assetID) {

        // Same DMA precondition as getAllSubscriptionProducts. The asset lookup sends the partner
        // and DMA IDs together with assetID.
        return mSubscriptionService.getPackagesForAssets(mPrefManager.getChannelPartnerId(),
                mPrefManager.getDMADetails().getDmaID(), assetID);
    }

    @Override
    public Observable<IsSubscribedResponse> isChannelSubcribed(IsSubscribedRequest request) {

        // Every argument comes from the request object, including the channel partner ID, so the
        // stored preferences are not read here.
        return mSubscriptionService.checkIsSubscribed(request.isIscontent(),
                request.getShowName(),
                request.getChannelPartnerID(),
                request.getId(),
                request.getType());
    }

    @Override
    public Observable<PlaceOrderResponse> placeOrder(long couponAmount, String couponCode, long priceCharged,
                                                     boolean isMakeAutoPayment, String serviceID, String serviceType) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ssZ");
        String currentDate = sdf.format(System.currentTimeMillis());
        String userAgent = System.getProperty("http.agent");

        PlaceOrderRequest request = new PlaceOrderRequest();
        // When no DMA details are stored, the channel partner ID and the DMA ID are both left
        // unset on the order instead of failing.
        if (mPrefManager.getDMADetails() != null) {
            request.setChannelPartnerID(mPrefManager.getChannelPartnerId());
            request.setDmaID(mPrefManager.getDMADetails().getDmaID());
        }
        request.setStartDate(currentDate);
        request.setCouponAmount(couponAmount);
        request.setCouponCode(couponCode);
        request.setPriceCharged(priceCharged);
        request.isMakeAutoPayment();
        request.setServiceType(serviceType);
        request.setServiceID(serviceID);

        PaymentMethodInfoMsg paymentMethodInfoMsg = new PaymentMethodInfoMsg();
        paymentMethodInfoMsg.setLabel(Constants.KEY_LABEL);
        // Concatenating with "" turns the long into its decimal text. For example, 29900 becomes
        // "29900", with no grouping or decimal point.
        paymentMethodInfoMsg.setAmount(priceCharged + "");
        paymentMethodInfoMsg.setTxID(Base64.encodeToString("".getBytes(), Base64.DEFAULT));
        // The message is the constant prefix followed by the service and customer IDs. Service ID
        // "S1" and customer "C9" give the prefix plus "Service Id -S1, User Id -C9".
        paymentMethodInfoMsg.setTxMsg(Constants.KEY_TRANSACTION_MESSAGE_VALUE + "Service Id -"
                + serviceID + ", User Id -" + mPrefManager.getCPCustomerID());

        request.setPaymentmethodInfo(paymentMethodInfoMsg);

        // Unlike the coupon and payment-mode calls, the order is sent with no bearer or user-agent
        // arguments.
        return mSubscriptionService.placeOrder(request);
    }

    @Override
    public Observable<ResponseBody> removeSubscription(RemoveSubscriptionRequest removeSubscriptionRequest) {
        // Forwards the caller's request untouched and leaves the raw ResponseBody for the caller
        // to read.
        return mSubscriptionService.removeSubsription(removeSubscriptionRequest);
    }
}
