/*
 * Dagger member injector that fills PirActivity's presenter field with a PirPresenter taken from a
 * Provider.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.PirPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PirActivity_MembersInjector implements MembersInjector<PirActivity> {
  private final Provider<PirPresenter> presenterProvider;

  public PirActivity_MembersInjector(Provider<PirPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PirActivity> create(Provider<PirPresenter> presenterProvider) {
    return new PirActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PirActivity instance) {
    // Asks the provider on each call, so the provider's binding decides whether instances share
    // one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PirActivity instance, PirPresenter presenter) {
    instance.presenter = presenter;
  }
}
