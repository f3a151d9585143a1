/*
 * Builds a ChimeSDRecordPresenter for Dagger's Factory interface. Each get() takes the Record view
 * from the injected provider and passes it to the constructor, and create() and newInstance()
 * offer the same steps statically.
 */
package com.dormelin.weeye.presenter.setting.chime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeSDRecordPresenter_Factory implements Factory<ChimeSDRecordPresenter> {
  private final Provider<ChimeSDManageContract.Record.View> viewProvider;

  public ChimeSDRecordPresenter_Factory(
      Provider<ChimeSDManageContract.Record.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChimeSDRecordPresenter get() {
    // A new presenter is built on every get(), around whatever view the provider returns.
    return newInstance(viewProvider.get());
  }

  public static ChimeSDRecordPresenter_Factory create(
      Provider<ChimeSDManageContract.Record.View> viewProvider) {
    return new ChimeSDRecordPresenter_Factory(viewProvider);
  }

  public static ChimeSDRecordPresenter newInstance(ChimeSDManageContract.Record.View view) {
    return new ChimeSDRecordPresenter(view);
  }
}
