/*
 * Dagger factory for NoSenseApConnectPresenter that asks its view provider for a view on each get
 * call and builds a new presenter each time, so two calls give two presenters. create wraps a
 * provider in a factory, and newInstance builds a presenter straight from a given view.
 */
package com.elvifen.module_add_device.presenter;

import com.elvifen.module_add_device.contract.NoSenseApConnectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoSenseApConnectPresenter_Factory implements Factory<NoSenseApConnectPresenter> {
  private final Provider<NoSenseApConnectContract.View> viewProvider;

  public NoSenseApConnectPresenter_Factory(Provider<NoSenseApConnectContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NoSenseApConnectPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static NoSenseApConnectPresenter_Factory create(
      Provider<NoSenseApConnectContract.View> viewProvider) {
    return new NoSenseApConnectPresenter_Factory(viewProvider);
  }

  public static NoSenseApConnectPresenter newInstance(NoSenseApConnectContract.View view) {
    return new NoSenseApConnectPresenter(view);
  }
}
