/*
 * Dagger members injector that fills the presenter field of WakeUpTimeActivity. injectMembers
 * fetches a presenter from the Provider on each call and passes it to injectPresenter, which
 * assigns the public field directly.
 */
package com.dormelin.weeye.view.activity.setting.voicebell;

import com.dormelin.weeye.presenter.setting.voicebell.WakeUpTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WakeUpTimeActivity_MembersInjector implements MembersInjector<WakeUpTimeActivity> {
  private final Provider<WakeUpTimePresenter> presenterProvider;

  public WakeUpTimeActivity_MembersInjector(Provider<WakeUpTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WakeUpTimeActivity> create(
      Provider<WakeUpTimePresenter> presenterProvider) {
    return new WakeUpTimeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WakeUpTimeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WakeUpTimeActivity instance,
      WakeUpTimePresenter presenter) {
    instance.presenter = presenter;
  }
}
