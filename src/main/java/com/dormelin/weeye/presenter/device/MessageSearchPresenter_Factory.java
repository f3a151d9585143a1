/*
 * Dagger factory for MessageSearchPresenter: every get() call reads a view from the provider and
 * returns a new presenter built around it, and newInstance does the same construction for a view
 * that is already at hand.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSearchPresenter_Factory implements Factory<MessageSearchPresenter> {
  private final Provider<MessageSearchContract.View> viewProvider;

  public MessageSearchPresenter_Factory(Provider<MessageSearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageSearchPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static MessageSearchPresenter_Factory create(
      Provider<MessageSearchContract.View> viewProvider) {
    return new MessageSearchPresenter_Factory(viewProvider);
  }

  public static MessageSearchPresenter newInstance(MessageSearchContract.View view) {
    return new MessageSearchPresenter(view);
  }
}
