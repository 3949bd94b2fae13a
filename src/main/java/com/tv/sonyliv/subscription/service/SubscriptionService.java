/*
 * Declares the Retrofit HTTP API for subscription and payment calls. Retrofit builds the
 * implementation, and every method issues a POST to its annotated path relative to the client's
 * base URL, then emits the parsed reply through an RxJava Observable. Methods marked
 * FormUrlEncoded send their Field arguments as form pairs. The others serialize one Body object
 * with the converter set on the Retrofit instance. A few calls also take device, authorization and
 * user-agent values as per-request headers, so callers pass them on each call. Nothing is sent
 * until the returned Observable is subscribed.
 */
package com.tv.sonyliv.subscription.service;

import com.tv.sonyliv.subscription.model.Coupon.ApplyCouponRequest;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.RemoveSubscriptionRequest;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.model.payment.PaymentModeRequest;
import com.tv.sonyliv.subscription.model.payment.PlaceOrderRequest;
import com.tv.sonyliv.subscription.model.payment.PlaceOrderResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SubscriptionService {

    /**
     * assetIds is a single form value, so several asset ids must already be combined into one
     * string by the caller.
     */
    @POST("/api/subscription/getPackagesForAssets")
    @FormUrlEncoded
    Observable<GetPackageForAssets> getPackagesForAssets(@Field("channelPartnerID") String channelPartnerID,
                                                         @Field("dmaID") String dmaID,
                                                         @Field("assetIds") String assetIds);


    /**
     * Sends JSON plus three headers and parses the reply into the same type as
     * getPaymentModesList. The device header here is named "x-via-device", not the
     * "x-via-web-device" used there. Header case does not matter in HTTP.
     */
    @POST("/api/subscription/applyCoupon")
    Observable<GetPaymentModesResponse> applyCoupon(@Body ApplyCouponRequest applyCouponRequest,
                                                    @Header("x-via-device") String deviceId,
                                                    @Header("Authorization") String Authorization,
                                                    @Header("User-Agent") String UserAgent);

    @POST("/api/subscription/getAllSubscriptions")
    @FormUrlEncoded
    Observable<GetAllSubscriptionsResponse> getAllSubscriptions(@Field("channelPartnerID") String channelPartnerID);

    /**
     * Returns the raw ResponseBody, so the subscriber reads and closes it itself. This path sits
     * under /api/v4, unlike the other calls.
     */
    @POST("/api/v4/subscription/removeSubscription")
    Observable<ResponseBody> removeSubsription(@Body RemoveSubscriptionRequest removeSubscriptionRequest);

    @POST("/api/subscription/getActiveSubscriptions")
    @FormUrlEncoded
    Observable<GetActiveSubscriptionsResponse> getActiveSubscriptions(@Field("channelPartnerID") String channelPartnerID);

    /**
     * The boolean is turned into the text "true" or "false" in the form. showID travels under the
     * field name "id".
     */
    @POST("/api/subscription/isSubscribed")
    @FormUrlEncoded
    Observable<IsSubscribedResponse> checkIsSubscribed(@Field("iscontent") boolean isContent,
                                                       @Field("showName") String showName,
                                                       @Field("channelPartnerID") String channelPartnerID,
                                                       @Field("id") String showID,
                                                       @Field("type") String type);

    /**
     * All six values are strings. Retrofit leaves a field out of the form when its argument is
     * null rather than sending it empty.
     */
    @POST("/api/subscription/getProducts")
    @FormUrlEncoded
    Observable<GetAllSubscriptionProducts> getAllProducts(@Field("channelPartnerID") String channelPartnerID,
                                                          @Field("dmaID") String dmaID,
                                                          @Field("timestamp") String timestamp,
                                                          @Field("salesChannel") String salesChannel,
                                                          @Field("version") String version,
                                                          @Field("offerType") String offerType);


    /**
     * This call lives under /api/v1 and takes the body plus device, authorization and user-agent
     * headers supplied by the caller.
     */
    @POST("/api/v1/subscription/getPaymentModes")
    Observable<GetPaymentModesResponse> getPaymentModesList(@Body PaymentModeRequest paymentModeRequest, @Header("x-via-web-device") String deviceID,
                                                            @Header("authorization") String authorization,
                                                            @Header("user-agent") String userAgent);

    /**
     * Declares no per-call headers, unlike applyCoupon and getPaymentModesList; only the
     * PlaceOrderRequest body is sent.
     */
    @POST("/api/subscription/placeOrder")
    Observable<PlaceOrderResponse> placeOrder(@Body PlaceOrderRequest placeOrderRequest);

    /**
     * Posts a PlaceOrderRequest body to the favorites list path and parses the reply as
     * GetPaymentModesResponse.
     */
    @POST("/api/lists/favorites")
    Observable<GetPaymentModesResponse> addFavorites(@Body PlaceOrderRequest placeOrderRequest);

}
