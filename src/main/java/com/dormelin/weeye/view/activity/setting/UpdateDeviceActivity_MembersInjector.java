/*
 * Sets the activity's presenter field from a Provider: a new injector is built with the provider,
 * and each injectMembers call fetches one presenter and assigns it.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.UpdateDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDeviceActivity_MembersInjector implements MembersInjector<UpdateDeviceActivity> {
  /**
   * Asked once for each injectMembers call.
   */
  private final Provider<UpdateDevicePresenter> presenterProvider;

  public UpdateDeviceActivity_MembersInjector(Provider<UpdateDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateDeviceActivity> create(
      Provider<UpdateDevicePresenter> presenterProvider) {
    return new UpdateDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateDeviceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the activity's presenter field is not
   * private.
   */
  public static void injectPresenter(UpdateDeviceActivity instance,
      UpdateDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
