/*
 * Supplies BasicFeatureContract.View to Dagger by asking the wrapped BasicFeatureModule on every
 * get call; create and the constructor only store the module, and nothing is cached between calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BasicFeatureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicFeatureModule_ProvideViewFactory
    implements Factory<BasicFeatureContract.View> {
  private final BasicFeatureModule module;

  public BasicFeatureModule_ProvideViewFactory(BasicFeatureModule module) {
    this.module = module;
  }

  @Override
  public BasicFeatureContract.View get() {
    return provideView(module);
  }

  public static BasicFeatureModule_ProvideViewFactory create(BasicFeatureModule module) {
    return new BasicFeatureModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static BasicFeatureContract.View provideView(BasicFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
