/*
 * Dagger factory for MyInformationPresenter: get() builds a new presenter around a view fetched
 * from the provider on that call, and the static create and newInstance make the factory or the
 * presenter directly.
 */
package com.dormelin.weeye.presenter.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInformationPresenter_Factory
    implements Factory<MyInformationPresenter> {
  private final Provider<MyInformationContract.View> viewProvider;

  public MyInformationPresenter_Factory(Provider<MyInformationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MyInformationPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static MyInformationPresenter_Factory create(
      Provider<MyInformationContract.View> viewProvider) {
    return new MyInformationPresenter_Factory(viewProvider);
  }

  public static MyInformationPresenter newInstance(MyInformationContract.View view) {
    return new MyInformationPresenter(view);
  }
}
