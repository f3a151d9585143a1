/*
 * Resolves QRCodeContract.View for Dagger by reading it from the QRCodeModule passed in, afresh on
 * each get(), with static create and provideView entry points.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.QRCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeModule_ProvideViewFactory implements Factory<QRCodeContract.View> {
  private final QRCodeModule module;

  public QRCodeModule_ProvideViewFactory(QRCodeModule module) {
    this.module = module;
  }

  @Override
  public QRCodeContract.View get() {
    return provideView(module);
  }

  public static QRCodeModule_ProvideViewFactory create(QRCodeModule module) {
    return new QRCodeModule_ProvideViewFactory(module);
  }

  public static QRCodeContract.View provideView(QRCodeModule instance) {
    // Rejects a null result from the module with an exception rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
