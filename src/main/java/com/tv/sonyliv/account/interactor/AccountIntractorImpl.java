/*
 * Implements the account contract by turning each call into an AccountService request. To each
 * request it adds the channel partner id stored in preferences, the device UUID from the session
 * manager, fixed device labels and, where needed, the stored DMA country or id and a current
 * timestamp. Login and social login wrap these values in request objects; the other calls pass
 * them as separate arguments. Each service Observable is returned to the caller unchanged.
 */
package com.tv.sonyliv.account.interactor;

import com.tv.sonyliv.account.model.ConfirmOTPResponse;
import com.tv.sonyliv.account.model.GetUserDetails;
import com.tv.sonyliv.account.model.LoginRequest;
import com.tv.sonyliv.account.model.LoginResponse;
import com.tv.sonyliv.account.model.LogoutResponse;
import com.tv.sonyliv.account.model.OTPResponse;
import com.tv.sonyliv.account.model.SearchAccountResponse;
import com.tv.sonyliv.account.model.SocialLoginRequest;
import com.tv.sonyliv.account.service.AccountService;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

public class AccountIntractorImpl implements AccountIntractor {

    private AccountService mAccountService;
    private PrefManager mPrefManager;
    private SessionManager mSessionManager;

    @Inject
    AccountIntractorImpl(AccountService accountService, PrefManager prefManager, SessionManager sessionManager) {
        mAccountService = accountService;
        mPrefManager = prefManager;
        mSessionManager = sessionManager;
    }

    @Override
    public Observable<LoginResponse> doLogin(String username, String password) {
        // A fresh request object is built on every call; the serial number is the UUID held by the
        // session manager and the device type is the fixed label android_tv.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setChannelPartnerID(mPrefManager.getChannelPartnerId());
        loginRequest.setContactUserName(username);
        loginRequest.setContactPassword(password);
        loginRequest.setDeviceType("android_tv");
        loginRequest.setSerialNo(mSessionManager.getUUID());
        return mAccountService.login(loginRequest);
    }

    @Override
    public Observable<LoginResponse> doSocialLogin(String email, String fbId, String fbToken) {
        // The pattern gives local time with a numeric offset, so a time of 14:05:09 in a zone five
        // and a half hours ahead ends in 14:05:09+0530; the long from currentTimeMillis is boxed
        // and accepted by DateFormat.format(Object) as milliseconds.
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(System.currentTimeMillis());
        String serialNumber = mSessionManager.getUUID();
        SocialLoginRequest socialLoginRequest = new SocialLoginRequest();
        socialLoginRequest.setChannelPartnerID(mPrefManager.getChannelPartnerId());
        socialLoginRequest.setSocialLoginID(fbId);
        // Social login is always sent as type Facebook, with the given id and token, and with the
        // captcha field left null.
        socialLoginRequest.setSocialLoginType("Facebook");
        socialLoginRequest.setToken(fbToken);
        socialLoginRequest.setContactUserName(email);
        socialLoginRequest.set_i(true);
        socialLoginRequest.setAuto(false);
        socialLoginRequest.setDeviceType("android_tv");
        socialLoginRequest.setTimestamp(timeStamp);
        socialLoginRequest.setSerialNo(serialNumber);
        socialLoginRequest.setDeviceName("android_tv");
        socialLoginRequest.setModelNo("AndroidTV");
        socialLoginRequest.setCaptcha(null);
        return mAccountService.socialLogin(socialLoginRequest);
    }

    @Override
    public Observable<LogoutResponse> doLogout() {
        return mAccountService.doLogout(mSessionManager.getSessionKey(), mPrefManager.getChannelPartnerId());
    }

    @Override
    public Observable<GetUserDetails> getUserDetails() {
        return mAccountService.getUserDetails();
    }

    @Override
    public Observable<OTPResponse> createOTPRequest(String phone) {
        // Expects stored DMA details to be present: the result of getDMADetails() is dereferenced
        // directly, so a null value would throw before any request is made.
        return mAccountService.createOTP(mPrefManager.getChannelPartnerId(), phone,
                mPrefManager.getDMADetails().getCountry());
    }

    @Override
    public Observable<ConfirmOTPResponse> confirmOTP(String otp, String userId) {
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(System.currentTimeMillis());
        String serialNumber = mSessionManager.getUUID();
        // Arguments are positional and must stay in the service method's order: partner id, DMA
        // id, country, user id, code, a false flag, device type, timestamp, serial, device name
        // and model.
        return mAccountService.confirmOTP(mPrefManager.getChannelPartnerId(), mPrefManager.getDMADetails()
                        .getDmaID(), mPrefManager.getDMADetails().getCountry(), userId, otp, false, "android_tv"
                , timeStamp, serialNumber, "android_tv", "AndroidTV");
    }

    @Override
    public Observable<XdrResponse> saveDuration(List<XdrRequest> xdrList) {
        return mAccountService.saveDuration(xdrList);
    }

    @Override
    public Observable<SearchAccountResponse> searchAccountExits(String searchKey) {
        return mAccountService.searchAccountExits(mPrefManager.getChannelPartnerId(), searchKey);
    }
}
