/*
 * Dagger factory for PirPresenter. create stores the view provider, and each get takes a view from
 * it and builds a new PirPresenter through newInstance's direct constructor call.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PirPresenter_Factory implements Factory<PirPresenter> {
  private final Provider<PirContract.View> viewProvider;

  public PirPresenter_Factory(Provider<PirContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PirPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static PirPresenter_Factory create(Provider<PirContract.View> viewProvider) {
    return new PirPresenter_Factory(viewProvider);
  }

  public static PirPresenter newInstance(PirContract.View view) {
    return new PirPresenter(view);
  }
}
