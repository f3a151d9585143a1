/*
 * Dagger members injector that assigns an SdCardPresenter to SdCardActivity's presenter field.
 * injectMembers takes one presenter from the provider on each call, and injectPresenter does the
 * plain assignment for any presenter instance it is given.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SdCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SdCardActivity_MembersInjector implements MembersInjector<SdCardActivity> {
  private final Provider<SdCardPresenter> presenterProvider;

  public SdCardActivity_MembersInjector(Provider<SdCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SdCardActivity> create(
      Provider<SdCardPresenter> presenterProvider) {
    return new SdCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SdCardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SdCardActivity instance, SdCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
