/*
 * Hands the AccountContract.View held by an AccountModule to Dagger. Both get() and the static
 * provideMainView call the module's provideMainView, so each request asks the module again.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideMainViewFactory implements Factory<AccountContract.View> {
  private final AccountModule module;

  public AccountModule_ProvideMainViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountContract.View get() {
    return provideMainView(module);
  }

  public static AccountModule_ProvideMainViewFactory create(AccountModule module) {
    return new AccountModule_ProvideMainViewFactory(module);
  }

  /**
   * Dagger's Preconditions throws a NullPointerException if the module returns null, so injected
   * code never receives a null view.
   */
  public static AccountContract.View provideMainView(AccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
