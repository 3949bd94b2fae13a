/*
 * Dagger factory that builds VerifyEmailPresenterImpl instances from three injected providers: a
 * CompositeDisposable, an AccountIntractor and a PrefManager. The constructor only stores the
 * providers and asks them for nothing, so values are fetched when get() runs and each call builds
 * a new presenter from whatever the providers return at that moment; newVerifyEmailPresenterImpl
 * skips the providers and takes ready objects instead.
 */
package com.tv.sonyliv.account.presenter;

import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.ui.view.EmailVerificationView;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerifyEmailPresenterImpl_Factory<V extends EmailVerificationView>
    implements Factory<VerifyEmailPresenterImpl<V>> {
  private final Provider<CompositeDisposable> compProvider;

  private final Provider<AccountIntractor> accountIntractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public VerifyEmailPresenterImpl_Factory(
      Provider<CompositeDisposable> compProvider,
      Provider<AccountIntractor> accountIntractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.compProvider = compProvider;
    this.accountIntractorProvider = accountIntractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Returns a new presenter on every call, passing dependencies in constructor order disposable,
   * interactor, preferences; no instance is cached here.
   */
  @Override
  public VerifyEmailPresenterImpl<V> get() {
    return new VerifyEmailPresenterImpl<V>(
        compProvider.get(), accountIntractorProvider.get(), prefManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a factory without calling them.
   */
  public static <V extends EmailVerificationView> VerifyEmailPresenterImpl_Factory<V> create(
      Provider<CompositeDisposable> compProvider,
      Provider<AccountIntractor> accountIntractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new VerifyEmailPresenterImpl_Factory<V>(
        compProvider, accountIntractorProvider, prefManagerProvider);
  }

  /** Proxies {@link VerifyEmailPresenterImpl#VerifyEmailPresenterImpl} */
  public static <V extends EmailVerificationView> VerifyEmailPresenterImpl<V> newVerifyEmailPresenterImpl(
      CompositeDisposable comp, AccountIntractor accountIntractor, PrefManager prefManager) {
    return new VerifyEmailPresenterImpl<V>(comp, accountIntractor, prefManager);
  }
}
