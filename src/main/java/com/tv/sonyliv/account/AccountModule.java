/*
 * Dagger module that binds each account interface to its implementation, so that whoever asks for
 * the interactor or one of the presenters receives the matching Impl class.
 */
package com.tv.sonyliv.account;

import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.interactor.AccountIntractorImpl;
import com.tv.sonyliv.account.presenter.AccountDetailsPresenter;
import com.tv.sonyliv.account.presenter.AccountDetailsPresenterImpl;
import com.tv.sonyliv.account.presenter.AccountPresenter;
import com.tv.sonyliv.account.presenter.AccountPresenterImpl;
import com.tv.sonyliv.account.presenter.VerifyEmailPresenter;
import com.tv.sonyliv.account.presenter.VerifyEmailPresenterImpl;
import com.tv.sonyliv.account.presenter.VerifyOtpPresenter;
import com.tv.sonyliv.account.presenter.VerifyOtpPresenterImpl;
import com.tv.sonyliv.account.ui.view.AccountDetailsView;
import com.tv.sonyliv.account.ui.view.EmailVerificationView;
import com.tv.sonyliv.account.ui.view.LoginView;
import com.tv.sonyliv.account.ui.view.OtpVerificationView;

import dagger.Binds;

@dagger.Module
public abstract class AccountModule {
    /**
     * Requests for AccountIntractor resolve to AccountIntractorImpl, which Dagger builds through
     * its constructor marked with Inject.
     */
    @Binds
    abstract AccountIntractor provideAccountIntractor(AccountIntractorImpl accountIntractor);

    /**
     * Each presenter binding is tied to one view type, so asking for AccountPresenter with a
     * different view type, or without its type argument, matches no binding in this module.
     */
    @Binds
    abstract AccountPresenter<LoginView> provideLoginPresenter(AccountPresenterImpl<LoginView> accountPresenter);

    @Binds
    abstract AccountDetailsPresenter<AccountDetailsView> provideAccountDetailsPresenter(AccountDetailsPresenterImpl<AccountDetailsView> accountDetailsPresenter);

    @Binds
    abstract VerifyOtpPresenter<OtpVerificationView> provideVerifyOtpPresenter(VerifyOtpPresenterImpl<OtpVerificationView> verifyOtpPresenter);

    @Binds
    abstract VerifyEmailPresenter<EmailVerificationView> provideVerifyEmailPresenter(VerifyEmailPresenterImpl<EmailVerificationView> verifyEmailPresenter);
}
