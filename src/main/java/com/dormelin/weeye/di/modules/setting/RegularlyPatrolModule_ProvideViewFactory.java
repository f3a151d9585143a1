/*
 * Lets Dagger get RegularlyPatrolContract.View from a RegularlyPatrolModule. Both get and the
 * static provideView call the module's provideView and reject a null result, so callers never
 * receive null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RegularlyPatrolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegularlyPatrolModule_ProvideViewFactory
    implements Factory<RegularlyPatrolContract.View> {
  private final RegularlyPatrolModule module;

  public RegularlyPatrolModule_ProvideViewFactory(RegularlyPatrolModule module) {
    this.module = module;
  }

  @Override
  public RegularlyPatrolContract.View get() {
    return provideView(module);
  }

  public static RegularlyPatrolModule_ProvideViewFactory create(RegularlyPatrolModule module) {
    return new RegularlyPatrolModule_ProvideViewFactory(module);
  }

  public static RegularlyPatrolContract.View provideView(RegularlyPatrolModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module holds null, so a null
    // view fails here on first request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
