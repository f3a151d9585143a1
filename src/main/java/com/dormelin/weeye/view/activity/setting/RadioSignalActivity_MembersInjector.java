/*
 * Dagger members injector that fills RadioSignalActivity's presenter field: create wraps a
 * provider, and injectMembers takes one presenter from that provider on each call and passes it to
 * the static injectPresenter, which assigns the field directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.RadioSignalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioSignalActivity_MembersInjector implements MembersInjector<RadioSignalActivity> {
  private final Provider<RadioSignalPresenter> presenterProvider;

  public RadioSignalActivity_MembersInjector(Provider<RadioSignalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RadioSignalActivity> create(
      Provider<RadioSignalPresenter> presenterProvider) {
    return new RadioSignalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RadioSignalActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the activity's field directly, so the field must stay visible to this package and
   * cannot be private.
   */
  public static void injectPresenter(RadioSignalActivity instance, RadioSignalPresenter presenter) {
    instance.presenter = presenter;
  }
}
