/*
 * Builds a ChimeNetworkPresenter for Dagger's Factory interface. Each get() takes a view from the
 * injected provider and passes it to the constructor, and create() and newInstance() offer the
 * same steps statically.
 */
package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeNetworkPresenter_Factory implements Factory<ChimeNetworkPresenter> {
  private final Provider<ChimeNetworkContract.View> viewProvider;

  public ChimeNetworkPresenter_Factory(Provider<ChimeNetworkContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChimeNetworkPresenter get() {
    // A new presenter is built on every get(), around whatever view the provider returns.
    return newInstance(viewProvider.get());
  }

  public static ChimeNetworkPresenter_Factory create(
      Provider<ChimeNetworkContract.View> viewProvider) {
    return new ChimeNetworkPresenter_Factory(viewProvider);
  }

  public static ChimeNetworkPresenter newInstance(ChimeNetworkContract.View view) {
    return new ChimeNetworkPresenter(view);
  }
}
