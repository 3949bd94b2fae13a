/*
 * Login screen callbacks that pick the OTP or password step, report whether the user exists,
 * toggle the continue control, open account details and report errors.
 */
package com.tv.sonyliv.account.ui.view;

import com.tv.sonyliv.base.view.BaseView;
import com.tv.sonyliv.common.utils.ErrorResponse;

public interface LoginView extends BaseView {

    void showOTPScreen();

    void showPasswordScreen();

    void isUserExists(boolean isExists);

    void showContinue();

    void hideContinue();

    void showAccountDetails();

    void onError(Throwable e, ErrorResponse errorResponse);

}
