/*
 * Supplies a QRCodeActivity with its presenter. build() captures a required QRCodeModule, and
 * inject() constructs a QRCodePresenter from the module's view and sets it on the activity through
 * its members injector. The module is the component's only state and never changes after build.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.QRCodeModule;
import com.elvifen.module_add_device.di.modules.QRCodeModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.QRCodePresenter;
import com.elvifen.module_add_device.view.QRCodeActivity;
import com.elvifen.module_add_device.view.QRCodeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerQRCodeComponent implements QRCodeComponent {
  private final QRCodeModule qRCodeModule;

  private DaggerQRCodeComponent(QRCodeModule qRCodeModuleParam) {
    this.qRCodeModule = qRCodeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, and no instance is kept between injections.
   */
  private QRCodePresenter qRCodePresenter() {
    return new QRCodePresenter(QRCodeModule_ProvideViewFactory.provideView(qRCodeModule));
  }

  @Override
  public void inject(QRCodeActivity activity) {
    injectQRCodeActivity(activity);
  }

  private QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
    QRCodeActivity_MembersInjector.injectPresenter(instance, qRCodePresenter());
    return instance;
  }

  public static final class Builder {
    private QRCodeModule qRCodeModule;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException at once, rather than leaving the failure to
     * build().
     */
    public Builder qRCodeModule(QRCodeModule qRCodeModule) {
      this.qRCodeModule = Preconditions.checkNotNull(qRCodeModule);
      return this;
    }

    /**
     * Throws IllegalStateException if qRCodeModule(...) was never called.
     */
    public QRCodeComponent build() {
      Preconditions.checkBuilderRequirement(qRCodeModule, QRCodeModule.class);
      return new DaggerQRCodeComponent(qRCodeModule);
    }
  }
}
