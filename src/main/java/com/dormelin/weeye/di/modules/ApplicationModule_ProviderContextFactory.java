/*
 * Serves ApplicationModule's Context as a Dagger Factory: get() and the static providerContext
 * both call the module's providerContext() and pass the result through a null check, with no
 * caching between calls.
 */
package com.dormelin.weeye.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providerContext(module);
  }

  public static ApplicationModule_ProviderContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderContextFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static Context providerContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerContext());
  }
}
