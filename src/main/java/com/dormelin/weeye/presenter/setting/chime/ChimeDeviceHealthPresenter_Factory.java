/*
 * Builds a ChimeDeviceHealthPresenter for Dagger's Factory interface. Each get() call takes a view
 * from the injected provider and passes it to the constructor. The static create() and
 * newInstance() methods expose those same two steps.
 */
package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeDeviceHealthPresenter_Factory implements Factory<ChimeDeviceHealthPresenter> {
  private final Provider<ChimeDeviceHealthContract.View> viewProvider;

  public ChimeDeviceHealthPresenter_Factory(Provider<ChimeDeviceHealthContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChimeDeviceHealthPresenter get() {
    // The provider is asked again on every call, so each get() builds a new presenter around
    // whatever view the provider returns.
    return newInstance(viewProvider.get());
  }

  public static ChimeDeviceHealthPresenter_Factory create(
      Provider<ChimeDeviceHealthContract.View> viewProvider) {
    return new ChimeDeviceHealthPresenter_Factory(viewProvider);
  }

  public static ChimeDeviceHealthPresenter newInstance(ChimeDeviceHealthContract.View view) {
    return new ChimeDeviceHealthPresenter(view);
  }
}
