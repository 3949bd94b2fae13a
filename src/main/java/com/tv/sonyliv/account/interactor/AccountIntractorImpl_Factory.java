/*
 * Dagger factory that builds a new AccountIntractorImpl on each get(). It pulls the service,
 * preferences and session manager from their providers at that moment, not when the factory is
 * created.
 */
package com.tv.sonyliv.account.interactor;

import com.tv.sonyliv.account.service.AccountService;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountIntractorImpl_Factory implements Factory<AccountIntractorImpl> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountIntractorImpl_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountIntractorImpl get() {
    // Nothing is cached here, so each call builds and returns a separate instance.
    return new AccountIntractorImpl(
        accountServiceProvider.get(), prefManagerProvider.get(), sessionManagerProvider.get());
  }

  public static AccountIntractorImpl_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new AccountIntractorImpl_Factory(
        accountServiceProvider, prefManagerProvider, sessionManagerProvider);
  }

  /** Proxies {@link AccountIntractorImpl#AccountIntractorImpl(AccountService, PrefManager, SessionManager)}. */
  public static AccountIntractorImpl newAccountIntractorImpl(
      AccountService accountService, PrefManager prefManager, SessionManager sessionManager) {
    // Used when the dependencies are already in hand, so no provider is consulted.
    return new AccountIntractorImpl(accountService, prefManager, sessionManager);
  }
}
