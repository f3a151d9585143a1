/*
 * Dagger factory for OnvifSettingPresenter. create wraps a view provider, and each get takes a
 * fresh view from it and calls newInstance, which runs the @Inject constructor. Every get
 * therefore returns a new presenter rather than a shared one.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnvifSettingPresenter_Factory implements Factory<OnvifSettingPresenter> {
  private final Provider<OnvifSettingContact.View> viewProvider;

  public OnvifSettingPresenter_Factory(Provider<OnvifSettingContact.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OnvifSettingPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static OnvifSettingPresenter_Factory create(
      Provider<OnvifSettingContact.View> viewProvider) {
    return new OnvifSettingPresenter_Factory(viewProvider);
  }

  public static OnvifSettingPresenter newInstance(OnvifSettingContact.View view) {
    return new OnvifSettingPresenter(view);
  }
}
