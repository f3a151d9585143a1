/*
 * Dagger member injector for SoundLightAlarmActivity: it keeps a presenter provider and, when
 * injectMembers runs, takes a presenter from that provider and writes it into the activity's
 * presenter field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SoundLightAlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundLightAlarmActivity_MembersInjector implements MembersInjector<SoundLightAlarmActivity> {
  private final Provider<SoundLightAlarmPresenter> presenterProvider;

  public SoundLightAlarmActivity_MembersInjector(
      Provider<SoundLightAlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoundLightAlarmActivity> create(
      Provider<SoundLightAlarmPresenter> presenterProvider) {
    return new SoundLightAlarmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SoundLightAlarmActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SoundLightAlarmActivity instance,
      SoundLightAlarmPresenter presenter) {
    instance.presenter = presenter;
  }
}
