/*
 * Dagger members injector for SearchTypeView. injectMembers gets an AppUtil from the provider and
 * writes it into the view's mAppUtil field through the static injectMAppUtil. Views created with
 * new, as SearchTypePresenter creates them, receive nothing unless injectMembers is called on
 * them.
 */
package com.tv.sonyliv.search.ui.view;

import com.tv.sonyliv.common.utils.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTypeView_MembersInjector implements MembersInjector<SearchTypeView> {
  private final Provider<AppUtil> mAppUtilProvider;

  public SearchTypeView_MembersInjector(Provider<AppUtil> mAppUtilProvider) {
    this.mAppUtilProvider = mAppUtilProvider;
  }

  public static MembersInjector<SearchTypeView> create(Provider<AppUtil> mAppUtilProvider) {
    return new SearchTypeView_MembersInjector(mAppUtilProvider);
  }

  @Override
  public void injectMembers(SearchTypeView instance) {
    // The provider is asked again on each injection, so whether views share one AppUtil depends on
    // the scope of its binding.
    injectMAppUtil(instance, mAppUtilProvider.get());
  }

  public static void injectMAppUtil(SearchTypeView instance, AppUtil mAppUtil) {
    instance.mAppUtil = mAppUtil;
  }
}
