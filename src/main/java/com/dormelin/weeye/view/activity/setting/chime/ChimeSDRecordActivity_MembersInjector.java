/*
 * Dagger members injector that fills ChimeSDRecordActivity's presenter field from a provider. A
 * component calls injectMembers once it has built the activity's dependencies.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSDRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeSDRecordActivity_MembersInjector implements MembersInjector<ChimeSDRecordActivity> {
  private final Provider<ChimeSDRecordPresenter> presenterProvider;

  public ChimeSDRecordActivity_MembersInjector(Provider<ChimeSDRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeSDRecordActivity> create(
      Provider<ChimeSDRecordPresenter> presenterProvider) {
    return new ChimeSDRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeSDRecordActivity instance) {
    // The provider is asked for a presenter on every injection, so whether an instance is reused
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeSDRecordActivity instance,
      ChimeSDRecordPresenter presenter) {
    // A direct field write, which only works because the field is package-private and this class
    // is in the same package.
    instance.presenter = presenter;
  }
}
