/*
 * Creates a new PasswordPresenter on each get call, passing the view taken from the injected
 * provider; the static helpers let callers build either the factory or a presenter directly.
 */
package com.dormelin.weeye.presenter.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<PasswordContract.View> viewProvider;

  public PasswordPresenter_Factory(Provider<PasswordContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PasswordPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static PasswordPresenter_Factory create(Provider<PasswordContract.View> viewProvider) {
    return new PasswordPresenter_Factory(viewProvider);
  }

  public static PasswordPresenter newInstance(PasswordContract.View view) {
    return new PasswordPresenter(view);
  }
}
