/*
 * Connects a BellCallActivity to a BellCallPresenter. A BellCallModule goes into the builder,
 * build returns the component, and inject fills in the activity's presenter. The presenter is
 * rebuilt around the module's view on each injection, so the component holds nothing except the
 * module.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.BellCallModule;
import com.dormelin.weeye.di.modules.device.BellCallModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.BellCallPresenter;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.device.BellCallActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBellCallComponent implements BellCallComponent {
    /**
     * Guaranteed non-null by build; the same module serves every activity injected through this
     * component.
     */
    private final BellCallModule bellCallModule;

    private DaggerBellCallComponent(BellCallModule bellCallModuleParam) {
        this.bellCallModule = bellCallModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BellCallPresenter bellCallPresenter() {
        // Calls the module for the view and then constructs the presenter, so a new
        // BellCallPresenter results for each activity.
        return new BellCallPresenter(BellCallModule_ProvideMainViewFactory.provideMainView(this.bellCallModule));
    }

    @Override // com.dormelin.weeye.di.components.device.BellCallComponent
    public void inject(BellCallActivity bellCallActivity) {
        // Returns nothing; the helper's return value is dropped.
        injectBellCallActivity(bellCallActivity);
    }

    private BellCallActivity injectBellCallActivity(BellCallActivity instance) {
        BellCallActivity_MembersInjector.injectPresenter(instance, bellCallPresenter());
        return instance;
    }

    public static final class Builder {
        private BellCallModule bellCallModule;

        private Builder() {
        }

        public Builder bellCallModule(BellCallModule module) {
            // Rejects null right away with NullPointerException; the latest module set is the one
            // used.
            this.bellCallModule = Preconditions.checkNotNull(module);
            return this;
        }

        public BellCallComponent build() {
            // Throws IllegalStateException unless bellCallModule was set first.
            Preconditions.checkBuilderRequirement(this.bellCallModule, BellCallModule.class);
            return new DaggerBellCallComponent(this.bellCallModule);
        }
    }
}
