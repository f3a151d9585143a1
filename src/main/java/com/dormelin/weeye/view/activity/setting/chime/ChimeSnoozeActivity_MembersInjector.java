/*
 * Dagger members injector that fills ChimeSnoozeActivity's presenter field from a provider. The
 * component calls injectMembers in onCreate, before the activity calls initData.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeSnoozeActivity_MembersInjector implements MembersInjector<ChimeSnoozeActivity> {
  private final Provider<ChimeSnoozePresenter> presenterProvider;

  public ChimeSnoozeActivity_MembersInjector(
      Provider<ChimeSnoozePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeSnoozeActivity> create(
      Provider<ChimeSnoozePresenter> presenterProvider) {
    return new ChimeSnoozeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeSnoozeActivity instance) {
    // A presenter is fetched from the provider on each call; any reuse of an instance depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeSnoozeActivity instance,
      ChimeSnoozePresenter presenter) {
    // A direct field write, which works because the activity's presenter field is package-private
    // and in the same package.
    instance.presenter = presenter;
  }
}
