/*
 * Supplies a MyInformationActivity with its presenter: injectMembers takes one instance from the
 * provider on each call and assigns it through injectPresenter, which can also be called directly.
 */
package com.dormelin.weeye.view.activity.user;

import com.dormelin.weeye.presenter.user.MyInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInformationActivity_MembersInjector implements MembersInjector<MyInformationActivity> {
  private final Provider<MyInformationPresenter> presenterProvider;

  public MyInformationActivity_MembersInjector(Provider<MyInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyInformationActivity> create(
      Provider<MyInformationPresenter> presenterProvider) {
    return new MyInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyInformationActivity instance) {
    // Each call asks the provider afresh; whether that yields a new presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyInformationActivity instance,
      MyInformationPresenter presenter) {
    instance.presenter = presenter;
  }
}
