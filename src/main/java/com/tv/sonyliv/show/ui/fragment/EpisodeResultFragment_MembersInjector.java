/*
 * Fills EpisodeResultFragment's injected PrefManager field from a provider given at construction,
 * writing directly into the package-visible field. The static injectMPreManager makes the same
 * assignment for callers that already hold a PrefManager.
 */
package com.tv.sonyliv.show.ui.fragment;

import com.tv.sonyliv.common.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeResultFragment_MembersInjector
    implements MembersInjector<EpisodeResultFragment> {
  private final Provider<PrefManager> mPreManagerProvider;

  public EpisodeResultFragment_MembersInjector(Provider<PrefManager> mPreManagerProvider) {
    this.mPreManagerProvider = mPreManagerProvider;
  }

  public static MembersInjector<EpisodeResultFragment> create(
      Provider<PrefManager> mPreManagerProvider) {
    return new EpisodeResultFragment_MembersInjector(mPreManagerProvider);
  }

  @Override
  public void injectMembers(EpisodeResultFragment instance) {
    // get() runs on every injection, so whether fragments share one PrefManager depends on the
    // provider's scope.
    injectMPreManager(instance, mPreManagerProvider.get());
  }

  public static void injectMPreManager(EpisodeResultFragment instance, PrefManager mPreManager) {
    instance.mPreManager = mPreManager;
  }
}
