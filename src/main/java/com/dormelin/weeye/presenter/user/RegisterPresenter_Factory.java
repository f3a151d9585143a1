/*
 * Supplies RegisterPresenter instances for dependency injection. Each get() call asks the provider
 * for a view and builds a new presenter around it, so every call yields a separate instance;
 * create and newInstance offer the same steps statically.
 */
package com.dormelin.weeye.presenter.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> viewProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<RegisterContract.View> viewProvider) {
    return new RegisterPresenter_Factory(viewProvider);
  }

  public static RegisterPresenter newInstance(RegisterContract.View view) {
    return new RegisterPresenter(view);
  }
}
