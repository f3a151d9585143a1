/*
 * Builds VisitorMessagePresenter instances for Dagger. Each call to get fetches a View from the
 * stored provider and passes it to newInstance, so every get returns a new presenter. The static
 * create and newInstance methods build the factory or a presenter directly.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorMessagePresenter_Factory
    implements Factory<VisitorMessagePresenter> {
  private final Provider<VisitorMessageContract.View> viewProvider;

  public VisitorMessagePresenter_Factory(Provider<VisitorMessageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VisitorMessagePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static VisitorMessagePresenter_Factory create(
      Provider<VisitorMessageContract.View> viewProvider) {
    return new VisitorMessagePresenter_Factory(viewProvider);
  }

  public static VisitorMessagePresenter newInstance(VisitorMessageContract.View view) {
    return new VisitorMessagePresenter(view);
  }
}
