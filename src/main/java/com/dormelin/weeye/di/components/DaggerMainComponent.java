/*
 * Connects a MainActivity to a MainPresenter. The order is builder, then mainModule, then build,
 * then inject. The component keeps only the module, and on each injection it builds the presenter
 * from the view the module provides.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.di.modules.MainModule;
import com.dormelin.weeye.di.modules.MainModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.MainPresenter;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.MainActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
    private final MainModule mainModule;

    private DaggerMainComponent(MainModule mainModuleParam) {
        this.mainModule = mainModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MainPresenter mainPresenter() {
        // No presenter is cached: each call asks the module for the view again and constructs a
        // fresh MainPresenter around it.
        return new MainPresenter(MainModule_ProvideMainViewFactory.provideMainView(this.mainModule));
    }

    @Override // com.dormelin.weeye.di.components.MainComponent
    public void inject(MainActivity activity) {
        // Delegates to the private helper; its returned activity is not used.
        injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
        return instance;
    }

    public static final class Builder {
        private MainModule mainModule;

        private Builder() {
        }

        public Builder mainModule(MainModule module) {
            // Rejects null with NullPointerException; the last module passed before build is the
            // one kept.
            this.mainModule = Preconditions.checkNotNull(module);
            return this;
        }

        public MainComponent build() {
            // Guards the required module: build throws IllegalStateException while mainModule is
            // still null.
            Preconditions.checkBuilderRequirement(this.mainModule, MainModule.class);
            return new DaggerMainComponent(this.mainModule);
        }
    }
}
