/*
 * Dagger factory that creates a ContactSearchResultPresenter from a view supplied by a Provider;
 * get() asks the provider for a view each time, so every call returns a new presenter.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSearchResultPresenter_Factory implements Factory<ContactSearchResultPresenter> {
  private final Provider<ContactSearchResultContract.View> viewProvider;

  public ContactSearchResultPresenter_Factory(Provider<ContactSearchResultContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ContactSearchResultPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ContactSearchResultPresenter_Factory create(
      Provider<ContactSearchResultContract.View> viewProvider) {
    return new ContactSearchResultPresenter_Factory(viewProvider);
  }

  /**
   * Static path used to build the presenter directly from an existing view.
   */
  public static ContactSearchResultPresenter newInstance(ContactSearchResultContract.View view) {
    return new ContactSearchResultPresenter(view);
  }
}
