/*
 * Puts a VisitorMessagePresenter into VisitorMessageFragment's presenter field, taking the value
 * from the Provider it was built with. Each injectMembers call asks the provider for a presenter
 * and writes it into the field directly. The field is package-private, which is why this class
 * lives in the same package as the fragment.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.device.VisitorMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorMessageFragment_MembersInjector implements MembersInjector<VisitorMessageFragment> {
  private final Provider<VisitorMessagePresenter> presenterProvider;

  public VisitorMessageFragment_MembersInjector(Provider<VisitorMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitorMessageFragment> create(
      Provider<VisitorMessagePresenter> presenterProvider) {
    return new VisitorMessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisitorMessageFragment instance) {
    // get() is called once for each injected instance, so the provider decides whether fragments
    // share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      VisitorMessageFragment instance, VisitorMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
