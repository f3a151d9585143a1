package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.device.MessageSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSearchFragment_MembersInjector implements MembersInjector<MessageSearchFragment> {
  private final Provider<MessageSearchPresenter> presenterProvider;

  public MessageSearchFragment_MembersInjector(Provider<MessageSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageSearchFragment> create(
      Provider<MessageSearchPresenter> presenterProvider) {
    return new MessageSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageSearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageSearchFragment instance,
      MessageSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
