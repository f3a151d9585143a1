/*
 * Supplies CameraSettingContract.View to Dagger by asking the wrapped CameraSettingNewModule on
 * every get call; create and the constructor only store the module, and nothing is cached between
 * calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.CameraSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSettingNewModule_ProvideViewFactory
    implements Factory<CameraSettingContract.View> {
  private final CameraSettingNewModule module;

  public CameraSettingNewModule_ProvideViewFactory(CameraSettingNewModule module) {
    this.module = module;
  }

  @Override
  public CameraSettingContract.View get() {
    return provideView(module);
  }

  public static CameraSettingNewModule_ProvideViewFactory create(CameraSettingNewModule module) {
    return new CameraSettingNewModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static CameraSettingContract.View provideView(CameraSettingNewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
