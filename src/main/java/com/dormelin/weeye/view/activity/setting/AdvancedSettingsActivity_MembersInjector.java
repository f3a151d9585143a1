/*
 * Dagger members injector that fills the presenter field of an AdvancedSettingsActivity.
 * injectMembers asks the wrapped Provider for a presenter and hands it to the static
 * injectPresenter, which only assigns the field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.AdvancedSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 高级设置
 */
public final class AdvancedSettingsActivity_MembersInjector implements MembersInjector<AdvancedSettingsActivity> {
  private final Provider<AdvancedSettingsPresenter> presenterProvider;

  public AdvancedSettingsActivity_MembersInjector(Provider<AdvancedSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedSettingsActivity> create(Provider<AdvancedSettingsPresenter> presenterProvider) {
    return new AdvancedSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedSettingsActivity instance) {
    // A new get() call is made on each injection, so whether activities share a presenter depends
    // on the Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdvancedSettingsActivity instance,
      AdvancedSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
