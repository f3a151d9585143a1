/*
 * Lets Dagger get FaceManageContract.View from a FaceManageModule. The instance method get passes
 * to the static provideView, which reads the module's stored view and refuses null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.FaceManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceManageModule_ProvideViewFactory
    implements Factory<FaceManageContract.View> {
  private final FaceManageModule module;

  public FaceManageModule_ProvideViewFactory(FaceManageModule module) {
    this.module = module;
  }

  @Override
  public FaceManageContract.View get() {
    return provideView(module);
  }

  public static FaceManageModule_ProvideViewFactory create(FaceManageModule module) {
    return new FaceManageModule_ProvideViewFactory(module);
  }

  public static FaceManageContract.View provideView(FaceManageModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's view is null, so a null
    // view fails only at lookup time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
