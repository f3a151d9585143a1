/*
 * Dagger members injector for OnvifSettingActivity. Each injectMembers call gets a presenter from
 * the provider and hands it to injectPresenter, which writes the activity's package-visible
 * presenter field directly. create is a static factory that wraps the same provider.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.OnvifSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnvifSettingActivity_MembersInjector implements MembersInjector<OnvifSettingActivity> {
  private final Provider<OnvifSettingPresenter> presenterProvider;

  public OnvifSettingActivity_MembersInjector(Provider<OnvifSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnvifSettingActivity> create(
      Provider<OnvifSettingPresenter> presenterProvider) {
    return new OnvifSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnvifSettingActivity instance) {
    // Each injection calls presenterProvider.get(), so the provider's scope decides whether
    // activities share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnvifSettingActivity instance,
      OnvifSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
