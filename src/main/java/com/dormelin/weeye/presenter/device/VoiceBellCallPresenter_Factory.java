/*
 * Supplies VoiceBellCallPresenter instances to Dagger. Each get call takes a view from the
 * provider and builds a new presenter with it. create builds the factory and newInstance builds a
 * presenter directly.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceBellCallPresenter_Factory implements Factory<VoiceBellCallPresenter> {
  private final Provider<VoiceBellCallContract.View> viewProvider;

  public VoiceBellCallPresenter_Factory(Provider<VoiceBellCallContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VoiceBellCallPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static VoiceBellCallPresenter_Factory create(
      Provider<VoiceBellCallContract.View> viewProvider) {
    return new VoiceBellCallPresenter_Factory(viewProvider);
  }

  public static VoiceBellCallPresenter newInstance(VoiceBellCallContract.View view) {
    return new VoiceBellCallPresenter(view);
  }
}
