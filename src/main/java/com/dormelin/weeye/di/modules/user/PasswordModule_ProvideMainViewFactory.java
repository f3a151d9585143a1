/*
 * Hands the PasswordContract.View held by a PasswordModule to Dagger. Both get() and the static
 * provideMainView call the module's provideMainView, so each request asks the module again.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.PasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordModule_ProvideMainViewFactory implements Factory<PasswordContract.View> {
  private final PasswordModule module;

  public PasswordModule_ProvideMainViewFactory(PasswordModule module) {
    this.module = module;
  }

  @Override
  public PasswordContract.View get() {
    return provideMainView(module);
  }

  public static PasswordModule_ProvideMainViewFactory create(PasswordModule module) {
    return new PasswordModule_ProvideMainViewFactory(module);
  }

  /**
   * Dagger's Preconditions throws a NullPointerException if the module returns null, so injected
   * code never receives a null view.
   */
  public static PasswordContract.View provideMainView(PasswordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
