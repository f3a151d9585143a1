/*
 * Dagger members injector for LoginActivity. Each injectMembers call takes a presenter from the
 * provider and passes it to the static injectPresenter, which assigns the activity's presenter
 * field directly, so that field must be visible to this package.
 */
package com.dormelin.weeye.view.activity.user;

import com.dormelin.weeye.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance,
      LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
