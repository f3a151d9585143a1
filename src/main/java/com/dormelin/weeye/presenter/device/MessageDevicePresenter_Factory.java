/*
 * Dagger factory for MessageDevicePresenter: get() takes a view from the provider on each call and
 * builds a new presenter, so every get returns a fresh instance; create wraps a provider, and
 * newInstance builds directly from a view.
 */
package com.dormelin.weeye.presenter.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDevicePresenter_Factory implements Factory<MessageDevicePresenter> {
  private final Provider<MessageDeviceContract.View> viewProvider;

  public MessageDevicePresenter_Factory(Provider<MessageDeviceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageDevicePresenter get() {
    return newInstance(viewProvider.get());
  }

  public static MessageDevicePresenter_Factory create(
      Provider<MessageDeviceContract.View> viewProvider) {
    return new MessageDevicePresenter_Factory(viewProvider);
  }

  public static MessageDevicePresenter newInstance(MessageDeviceContract.View view) {
    return new MessageDevicePresenter(view);
  }
}
