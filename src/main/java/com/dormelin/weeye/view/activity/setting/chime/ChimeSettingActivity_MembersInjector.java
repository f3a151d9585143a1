/*
 * Dagger members injector that fills ChimeSettingActivity's presenter field from a provider. The
 * component calls injectMembers during onCreate, and that has to happen before the activity calls
 * presenter.initData.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeSettingActivity_MembersInjector implements MembersInjector<ChimeSettingActivity> {
  private final Provider<ChimeSettingPresenter> presenterProvider;

  public ChimeSettingActivity_MembersInjector(Provider<ChimeSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeSettingActivity> create(
      Provider<ChimeSettingPresenter> presenterProvider) {
    return new ChimeSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeSettingActivity instance) {
    // A presenter is taken from the provider each time injectMembers runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeSettingActivity instance,
      ChimeSettingPresenter presenter) {
    // A direct assignment, which works because the activity's field is package-private and in the
    // same package.
    instance.presenter = presenter;
  }
}
