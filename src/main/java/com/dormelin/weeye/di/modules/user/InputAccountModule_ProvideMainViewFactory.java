/*
 * Supplies the InputAccountContract.View from an InputAccountModule. Both get() and the static
 * provideMainView forward to the module's provideMainView, so nothing is cached between requests.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.InputAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputAccountModule_ProvideMainViewFactory implements Factory<InputAccountContract.View> {
  private final InputAccountModule module;

  public InputAccountModule_ProvideMainViewFactory(InputAccountModule module) {
    this.module = module;
  }

  @Override
  public InputAccountContract.View get() {
    return provideMainView(module);
  }

  public static InputAccountModule_ProvideMainViewFactory create(InputAccountModule module) {
    return new InputAccountModule_ProvideMainViewFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException from Dagger's Preconditions
   * instead of being injected.
   */
  public static InputAccountContract.View provideMainView(InputAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
