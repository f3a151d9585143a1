/*
 * Lets Dagger get SdCardContract.View from an SdCardModule. Both get and the static provideView
 * read the module's stored view and refuse a null one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SdCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdCardModule_ProvideViewFactory
    implements Factory<SdCardContract.View> {
  private final SdCardModule module;

  public SdCardModule_ProvideViewFactory(SdCardModule module) {
    this.module = module;
  }

  @Override
  public SdCardContract.View get() {
    return provideView(module);
  }

  public static SdCardModule_ProvideViewFactory create(SdCardModule module) {
    return new SdCardModule_ProvideViewFactory(module);
  }

  public static SdCardContract.View provideView(SdCardModule instance) {
    // A null view held by the module throws NullPointerException here, when the view is requested
    // rather than when the module is created.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
