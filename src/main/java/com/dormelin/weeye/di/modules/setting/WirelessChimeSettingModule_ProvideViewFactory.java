/*
 * Dagger factory for WirelessChimeSettingContract.View: get() calls the static provideView, which
 * asks the held module for its view and passes it through Preconditions.checkNotNullFromProvides,
 * so a module built with null fails with NullPointerException at injection.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.WirelessChimeSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WirelessChimeSettingModule_ProvideViewFactory
    implements Factory<WirelessChimeSettingContract.View> {
  private final WirelessChimeSettingModule module;

  public WirelessChimeSettingModule_ProvideViewFactory(WirelessChimeSettingModule module) {
    this.module = module;
  }

  @Override
  public WirelessChimeSettingContract.View get() {
    return provideView(module);
  }

  /**
   * Returns a new factory each time; get() still re-reads the module's view on every call.
   */
  public static WirelessChimeSettingModule_ProvideViewFactory create(WirelessChimeSettingModule module) {
    return new WirelessChimeSettingModule_ProvideViewFactory(module);
  }

  public static WirelessChimeSettingContract.View provideView(WirelessChimeSettingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
