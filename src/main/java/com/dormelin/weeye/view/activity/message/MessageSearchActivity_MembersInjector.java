/*
 * Dagger members injector: injectMembers takes one presenter from the provider and writes it into
 * the activity's presenter field. The static assignment needs that field to be non-private and
 * visible from this package. Injection has to happen before onCreate, which uses the presenter
 * immediately.
 */
package com.dormelin.weeye.view.activity.message;

import com.dormelin.weeye.presenter.device.MessageSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSearchActivity_MembersInjector implements MembersInjector<MessageSearchActivity> {
  private final Provider<MessageSearchPresenter> presenterProvider;

  public MessageSearchActivity_MembersInjector(Provider<MessageSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageSearchActivity> create(
      Provider<MessageSearchPresenter> presenterProvider) {
    return new MessageSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageSearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageSearchActivity instance,
      MessageSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
