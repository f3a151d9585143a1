/*
 * Fills LightPirActivity's presenter field for Dagger: injectMembers takes a presenter from the
 * provider on each call and assigns it through injectPresenter.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.LightPirPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightPirActivity_MembersInjector implements MembersInjector<LightPirActivity> {
  private final Provider<LightPirPresenter> presenterProvider;

  public LightPirActivity_MembersInjector(Provider<LightPirPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LightPirActivity> create(
      Provider<LightPirPresenter> presenterProvider) {
    return new LightPirActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LightPirActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class and the activity must share a
   * package.
   */
  public static void injectPresenter(LightPirActivity instance, LightPirPresenter presenter) {
    instance.presenter = presenter;
  }
}
