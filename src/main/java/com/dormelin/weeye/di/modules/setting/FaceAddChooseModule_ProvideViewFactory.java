/*
 * Lets Dagger get FaceAddChooseContract.View from a FaceAddChooseModule. Both get and the static
 * provideView ask the module for its stored view and refuse a null result.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.FaceAddChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceAddChooseModule_ProvideViewFactory
    implements Factory<FaceAddChooseContract.View> {
  private final FaceAddChooseModule module;

  public FaceAddChooseModule_ProvideViewFactory(FaceAddChooseModule module) {
    this.module = module;
  }

  @Override
  public FaceAddChooseContract.View get() {
    return provideView(module);
  }

  public static FaceAddChooseModule_ProvideViewFactory create(FaceAddChooseModule module) {
    return new FaceAddChooseModule_ProvideViewFactory(module);
  }

  public static FaceAddChooseContract.View provideView(FaceAddChooseModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module holds null. A null view
    // therefore fails here, not when the module is built.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
