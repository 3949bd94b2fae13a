/*
 * Dagger factory that builds SubscriptionIntractorImpl on demand. It keeps providers for the
 * context, service, preferences and session manager. Each get() asks all four for their current
 * values and passes them to newSubscriptionIntractorImpl, which calls the package-private
 * constructor. As a result, every get() yields a new instance unless a scoping wrapper sits around
 * the factory.
 */
package com.tv.sonyliv.subscription.interactor;

import android.content.Context;

import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.subscription.service.SubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionIntractorImpl_Factory implements Factory<SubscriptionIntractorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SubscriptionIntractorImpl_Factory(Provider<Context> contextProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SubscriptionIntractorImpl get() {
    // The providers are resolved when get() is called, not at construction, so a factory can be
    // created before its dependencies are ready.
    return newSubscriptionIntractorImpl(contextProvider.get(), subscriptionServiceProvider.get(), prefManagerProvider.get(), sessionManagerProvider.get());
  }

  public static SubscriptionIntractorImpl_Factory create(Provider<Context> contextProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SubscriptionIntractorImpl_Factory(contextProvider, subscriptionServiceProvider, prefManagerProvider, sessionManagerProvider);
  }

  /**
   * This method is static so code in this package can build the interactor directly without a
   * factory. Its argument order follows the constructor's.
   */
  public static SubscriptionIntractorImpl newSubscriptionIntractorImpl(Context mContext,
      SubscriptionService mSubscriptionService, PrefManager mPrefManager,
      SessionManager mSessionManager) {
    return new SubscriptionIntractorImpl(mContext, mSubscriptionService, mPrefManager, mSessionManager);
  }
}
