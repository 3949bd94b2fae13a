/*
 * OTP verification screen callbacks: toggle sign-in, and report verification success, a resend
 * success or an error message.
 */
package com.tv.sonyliv.account.ui.view;

import com.tv.sonyliv.base.view.BaseView;

public interface OtpVerificationView extends BaseView {


    void showSignIn();

    void hideSignIn();

    void onSuccess();

    void onError(String message);

    void onResendOtpSuccess();
}
