/*
 * Supplies SelectVisualBellTypeContract.View to Dagger by asking the stored
 * SelectVisualBellTypeModule for it on every get(); create() wraps a module in a new factory and
 * the static provideView can be called without one.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.SelectVisualBellTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectVisualBellTypeModule_ProvideViewFactory implements Factory<SelectVisualBellTypeContract.View> {
  private final SelectVisualBellTypeModule module;

  public SelectVisualBellTypeModule_ProvideViewFactory(SelectVisualBellTypeModule module) {
    this.module = module;
  }

  @Override
  public SelectVisualBellTypeContract.View get() {
    return provideView(module);
  }

  public static SelectVisualBellTypeModule_ProvideViewFactory create(SelectVisualBellTypeModule module) {
    return new SelectVisualBellTypeModule_ProvideViewFactory(module);
  }

  public static SelectVisualBellTypeContract.View provideView(SelectVisualBellTypeModule instance) {
    // Throws if the module returns null, so a null view is caught at injection rather than when
    // the presenter first uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
