/*
 * Serves LoginContract.View as a Dagger Factory around LoginModule; each get() calls the module's
 * provideMainView() again and rejects a null result, so whether one view instance is shared is up
 * to the module.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideMainViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideMainViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideMainView(module);
  }

  public static LoginModule_ProvideMainViewFactory create(LoginModule module) {
    return new LoginModule_ProvideMainViewFactory(module);
  }

  /**
   * Static form taking the module directly; get() delegates here.
   */
  public static LoginContract.View provideMainView(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
