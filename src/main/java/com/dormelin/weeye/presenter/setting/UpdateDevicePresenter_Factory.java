/*
 * Dagger factory for UpdateDevicePresenter: get() takes a view from the provider on each call and
 * builds a new presenter, while the static create and newInstance build the factory or a presenter
 * directly.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDevicePresenter_Factory implements Factory<UpdateDevicePresenter> {
  private final Provider<UpdateDeviceContract.View> viewProvider;

  public UpdateDevicePresenter_Factory(Provider<UpdateDeviceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UpdateDevicePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static UpdateDevicePresenter_Factory create(
      Provider<UpdateDeviceContract.View> viewProvider) {
    return new UpdateDevicePresenter_Factory(viewProvider);
  }

  public static UpdateDevicePresenter newInstance(UpdateDeviceContract.View view) {
    return new UpdateDevicePresenter(view);
  }
}
