/*
 * Dagger factory that builds a RelayManagePresenter from a view provider. get() asks the provider
 * for a view on each call, so every call returns a new presenter, and newInstance builds one from
 * a view given directly.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelayManagePresenter_Factory implements Factory<RelayManagePresenter> {
  private final Provider<RelayManageContract.View> viewProvider;

  public RelayManagePresenter_Factory(Provider<RelayManageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RelayManagePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static RelayManagePresenter_Factory create(
      Provider<RelayManageContract.View> viewProvider) {
    return new RelayManagePresenter_Factory(viewProvider);
  }

  public static RelayManagePresenter newInstance(RelayManageContract.View view) {
    return new RelayManagePresenter(view);
  }
}
