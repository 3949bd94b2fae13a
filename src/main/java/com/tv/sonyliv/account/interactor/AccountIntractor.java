/*
 * Contract for account operations: password, social and OTP login, logout, profile lookup, account
 * search and saving viewing durations. Every call returns an RxJava Observable of the server's
 * response type rather than a ready result.
 */
package com.tv.sonyliv.account.interactor;

import com.tv.sonyliv.account.model.ConfirmOTPResponse;
import com.tv.sonyliv.account.model.GetUserDetails;
import com.tv.sonyliv.account.model.LoginResponse;
import com.tv.sonyliv.account.model.LogoutResponse;
import com.tv.sonyliv.account.model.OTPResponse;
import com.tv.sonyliv.account.model.SearchAccountResponse;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AccountIntractor {
    Observable<LoginResponse> doLogin(String userName, String password);

    Observable<LoginResponse> doSocialLogin(String userName, String socialLoginId, String token);

    Observable<LogoutResponse> doLogout();

    Observable<GetUserDetails> getUserDetails();

    Observable<OTPResponse> createOTPRequest(String mobileNumber);

    Observable<XdrResponse> saveDuration(List<XdrRequest> xdrList);

    /**
     * Takes the code before the user name, the reverse of the order in which the implementation
     * passes them on to the service.
     */
    Observable<ConfirmOTPResponse> confirmOTP(String otp, String userName);

    Observable<SearchAccountResponse> searchAccountExits(String searchKey);
}
