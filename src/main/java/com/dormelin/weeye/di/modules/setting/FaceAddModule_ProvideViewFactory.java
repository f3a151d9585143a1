/*
 * Lets Dagger get FaceAddContract.View from a FaceAddModule. Both get and the static provideView
 * read the module's stored view and reject a null one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.FaceAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceAddModule_ProvideViewFactory
    implements Factory<FaceAddContract.View> {
  private final FaceAddModule module;

  public FaceAddModule_ProvideViewFactory(FaceAddModule module) {
    this.module = module;
  }

  @Override
  public FaceAddContract.View get() {
    return provideView(module);
  }

  public static FaceAddModule_ProvideViewFactory create(FaceAddModule module) {
    return new FaceAddModule_ProvideViewFactory(module);
  }

  public static FaceAddContract.View provideView(FaceAddModule instance) {
    // A null view held by the module throws NullPointerException here, when the view is first
    // requested rather than when the module is built.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
