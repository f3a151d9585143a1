/*
 * Dagger members injector for VoiceBellCallActivity. It holds a Provider of
 * VoiceBellCallPresenter, and each injectMembers call fetches a presenter from it and writes that
 * presenter into the activity's presenter field. The static injectPresenter writes the field
 * directly, so the field must not be private.
 */
package com.dormelin.weeye.view.activity.device;

import com.dormelin.weeye.presenter.device.VoiceBellCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceBellCallActivity_MembersInjector implements MembersInjector<VoiceBellCallActivity> {
  private final Provider<VoiceBellCallPresenter> presenterProvider;

  public VoiceBellCallActivity_MembersInjector(Provider<VoiceBellCallPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoiceBellCallActivity> create(
      Provider<VoiceBellCallPresenter> presenterProvider) {
    return new VoiceBellCallActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoiceBellCallActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VoiceBellCallActivity instance,
      VoiceBellCallPresenter presenter) {
    instance.presenter = presenter;
  }
}
