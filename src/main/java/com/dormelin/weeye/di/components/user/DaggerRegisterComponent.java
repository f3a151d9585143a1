/*
 * Injects a RegisterActivity with a RegisterPresenter. A Builder takes a RegisterModule, build()
 * checks it was supplied, and inject() then constructs a new presenter from the module's main view
 * and gives it to the activity. No presenter is cached, so each injection gets its own.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.RegisterModule;
import com.dormelin.weeye.di.modules.user.RegisterModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.user.RegisterPresenter;
import com.dormelin.weeye.view.activity.user.RegisterActivity;
import com.dormelin.weeye.view.activity.user.RegisterActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Final and already checked for null by the Builder, so presenter creation can rely on it.
   */
  private final RegisterModule registerModule;

  private DaggerRegisterComponent(RegisterModule registerModuleParam) {
    this.registerModule = registerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RegisterPresenter registerPresenter() {
    // The presenter's view comes from registerModule through its provideMainView factory.
    return new RegisterPresenter(RegisterModule_ProvideMainViewFactory.provideMainView(registerModule));
  }

  @Override
  public void inject(RegisterActivity passwordActivity) {
    injectRegisterActivity(passwordActivity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Null fails immediately with a NullPointerException, and a later call replaces the module.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public RegisterComponent build() {
      // Throws IllegalStateException naming RegisterModule when no module was set.
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      return new DaggerRegisterComponent(registerModule);
    }
  }
}
