/*
 * Provides PasswordActivity with a PasswordPresenter through Dagger. The Builder must be given a
 * PasswordModule before build() succeeds. After that, inject() builds a fresh presenter from the
 * module's main view on every call and places it in the activity's presenter member.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.PasswordModule;
import com.dormelin.weeye.di.modules.user.PasswordModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.user.PasswordPresenter;
import com.dormelin.weeye.view.activity.user.PasswordActivity;
import com.dormelin.weeye.view.activity.user.PasswordActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPasswordComponent implements PasswordComponent {
  /**
   * Held for the component's lifetime and shared by every presenter it builds.
   */
  private final PasswordModule passwordModule;

  private DaggerPasswordComponent(PasswordModule passwordModuleParam) {
    this.passwordModule = passwordModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PasswordPresenter passwordPresenter() {
    // A new presenter per call, wrapping whatever main view passwordModule returns.
    return new PasswordPresenter(PasswordModule_ProvideMainViewFactory.provideMainView(passwordModule));
  }

  @Override
  public void inject(PasswordActivity passwordActivity) {
    injectPasswordActivity(passwordActivity);
  }

  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    PasswordActivity_MembersInjector.injectPresenter(instance, passwordPresenter());
    return instance;
  }

  public static final class Builder {
    private PasswordModule passwordModule;

    private Builder() {
    }

    public Builder passwordModule(PasswordModule passwordModule) {
      // Throws NullPointerException on null. Repeated calls keep only the last module.
      this.passwordModule = Preconditions.checkNotNull(passwordModule);
      return this;
    }

    public PasswordComponent build() {
      // Throws IllegalStateException if passwordModule was never set.
      Preconditions.checkBuilderRequirement(passwordModule, PasswordModule.class);
      return new DaggerPasswordComponent(passwordModule);
    }
  }
}
