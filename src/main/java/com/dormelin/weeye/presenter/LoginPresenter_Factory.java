/*
 * Supplies LoginPresenter instances for Dagger by taking a LoginContract.View from the injected
 * Provider and passing it to the presenter's constructor.
 */
package com.dormelin.weeye.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // A new presenter is built on every get call, with the view fetched from the provider each
    // time.
    return newInstance(viewProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(viewProvider);
  }

  public static LoginPresenter newInstance(LoginContract.View view) {
    return new LoginPresenter(view);
  }
}
