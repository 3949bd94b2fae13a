/*
 * Declares the account HTTP calls as Retrofit methods, each returning an RxJava Observable that
 * sends its request only when subscribed. Sign-in and duration uploads send a JSON body built from
 * a request object. Logout, OTP and account search send form-encoded fields instead. Every path
 * starts with a slash, so Retrofit resolves it against the host root of the base URL, not against
 * any path the base URL carries.
 */
package com.tv.sonyliv.account.service;

import com.tv.sonyliv.account.model.ConfirmOTPResponse;
import com.tv.sonyliv.account.model.GetUserDetails;
import com.tv.sonyliv.account.model.LoginRequest;
import com.tv.sonyliv.account.model.LoginResponse;
import com.tv.sonyliv.account.model.LogoutResponse;
import com.tv.sonyliv.account.model.OTPResponse;
import com.tv.sonyliv.account.model.SearchAccountResponse;
import com.tv.sonyliv.account.model.SocialLoginRequest;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountService {

    /**
     * The request object is serialized into the body by Retrofit's converter. socialLogin returns
     * the same LoginResponse type, so both sign-in paths can share one result handler.
     */
    @POST("/api/v3/auth/login")
    Observable<LoginResponse> login(@Body LoginRequest loginRequest);

    @POST("/api/v3/auth/socialLogin")
    Observable<LoginResponse> socialLogin(@Body SocialLoginRequest socialLoginRequest);

    /**
     * sessionKey and channelPartnerID travel as form fields in the body, not as headers or query
     * parameters.
     */
    @POST("/api/v1/auth/external/logout")
    @FormUrlEncoded
    Observable<LogoutResponse> doLogout(@Field("sessionKey") String sessionKey,
                                        @Field("channelPartnerID") String channelPartnerID);

    /**
     * It takes no arguments, so the call itself carries no user identity.
     */
    @GET("/api/user/profile")
    Observable<GetUserDetails> getUserDetails();

    @POST("/api/auth/createOTP")
    @FormUrlEncoded
    Observable<OTPResponse> createOTP(@Field("channelPartnerID") String channelPartnerID,
                                      @Field("mobileNumber") String mobileNumber,
                                      @Field("country") String country);

    /**
     * Fields go into the body in parameter order. The boolean isAutoLogin is written as the text
     * true or false.
     */
    @POST("/api/auth/confirmOTP")
    @FormUrlEncoded
    Observable<ConfirmOTPResponse> confirmOTP(@Field("channelPartnerID") String channelPartnerID,
                                              @Field("dmaID") String dmaID,
                                              @Field("country") String country,
                                              @Field("mobileNumber") String mobileNumber,
                                              @Field("otp") String otp,
                                              @Field("isAutoLogin") boolean isAutoLogin,
                                              @Field("deviceType") String deviceType,
                                              @Field("timestamp") String timestamp,
                                              @Field("serialNo") String serialNo,
                                              @Field("deviceName") String deviceName,
                                              @Field("modelNo") String modelNo);

    /**
     * The whole list goes out as one JSON array. An empty list still makes a request.
     */
    @POST("/api/v1/xdr")
    Observable<XdrResponse> saveDuration(@Body List<XdrRequest> xdrList);

    /**
     * The lookup uses only searchKey and the partner id, and the result comes back as a
     * SearchAccountResponse.
     */
    @POST("/api/auth/searchAccount")
    @FormUrlEncoded
    Observable<SearchAccountResponse> searchAccountExits(@Field("channelPartnerID") String channelPartnerID,
                                                         @Field("searchKey") String searchKey);
}
