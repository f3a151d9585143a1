/*
 * Supplies RegionPresenter instances for Dagger by passing the Provider's RegionContract.View into
 * the RegionPresenter constructor.
 */
package com.dormelin.weeye.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionPresenter_Factory implements Factory<RegionPresenter> {
  private final Provider<RegionContract.View> viewProvider;

  public RegionPresenter_Factory(Provider<RegionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RegionPresenter get() {
    // Every get call creates a new presenter, so presenter state is never shared between calls.
    return newInstance(viewProvider.get());
  }

  public static RegionPresenter_Factory create(Provider<RegionContract.View> viewProvider) {
    return new RegionPresenter_Factory(viewProvider);
  }

  public static RegionPresenter newInstance(RegionContract.View view) {
    return new RegionPresenter(view);
  }
}
