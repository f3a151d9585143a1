/*
 * Assigns a PasswordPresenter to the activity's presenter field during injection. create and the
 * constructor keep the provider; injectMembers asks it for a presenter on each call and stores it
 * through injectPresenter, which can also be called directly with any presenter.
 */
package com.dormelin.weeye.view.activity.user;

import com.dormelin.weeye.presenter.user.PasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<PasswordPresenter> presenterProvider;

  public PasswordActivity_MembersInjector(Provider<PasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<PasswordPresenter> presenterProvider) {
    return new PasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordActivity instance, PasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
