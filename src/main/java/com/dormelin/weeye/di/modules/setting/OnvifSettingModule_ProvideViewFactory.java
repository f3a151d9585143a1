/*
 * Lets Dagger get OnvifSettingContact.View from an OnvifSettingModule. The instance method get
 * passes to the static provideView, which reads the module's view and refuses null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.OnvifSettingContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnvifSettingModule_ProvideViewFactory
    implements Factory<OnvifSettingContact.View> {
  private final OnvifSettingModule module;

  public OnvifSettingModule_ProvideViewFactory(OnvifSettingModule module) {
    this.module = module;
  }

  @Override
  public OnvifSettingContact.View get() {
    return provideView(module);
  }

  public static OnvifSettingModule_ProvideViewFactory create(OnvifSettingModule module) {
    return new OnvifSettingModule_ProvideViewFactory(module);
  }

  public static OnvifSettingContact.View provideView(OnvifSettingModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // constructor argument fails only here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
