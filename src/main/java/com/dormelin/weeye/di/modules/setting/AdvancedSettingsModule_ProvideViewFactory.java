/*
 * Supplies AdvancedSettingsContract.View to Dagger by asking the wrapped AdvancedSettingsModule on
 * every get call; create and the constructor only store the module, and nothing is cached between
 * separate calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.AdvancedSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedSettingsModule_ProvideViewFactory
    implements Factory<AdvancedSettingsContract.View> {
  private final AdvancedSettingsModule module;

  public AdvancedSettingsModule_ProvideViewFactory(AdvancedSettingsModule module) {
    this.module = module;
  }

  @Override
  public AdvancedSettingsContract.View get() {
    return provideView(module);
  }

  public static AdvancedSettingsModule_ProvideViewFactory create(AdvancedSettingsModule module) {
    return new AdvancedSettingsModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static AdvancedSettingsContract.View provideView(AdvancedSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
