/*
 * Dagger factory for PirDoublePresenter. get asks the view provider for a view on each call and
 * hands it to newInstance, which calls the @Inject constructor, so each get returns a separate
 * presenter.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PirDoublePresenter_Factory implements Factory<PirDoublePresenter> {
  private final Provider<PirDoubleContract.View> viewProvider;

  public PirDoublePresenter_Factory(Provider<PirDoubleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PirDoublePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static PirDoublePresenter_Factory create(Provider<PirDoubleContract.View> viewProvider) {
    return new PirDoublePresenter_Factory(viewProvider);
  }

  public static PirDoublePresenter newInstance(PirDoubleContract.View view) {
    return new PirDoublePresenter(view);
  }
}
