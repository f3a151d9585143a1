/*
 * Gives InputAccountActivity its InputAccountPresenter. A Builder receives an InputAccountModule,
 * build() turns it into a component that keeps that module, and each inject() call creates a new
 * presenter from the module's main view and places it in the activity. One component can inject
 * many activities, and all of them draw on the same module.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.InputAccountModule;
import com.dormelin.weeye.di.modules.user.InputAccountModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.user.InputAccountPresenter;
import com.dormelin.weeye.view.activity.user.InputAccountActivity;
import com.dormelin.weeye.view.activity.user.InputAccountActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInputAccountComponent implements InputAccountComponent {
  /**
   * Final and never null after build(), because the Builder checks it before calling the
   * constructor.
   */
  private final InputAccountModule inputAccountModule;

  private DaggerInputAccountComponent(InputAccountModule inputAccountModuleParam) {
    this.inputAccountModule = inputAccountModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private InputAccountPresenter inputAccountPresenter() {
    // No scope is applied: every call makes another presenter around the module's main view.
    return new InputAccountPresenter(InputAccountModule_ProvideMainViewFactory.provideMainView(inputAccountModule));
  }

  @Override
  public void inject(InputAccountActivity inputAccountActivity) {
    injectInputAccountActivity(inputAccountActivity);
  }

  private InputAccountActivity injectInputAccountActivity(InputAccountActivity instance) {
    InputAccountActivity_MembersInjector.injectPresenter(instance, inputAccountPresenter());
    return instance;
  }

  public static final class Builder {
    private InputAccountModule inputAccountModule;

    private Builder() {
    }

    public Builder inputAccountModule(InputAccountModule inputAccountModule) {
      // A null argument throws NullPointerException right here rather than later in build().
      this.inputAccountModule = Preconditions.checkNotNull(inputAccountModule);
      return this;
    }

    public InputAccountComponent build() {
      // Calling build() without a module throws IllegalStateException naming InputAccountModule.
      Preconditions.checkBuilderRequirement(inputAccountModule, InputAccountModule.class);
      return new DaggerInputAccountComponent(inputAccountModule);
    }
  }
}
