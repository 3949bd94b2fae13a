/*
 * Presenter contract for the email verification screen, which signs in with an auth key and a
 * name.
 */
package com.tv.sonyliv.account.presenter;

import com.tv.sonyliv.account.ui.view.EmailVerificationView;
import com.tv.sonyliv.base.presenter.MVPPresenter;

public interface VerifyEmailPresenter<V extends EmailVerificationView> extends MVPPresenter<V> {
    void verifyEmail(String authKey, String name);
}
