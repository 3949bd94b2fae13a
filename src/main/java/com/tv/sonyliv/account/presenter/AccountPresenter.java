/*
 * Login presenter contract: request a phone OTP, sign in through a social provider, and check
 * whether an email has an account.
 */
package com.tv.sonyliv.account.presenter;

import com.tv.sonyliv.account.ui.view.LoginView;
import com.tv.sonyliv.base.presenter.MVPPresenter;

public interface AccountPresenter<V extends LoginView> extends MVPPresenter<V> {
    void createOTP(String phone);

    void onSocialLogin(String provider, String id, String token);

    void searchAccountExists(String email);
}
