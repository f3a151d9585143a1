/*
 * Serves VoiceBellCallContract.View as a Dagger Factory around VoiceBellCallModule; get(), and the
 * static provideView it delegates to, call the module's provideView() on every request and raise
 * NullPointerException when it returns null.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.VoiceBellCallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceBellCallModule_ProvideViewFactory implements Factory<VoiceBellCallContract.View> {
  private final VoiceBellCallModule module;

  public VoiceBellCallModule_ProvideViewFactory(VoiceBellCallModule module) {
    this.module = module;
  }

  @Override
  public VoiceBellCallContract.View get() {
    return provideView(module);
  }

  /**
   * Builds a factory bound to the given module; nothing is fetched until get().
   */
  public static VoiceBellCallModule_ProvideViewFactory create(VoiceBellCallModule module) {
    return new VoiceBellCallModule_ProvideViewFactory(module);
  }

  public static VoiceBellCallContract.View provideView(VoiceBellCallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
