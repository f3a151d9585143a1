/*
 * Gives a GuideInstallBellActivity its presenter: the stored Provider is asked for a
 * GuideInstallBellPresenter on each injectMembers call, and the static injectPresenter assigns the
 * result to the activity's field.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.GuideInstallBellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideInstallBellActivity_MembersInjector implements MembersInjector<GuideInstallBellActivity> {
  private final Provider<GuideInstallBellPresenter> presenterProvider;

  public GuideInstallBellActivity_MembersInjector(Provider<GuideInstallBellPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideInstallBellActivity> create(Provider<GuideInstallBellPresenter> presenterProvider) {
    return new GuideInstallBellActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideInstallBellActivity instance) {
    // Must run before the activity uses its presenter, or the field is still unset.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GuideInstallBellActivity instance, GuideInstallBellPresenter presenter) {
    instance.presenter = presenter;
  }
}
