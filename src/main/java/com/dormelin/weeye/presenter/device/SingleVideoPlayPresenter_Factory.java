/*
 * Builds SingleVideoPlayPresenter instances for Dagger. Each call to get pulls a fresh View from
 * the stored provider and passes it to newInstance, so every get yields a new presenter. The
 * static create and newInstance methods let generated wiring or other code build the factory or a
 * presenter directly.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleVideoPlayPresenter_Factory implements Factory<SingleVideoPlayPresenter> {
  private final Provider<SingleVideoPlayContract.View> viewProvider;

  public SingleVideoPlayPresenter_Factory(Provider<SingleVideoPlayContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SingleVideoPlayPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static SingleVideoPlayPresenter_Factory create(
      Provider<SingleVideoPlayContract.View> viewProvider) {
    return new SingleVideoPlayPresenter_Factory(viewProvider);
  }

  public static SingleVideoPlayPresenter newInstance(SingleVideoPlayContract.View view) {
    return new SingleVideoPlayPresenter(view);
  }
}
