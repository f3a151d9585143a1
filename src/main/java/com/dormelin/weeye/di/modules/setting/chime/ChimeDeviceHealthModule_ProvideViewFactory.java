/*
 * Dagger factory for ChimeDeviceHealthContract.View: get() delegates to the static provideView,
 * which fetches the module's view and checks it with Preconditions.checkNotNullFromProvides,
 * throwing NullPointerException when the module holds null.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeDeviceHealthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeDeviceHealthModule_ProvideViewFactory
    implements Factory<ChimeDeviceHealthContract.View> {
  private final ChimeDeviceHealthModule module;

  public ChimeDeviceHealthModule_ProvideViewFactory(ChimeDeviceHealthModule module) {
    this.module = module;
  }

  @Override
  public ChimeDeviceHealthContract.View get() {
    // No caching here: each get() asks the module again, which returns the same stored view.
    return provideView(module);
  }

  public static ChimeDeviceHealthModule_ProvideViewFactory create(ChimeDeviceHealthModule module) {
    return new ChimeDeviceHealthModule_ProvideViewFactory(module);
  }

  public static ChimeDeviceHealthContract.View provideView(ChimeDeviceHealthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
