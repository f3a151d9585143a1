/*
 * Dagger factory for AdvancedSettingsPresenter; each get pulls a view from the provider and
 * constructs a new presenter, so no instance is cached here.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedSettingsPresenter_Factory implements Factory<AdvancedSettingsPresenter> {
  private final Provider<AdvancedSettingsContract.View> viewProvider;

  public AdvancedSettingsPresenter_Factory(Provider<AdvancedSettingsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AdvancedSettingsPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static AdvancedSettingsPresenter_Factory create(
      Provider<AdvancedSettingsContract.View> viewProvider) {
    return new AdvancedSettingsPresenter_Factory(viewProvider);
  }

  /**
   * Static path that skips the provider, used when the view is already at hand.
   */
  public static AdvancedSettingsPresenter newInstance(AdvancedSettingsContract.View view) {
    return new AdvancedSettingsPresenter(view);
  }
}
