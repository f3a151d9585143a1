/*
 * Dagger members injector for RelayManageActivity. injectMembers takes a presenter from the
 * provider on each call and assigns it to the activity's presenter field through the static
 * injectPresenter, which also lets callers set a presenter directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.RelayManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelayManageActivity_MembersInjector implements MembersInjector<RelayManageActivity> {
  private final Provider<RelayManagePresenter> presenterProvider;

  public RelayManageActivity_MembersInjector(Provider<RelayManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RelayManageActivity> create(
      Provider<RelayManagePresenter> presenterProvider) {
    return new RelayManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RelayManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RelayManageActivity instance,
      RelayManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
