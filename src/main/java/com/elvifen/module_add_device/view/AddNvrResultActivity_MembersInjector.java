/*
 * Fills in the presenter field of an AddNvrResultActivity: injectMembers takes one
 * AddNvrResultPresenter from the stored Provider and passes it to the static injectPresenter,
 * which assigns it.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.AddNvrResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNvrResultActivity_MembersInjector implements MembersInjector<AddNvrResultActivity> {
  private final Provider<AddNvrResultPresenter> presenterProvider;

  public AddNvrResultActivity_MembersInjector(Provider<AddNvrResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddNvrResultActivity> create(Provider<AddNvrResultPresenter> presenterProvider) {
    return new AddNvrResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddNvrResultActivity instance) {
    // Calls get() on every injection; whether repeated calls share one presenter depends on how
    // the provider was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddNvrResultActivity instance, AddNvrResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
