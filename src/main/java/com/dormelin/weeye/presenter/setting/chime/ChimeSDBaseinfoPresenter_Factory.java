/*
 * Builds a ChimeSDBaseinfoPresenter for Dagger's Factory interface. Each get() takes the BaseInfo
 * view from the injected provider and passes it to the constructor, and create() and newInstance()
 * expose those same steps statically.
 */
package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeSDBaseinfoPresenter_Factory implements Factory<ChimeSDBaseinfoPresenter> {
  private final Provider<ChimeSDManageContract.BaseInfo.View> viewProvider;

  public ChimeSDBaseinfoPresenter_Factory(
      Provider<ChimeSDManageContract.BaseInfo.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChimeSDBaseinfoPresenter get() {
    // A new presenter is built on every get(), around whatever view the provider returns.
    return newInstance(viewProvider.get());
  }

  public static ChimeSDBaseinfoPresenter_Factory create(
      Provider<ChimeSDManageContract.BaseInfo.View> viewProvider) {
    return new ChimeSDBaseinfoPresenter_Factory(viewProvider);
  }

  public static ChimeSDBaseinfoPresenter newInstance(ChimeSDManageContract.BaseInfo.View view) {
    return new ChimeSDBaseinfoPresenter(view);
  }
}
