/*
 * Serves MessageSearchContract.View as a Dagger Factory around MessageSearchModule; get(), and the
 * static provideMainView it delegates to, call the module on every request and raise
 * NullPointerException if the module holds a null view.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.MessageSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSearchModule_ProvideMainViewFactory
    implements Factory<MessageSearchContract.View> {
  private final MessageSearchModule module;

  public MessageSearchModule_ProvideMainViewFactory(MessageSearchModule module) {
    this.module = module;
  }

  @Override
  public MessageSearchContract.View get() {
    return provideMainView(module);
  }

  /**
   * Builds a factory bound to the given module; no view is fetched until get() is called.
   */
  public static MessageSearchModule_ProvideMainViewFactory create(MessageSearchModule module) {
    return new MessageSearchModule_ProvideMainViewFactory(module);
  }

  public static MessageSearchContract.View provideMainView(MessageSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
