/*
 * Dagger factory for BellVolumePresenter; each get pulls a view from the provider and constructs a
 * new presenter.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BellVolumePresenter_Factory implements Factory<BellVolumePresenter> {
  private final Provider<BellVolumeContract.View> viewProvider;

  public BellVolumePresenter_Factory(Provider<BellVolumeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BellVolumePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static BellVolumePresenter_Factory create(Provider<BellVolumeContract.View> viewProvider) {
    return new BellVolumePresenter_Factory(viewProvider);
  }

  /**
   * Static route that builds the presenter directly from a given view, without a provider.
   */
  public static BellVolumePresenter newInstance(BellVolumeContract.View view) {
    return new BellVolumePresenter(view);
  }
}
