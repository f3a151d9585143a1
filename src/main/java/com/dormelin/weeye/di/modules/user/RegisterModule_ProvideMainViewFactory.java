/*
 * Hands the RegisterContract.View held by a RegisterModule to Dagger. Both get() and the static
 * provideMainView call the module's provideMainView, so each request asks the module again.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideMainViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideMainViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideMainView(module);
  }

  public static RegisterModule_ProvideMainViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideMainViewFactory(module);
  }

  /**
   * Dagger's Preconditions throws a NullPointerException if the module returns null, so injected
   * code never receives a null view.
   */
  public static RegisterContract.View provideMainView(RegisterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
