/*
 * Builds LeaveMessagePresenter for Dagger. get takes a view from the provider on each call and
 * passes it to the constructor, so each call yields a new presenter; newInstance builds one
 * straight from a view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveMessagePresenter_Factory implements Factory<LeaveMessagePresenter> {
  private final Provider<LeaveMessageContract.View> viewProvider;

  public LeaveMessagePresenter_Factory(Provider<LeaveMessageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LeaveMessagePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static LeaveMessagePresenter_Factory create(
      Provider<LeaveMessageContract.View> viewProvider) {
    return new LeaveMessagePresenter_Factory(viewProvider);
  }

  public static LeaveMessagePresenter newInstance(LeaveMessageContract.View view) {
    return new LeaveMessagePresenter(view);
  }
}
