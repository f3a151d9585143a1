/*
 * Connects a LoginActivity to a LoginPresenter through Dagger. The caller gets a Builder, passes a
 * LoginModule, calls build, and then calls inject on the activity. Each injection asks the module
 * for the view and gives the activity a newly built presenter.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.di.modules.LoginModule;
import com.dormelin.weeye.di.modules.LoginModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.LoginPresenter;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Set once by the constructor and read on every injection; build only creates the component
     * after checking this module is non-null.
     */
    private final LoginModule loginModule;

    private DaggerLoginComponent(LoginModule loginModuleParam) {
        this.loginModule = loginModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private LoginPresenter loginPresenter() {
        // Creates a new presenter on each call, so two inject calls leave the activity holding two
        // different presenter instances.
        return new LoginPresenter(LoginModule_ProvideMainViewFactory.provideMainView(this.loginModule));
    }

    @Override // com.dormelin.weeye.di.components.LoginComponent
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
        return instance;
    }

    public static final class Builder {
        private LoginModule loginModule;

        private Builder() {
        }

        public Builder loginModule(LoginModule module) {
            // A null module throws NullPointerException here rather than later; calling this again
            // replaces the earlier module.
            this.loginModule = Preconditions.checkNotNull(module);
            return this;
        }

        public LoginComponent build() {
            // Throws IllegalStateException if loginModule was never set, so build cannot be called
            // before the module setter.
            Preconditions.checkBuilderRequirement(this.loginModule, LoginModule.class);
            return new DaggerLoginComponent(this.loginModule);
        }
    }
}
