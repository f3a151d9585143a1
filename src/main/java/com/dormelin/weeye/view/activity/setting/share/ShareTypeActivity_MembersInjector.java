/*
 * Dagger members injector for ShareTypeActivity. It holds a Provider of the presenter, and
 * injectMembers takes one value from it and assigns it to the activity's package-visible presenter
 * field. The static create and injectPresenter let a component build the injector or set the field
 * directly.
 */
package com.dormelin.weeye.view.activity.setting.share;

import com.dormelin.weeye.presenter.setting.ShareTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareTypeActivity_MembersInjector implements MembersInjector<ShareTypeActivity> {
  private final Provider<ShareTypePresenter> presenterProvider;

  public ShareTypeActivity_MembersInjector(Provider<ShareTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareTypeActivity> create(
      Provider<ShareTypePresenter> presenterProvider) {
    return new ShareTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareTypeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareTypeActivity instance, ShareTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
