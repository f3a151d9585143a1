/*
 * Supplies CameraSettingContract.View to Dagger by asking the wrapped CameraSettingModule on every
 * get call; create and the constructor only store the module, and nothing is cached between calls.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.CameraSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSettingModule_ProvideViewFactory
    implements Factory<CameraSettingContract.View> {
  private final CameraSettingModule module;

  public CameraSettingModule_ProvideViewFactory(CameraSettingModule module) {
    this.module = module;
  }

  @Override
  public CameraSettingContract.View get() {
    return provideView(module);
  }

  public static CameraSettingModule_ProvideViewFactory create(CameraSettingModule module) {
    return new CameraSettingModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module's provideView throws NullPointerException here rather than reaching an
   * injected field.
   */
  public static CameraSettingContract.View provideView(CameraSettingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
