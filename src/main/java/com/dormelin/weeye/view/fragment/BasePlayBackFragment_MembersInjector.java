/*
 * Sets the presenter field of a BasePlayBackFragment using Dagger. injectMembers asks the provider
 * for a presenter on every call and hands it to injectPresenter. create is a static factory taking
 * the same provider.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePlayBackFragment_MembersInjector implements MembersInjector<BasePlayBackFragment> {
  private final Provider<PairPlayBackPresenter> presenterProvider;

  public BasePlayBackFragment_MembersInjector(Provider<PairPlayBackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasePlayBackFragment> create(
      Provider<PairPlayBackPresenter> presenterProvider) {
    return new BasePlayBackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BasePlayBackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BasePlayBackFragment instance, PairPlayBackPresenter presenter) {
    // Writes the field directly, so it must be accessible from this package.
    instance.presenter = presenter;
  }
}
