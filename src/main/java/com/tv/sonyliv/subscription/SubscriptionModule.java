/*
 * Dagger module that binds the subscription interfaces to their implementations, so code that
 * injects SubscriptionIntractor or SubscriptionPresenter<SubscriptionView> receives the Impl
 * classes. The @Binds methods are abstract and never run; Dagger only reads how each parameter
 * maps to its return type.
 */
package com.tv.sonyliv.subscription;

import com.tv.sonyliv.subscription.interactor.SubscriptionIntractor;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractorImpl;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenterImpl;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SubscriptionModule {

    @Binds
    abstract SubscriptionIntractor provideSubscriptionIntractor(
            SubscriptionIntractorImpl SubscriptionIntractorImpl);

    @Binds
    abstract SubscriptionPresenter<SubscriptionView> provideSubscriptionPresenter(
            SubscriptionPresenterImpl<SubscriptionView> SubscriptionPresenterImpl);
}
