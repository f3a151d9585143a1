/*
 * Supplies BellCallPresenter objects from a Provider of the call view. get fetches a view and
 * builds a new presenter on every call, and the static create and newInstance make the factory or
 * the presenter directly.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BellCallPresenter_Factory implements Factory<BellCallPresenter> {
  private final Provider<BellCallContract.View> viewProvider;

  public BellCallPresenter_Factory(Provider<BellCallContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BellCallPresenter get() {
    // Nothing is cached, so repeated get calls return distinct presenters.
    return newInstance(viewProvider.get());
  }

  public static BellCallPresenter_Factory create(Provider<BellCallContract.View> viewProvider) {
    return new BellCallPresenter_Factory(viewProvider);
  }

  public static BellCallPresenter newInstance(BellCallContract.View view) {
    return new BellCallPresenter(view);
  }
}
