/*
 * Lets Dagger get MotionContract.View from a MotionModule. Both get and the static provideView
 * read the module's stored view and reject a null result.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.MotionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MotionModule_ProvideViewFactory
    implements Factory<MotionContract.View> {
  private final MotionModule module;

  public MotionModule_ProvideViewFactory(MotionModule module) {
    this.module = module;
  }

  @Override
  public MotionContract.View get() {
    return provideView(module);
  }

  public static MotionModule_ProvideViewFactory create(MotionModule module) {
    return new MotionModule_ProvideViewFactory(module);
  }

  public static MotionContract.View provideView(MotionModule instance) {
    // A null view in the module throws NullPointerException here, when the view is first requested
    // rather than when the module is created.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
