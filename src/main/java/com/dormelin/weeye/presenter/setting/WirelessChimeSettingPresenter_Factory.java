/*
 * Dagger factory for WirelessChimeSettingPresenter. get takes a view from the provider on every
 * call and builds a fresh presenter through newInstance, so no instance is kept. create wraps a
 * provider in a new factory, and newInstance builds a presenter from a view passed directly.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WirelessChimeSettingPresenter_Factory implements Factory<WirelessChimeSettingPresenter> {
  private final Provider<WirelessChimeSettingContract.View> viewProvider;

  public WirelessChimeSettingPresenter_Factory(Provider<WirelessChimeSettingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WirelessChimeSettingPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static WirelessChimeSettingPresenter_Factory create(
          Provider<WirelessChimeSettingContract.View> viewProvider) {
    return new WirelessChimeSettingPresenter_Factory(viewProvider);
  }

  public static WirelessChimeSettingPresenter newInstance(WirelessChimeSettingContract.View view) {
    return new WirelessChimeSettingPresenter(view);
  }
}
