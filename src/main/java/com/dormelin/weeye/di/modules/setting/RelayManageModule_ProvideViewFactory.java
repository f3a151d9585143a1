/*
 * Lets Dagger get RelayManageContract.View from a RelayManageModule. The instance method get
 * passes to the static provideView, which reads the module's view and rejects null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RelayManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelayManageModule_ProvideViewFactory
    implements Factory<RelayManageContract.View> {
  private final RelayManageModule module;

  public RelayManageModule_ProvideViewFactory(RelayManageModule module) {
    this.module = module;
  }

  @Override
  public RelayManageContract.View get() {
    return provideView(module);
  }

  public static RelayManageModule_ProvideViewFactory create(RelayManageModule module) {
    return new RelayManageModule_ProvideViewFactory(module);
  }

  public static RelayManageContract.View provideView(RelayManageModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's view is null, so that
    // error appears at lookup, not at construction.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
