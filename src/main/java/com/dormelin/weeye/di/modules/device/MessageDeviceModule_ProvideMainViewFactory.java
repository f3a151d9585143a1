/*
 * Serves MessageDeviceContract.View as a Dagger Factory around MessageDeviceModule; get(), and the
 * static provideMainView it delegates to, call the module's provideMainView() on every request and
 * raise NullPointerException when it returns null.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.MessageDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDeviceModule_ProvideMainViewFactory
    implements Factory<MessageDeviceContract.View> {
  private final MessageDeviceModule module;

  public MessageDeviceModule_ProvideMainViewFactory(MessageDeviceModule module) {
    this.module = module;
  }

  @Override
  public MessageDeviceContract.View get() {
    return provideMainView(module);
  }

  /**
   * Builds a factory bound to the given module; no view is fetched until get() is called.
   */
  public static MessageDeviceModule_ProvideMainViewFactory create(MessageDeviceModule module) {
    return new MessageDeviceModule_ProvideMainViewFactory(module);
  }

  public static MessageDeviceContract.View provideMainView(MessageDeviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
