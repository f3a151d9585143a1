/*
 * Builds RouterWiFiPresenter instances for RouterWiFiActivity. The RouterWiFiModule passed to the
 * builder is stored once and read on every inject(). There its view is null-checked, wrapped in a
 * new presenter and set on the activity.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.RouterWiFiModule;
import com.elvifen.module_add_device.di.modules.RouterWiFiModule_ProvideViewFactory;
import com.elvifen.module_add_device.presenter.RouterWiFiPresenter;
import com.elvifen.module_add_device.view.RouterWiFiActivity;
import com.elvifen.module_add_device.view.RouterWiFiActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRouterWiFiComponent implements RouterWiFiComponent {
  private final RouterWiFiModule routerWiFiModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is present.
   */
  private DaggerRouterWiFiComponent(RouterWiFiModule routerWiFiModuleParam) {
    this.routerWiFiModule = routerWiFiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RouterWiFiPresenter routerWiFiPresenter() {
    return new RouterWiFiPresenter(RouterWiFiModule_ProvideViewFactory.provideView(routerWiFiModule));
  }

  @Override
  public void inject(RouterWiFiActivity activity) {
    injectRouterWiFiActivity(activity);
  }

  /**
   * The presenter is created before it is assigned, so a null view aborts injection and leaves the
   * activity's presenter unchanged.
   */
  private RouterWiFiActivity injectRouterWiFiActivity(RouterWiFiActivity instance) {
    RouterWiFiActivity_MembersInjector.injectPresenter(instance, routerWiFiPresenter());
    return instance;
  }

  public static final class Builder {
    private RouterWiFiModule routerWiFiModule;

    private Builder() {
    }

    /**
     * Calling this again replaces the earlier module; only the last one set reaches build().
     */
    public Builder routerWiFiModule(RouterWiFiModule routerWiFiModule) {
      this.routerWiFiModule = Preconditions.checkNotNull(routerWiFiModule);
      return this;
    }

    public RouterWiFiComponent build() {
      Preconditions.checkBuilderRequirement(routerWiFiModule, RouterWiFiModule.class);
      return new DaggerRouterWiFiComponent(routerWiFiModule);
    }
  }
}
