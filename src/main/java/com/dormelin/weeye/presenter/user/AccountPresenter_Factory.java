/*
 * Dagger factory for AccountPresenter: each get() pulls a view from the provider and constructs a
 * fresh presenter, and the static create and newInstance build the factory and the presenter
 * without an instance.
 */
package com.dormelin.weeye.presenter.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountContract.View> viewProvider;

  public AccountPresenter_Factory(Provider<AccountContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<AccountContract.View> viewProvider) {
    return new AccountPresenter_Factory(viewProvider);
  }

  public static AccountPresenter newInstance(AccountContract.View view) {
    return new AccountPresenter(view);
  }
}
