/*
 * Presenter contract for the OTP screen: verifying an entered code for a contact, or requesting a
 * new one.
 */
package com.tv.sonyliv.account.presenter;

import com.tv.sonyliv.account.ui.view.OtpVerificationView;
import com.tv.sonyliv.base.presenter.MVPPresenter;

public interface VerifyOtpPresenter<V extends OtpVerificationView> extends MVPPresenter<V> {
    void verifyOTP(String contact, String otp);
    void resendOTP(String contact);
}
