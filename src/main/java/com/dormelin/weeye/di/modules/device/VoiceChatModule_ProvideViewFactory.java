/*
 * Serves VoiceChatContract.View as a Dagger Factory around VoiceChatModule; get(), and the static
 * provideView it delegates to, call the module's provideView() on every request and raise
 * NullPointerException when it returns null.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.VoiceChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceChatModule_ProvideViewFactory implements Factory<VoiceChatContract.View> {
  private final VoiceChatModule module;

  public VoiceChatModule_ProvideViewFactory(VoiceChatModule module) {
    this.module = module;
  }

  @Override
  public VoiceChatContract.View get() {
    return provideView(module);
  }

  /**
   * Builds a factory bound to the given module; nothing is fetched until get().
   */
  public static VoiceChatModule_ProvideViewFactory create(VoiceChatModule module) {
    return new VoiceChatModule_ProvideViewFactory(module);
  }

  public static VoiceChatContract.View provideView(VoiceChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
