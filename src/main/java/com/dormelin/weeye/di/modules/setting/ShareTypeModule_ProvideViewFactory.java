/*
 * Lets Dagger get ShareTypeContract.View from a ShareTypeModule. The instance method get passes to
 * the static provideView, which reads the module's view and refuses null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.ShareTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareTypeModule_ProvideViewFactory
    implements Factory<ShareTypeContract.View> {
  private final ShareTypeModule module;

  public ShareTypeModule_ProvideViewFactory(ShareTypeModule module) {
    this.module = module;
  }

  @Override
  public ShareTypeContract.View get() {
    return provideView(module);
  }

  public static ShareTypeModule_ProvideViewFactory create(ShareTypeModule module) {
    return new ShareTypeModule_ProvideViewFactory(module);
  }

  public static ShareTypeContract.View provideView(ShareTypeModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // view fails only on lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
