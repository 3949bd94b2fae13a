/*
 * Email verification screen callbacks: show or hide sign-in, and report login success or a failure
 * with its error details.
 */
package com.tv.sonyliv.account.ui.view;

import com.tv.sonyliv.base.view.BaseView;
import com.tv.sonyliv.common.utils.ErrorResponse;

public interface EmailVerificationView extends BaseView {

    void hideSignIn();

    void showSignIn();

    void onLoginSuccess();

    void onLoginFailure(ErrorResponse errorResponse, Throwable error);
}
