/*
 * Dagger factory that makes a new WakeUpTimePresenter for each get(), using a view from the
 * provider; create and newInstance are static shortcuts for building the factory or the presenter
 * directly.
 */
package com.dormelin.weeye.presenter.setting.voicebell;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WakeUpTimePresenter_Factory implements Factory<WakeUpTimePresenter> {
  private final Provider<WakeUpTimeContract.View> viewProvider;

  public WakeUpTimePresenter_Factory(Provider<WakeUpTimeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WakeUpTimePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static WakeUpTimePresenter_Factory create(
      Provider<WakeUpTimeContract.View> viewProvider) {
    return new WakeUpTimePresenter_Factory(viewProvider);
  }

  public static WakeUpTimePresenter newInstance(WakeUpTimeContract.View view) {
    return new WakeUpTimePresenter(view);
  }
}
