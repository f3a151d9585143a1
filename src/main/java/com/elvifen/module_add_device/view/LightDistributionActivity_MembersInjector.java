/*
 * Sets the presenter of a LightDistributionActivity: injectMembers requests a
 * LightDistributionPresenter from the provider held in a final field and passes it to
 * injectPresenter, which stores it in the activity.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.LightDistributionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightDistributionActivity_MembersInjector implements MembersInjector<LightDistributionActivity> {
  /**
   * Kept for the injector's lifetime and queried again each time injectMembers runs.
   */
  private final Provider<LightDistributionPresenter> presenterProvider;

  public LightDistributionActivity_MembersInjector(Provider<LightDistributionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LightDistributionActivity> create(Provider<LightDistributionPresenter> presenterProvider) {
    return new LightDistributionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LightDistributionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LightDistributionActivity instance, LightDistributionPresenter presenter) {
    instance.presenter = presenter;
  }
}
