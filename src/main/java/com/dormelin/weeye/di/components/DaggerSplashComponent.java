/*
 * Connects a SplashActivity to a SplashPresenter. The module must be passed to the builder before
 * build, and inject must run before the activity relies on its presenter. Injection asks the
 * module for the view, wraps it in a new SplashPresenter, and stores it on the activity.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.SplashActivity;
import com.dormelin.weeye.SplashActivity_MembersInjector;
import com.dormelin.weeye.di.modules.SplashModule;
import com.dormelin.weeye.di.modules.SplashModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.SplashPresenter;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
    /**
     * Kept for the life of the component so that each injection can ask it for a view.
     */
    private final SplashModule splashModule;

    private DaggerSplashComponent(SplashModule splashModuleParam) {
        this.splashModule = splashModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SplashPresenter splashPresenter() {
        // This component calls the module's provideView method; a new presenter is made on every
        // call.
        return new SplashPresenter(SplashModule_ProvideViewFactory.provideView(this.splashModule));
    }

    @Override // com.dormelin.weeye.di.components.SplashComponent
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
        return instance;
    }

    public static final class Builder {
        private SplashModule splashModule;

        private Builder() {
        }

        public Builder splashModule(SplashModule module) {
            // Throws NullPointerException for null; a second call replaces the first module.
            this.splashModule = Preconditions.checkNotNull(module);
            return this;
        }

        public SplashComponent build() {
            // Build fails with IllegalStateException when splashModule is missing.
            Preconditions.checkBuilderRequirement(this.splashModule, SplashModule.class);
            return new DaggerSplashComponent(this.splashModule);
        }
    }
}
