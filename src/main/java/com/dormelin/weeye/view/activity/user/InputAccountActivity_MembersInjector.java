/*
 * Dagger members injector that fills the activity's presenter field. create wraps a provider, and
 * injectMembers asks that provider for a presenter on each call and passes it to the static
 * injectPresenter. injectPresenter writes the field directly, so the field cannot be private.
 */
package com.dormelin.weeye.view.activity.user;

import com.dormelin.weeye.presenter.user.InputAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputAccountActivity_MembersInjector implements MembersInjector<InputAccountActivity> {
  private final Provider<InputAccountPresenter> presenterProvider;

  public InputAccountActivity_MembersInjector(Provider<InputAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputAccountActivity> create(
      Provider<InputAccountPresenter> presenterProvider) {
    return new InputAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputAccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InputAccountActivity instance,
      InputAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
