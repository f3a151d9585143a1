/*
 * Builds PairPlayBackPresenter instances for Dagger from a provider of the screen's View. Each
 * get() asks the provider for a view and constructs a new presenter with it, and newInstance does
 * the same from a view passed in directly.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairPlayBackPresenter_Factory implements Factory<PairPlayBackPresenter> {
  private final Provider<PairPlayBackContract.View> viewProvider;

  public PairPlayBackPresenter_Factory(Provider<PairPlayBackContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PairPlayBackPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static PairPlayBackPresenter_Factory create(
      Provider<PairPlayBackContract.View> viewProvider) {
    return new PairPlayBackPresenter_Factory(viewProvider);
  }

  public static PairPlayBackPresenter newInstance(PairPlayBackContract.View view) {
    return new PairPlayBackPresenter(view);
  }
}
