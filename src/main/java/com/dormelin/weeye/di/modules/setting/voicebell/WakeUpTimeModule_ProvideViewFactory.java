/*
 * Dagger factory for WakeUpTimeContract.View: get() calls the static provideView, which fetches
 * the module's view and checks it with Preconditions.checkNotNullFromProvides, throwing
 * NullPointerException when it is null.
 */
package com.dormelin.weeye.di.modules.setting.voicebell;

import com.dormelin.weeye.presenter.setting.voicebell.WakeUpTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WakeUpTimeModule_ProvideViewFactory
    implements Factory<WakeUpTimeContract.View> {
  private final WakeUpTimeModule module;

  public WakeUpTimeModule_ProvideViewFactory(WakeUpTimeModule module) {
    this.module = module;
  }

  @Override
  public WakeUpTimeContract.View get() {
    return provideView(module);
  }

  /**
   * Creates a new factory per call around the shared module.
   */
  public static WakeUpTimeModule_ProvideViewFactory create(WakeUpTimeModule module) {
    return new WakeUpTimeModule_ProvideViewFactory(module);
  }

  public static WakeUpTimeContract.View provideView(WakeUpTimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
