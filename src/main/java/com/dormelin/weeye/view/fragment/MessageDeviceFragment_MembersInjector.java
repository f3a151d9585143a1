/*
 * Supplies MessageDeviceFragment with its MessageDevicePresenter. On each call, injectMembers asks
 * the stored provider for a presenter and writes it straight into the fragment's field through
 * injectPresenter.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.device.MessageDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDeviceFragment_MembersInjector
    implements MembersInjector<MessageDeviceFragment> {
  private final Provider<MessageDevicePresenter> presenterProvider;

  public MessageDeviceFragment_MembersInjector(
      Provider<MessageDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDeviceFragment> create(
      Provider<MessageDevicePresenter> presenterProvider) {
    return new MessageDeviceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageDeviceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MessageDeviceFragment instance, MessageDevicePresenter presenter) {
    // This is a direct field write, so presenter must be visible from this package rather than
    // private.
    instance.presenter = presenter;
  }
}
