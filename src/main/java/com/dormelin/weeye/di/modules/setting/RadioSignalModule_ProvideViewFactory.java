/*
 * Lets Dagger get RadioSignalContract.View from a RadioSignalModule. The instance method get
 * passes to the static provideView, which reads the module's stored view and refuses null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RadioSignalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadioSignalModule_ProvideViewFactory
    implements Factory<RadioSignalContract.View> {
  private final RadioSignalModule module;

  public RadioSignalModule_ProvideViewFactory(RadioSignalModule module) {
    this.module = module;
  }

  @Override
  public RadioSignalContract.View get() {
    return provideView(module);
  }

  public static RadioSignalModule_ProvideViewFactory create(RadioSignalModule module) {
    return new RadioSignalModule_ProvideViewFactory(module);
  }

  public static RadioSignalContract.View provideView(RadioSignalModule instance) {
    // A null view in the module throws NullPointerException here, when it is requested rather than
    // when the module is built.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
