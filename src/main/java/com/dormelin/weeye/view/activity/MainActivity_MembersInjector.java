/*
 * Dagger members injector for MainActivity. injectMembers asks the provider for a presenter on
 * every call and writes it straight into the activity's presenter field. The static create and
 * injectPresenter let generated components build the injector or set the field without holding a
 * provider themselves.
 */
package com.dormelin.weeye.view.activity;

import com.dormelin.weeye.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance,
      MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
