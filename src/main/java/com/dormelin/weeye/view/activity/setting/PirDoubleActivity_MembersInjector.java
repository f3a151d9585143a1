/*
 * Fills the presenter field of a PirDoubleActivity from a Provider: the constructor or create
 * keeps the Provider, and each injectMembers call takes one presenter from it and hands it to
 * injectPresenter, which writes the field directly, so that field cannot be private.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.PirDoublePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PirDoubleActivity_MembersInjector implements MembersInjector<PirDoubleActivity> {
  private final Provider<PirDoublePresenter> presenterProvider;

  public PirDoubleActivity_MembersInjector(Provider<PirDoublePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PirDoubleActivity> create(
      Provider<PirDoublePresenter> presenterProvider) {
    return new PirDoubleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PirDoubleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PirDoubleActivity instance, PirDoublePresenter presenter) {
    instance.presenter = presenter;
  }
}
