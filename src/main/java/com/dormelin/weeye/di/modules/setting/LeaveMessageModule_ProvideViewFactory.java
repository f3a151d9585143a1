/*
 * Lets Dagger get LeaveMessageContract.View from a LeaveMessageModule. The instance method get
 * passes to the static provideView, which reads the module's view and rejects null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LeaveMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveMessageModule_ProvideViewFactory
    implements Factory<LeaveMessageContract.View> {
  private final LeaveMessageModule module;

  public LeaveMessageModule_ProvideViewFactory(LeaveMessageModule module) {
    this.module = module;
  }

  @Override
  public LeaveMessageContract.View get() {
    return provideView(module);
  }

  public static LeaveMessageModule_ProvideViewFactory create(LeaveMessageModule module) {
    return new LeaveMessageModule_ProvideViewFactory(module);
  }

  public static LeaveMessageContract.View provideView(LeaveMessageModule instance) {
    // A null view held by the module throws NullPointerException here through
    // checkNotNullFromProvides, not when the module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
