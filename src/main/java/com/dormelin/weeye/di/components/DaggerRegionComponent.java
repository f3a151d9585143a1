/*
 * Connects a RegionActivity to a RegionPresenter. The caller passes a RegionModule to the builder,
 * builds the component, and calls inject. The module supplies the view, the view goes into a new
 * presenter, and the presenter is set on the activity through its members injector.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.di.modules.RegionModule;
import com.dormelin.weeye.di.modules.RegionModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.RegionPresenter;
import com.dormelin.weeye.view.activity.user.RegionActivity;
import com.dormelin.weeye.view.activity.user.RegionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegionComponent implements RegionComponent {
    /**
     * The only state of the component; it is read again on every inject call.
     */
    private final RegionModule regionModule;

    private DaggerRegionComponent(RegionModule regionModuleParam) {
        this.regionModule = regionModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RegionPresenter regionPresenter() {
        // Each injection builds a separate RegionPresenter, so presenters are never shared between
        // activity instances injected by one component.
        return new RegionPresenter(RegionModule_ProvideMainViewFactory.provideMainView(this.regionModule));
    }

    @Override // com.dormelin.weeye.di.components.RegionComponent
    public void inject(RegionActivity activity) {
        injectRegionActivity(activity);
    }

    private RegionActivity injectRegionActivity(RegionActivity instance) {
        RegionActivity_MembersInjector.injectPresenter(instance, regionPresenter());
        return instance;
    }

    public static final class Builder {
        private RegionModule regionModule;

        private Builder() {
        }

        public Builder regionModule(RegionModule module) {
            // NullPointerException on a null module; repeated calls overwrite the stored module.
            this.regionModule = Preconditions.checkNotNull(module);
            return this;
        }

        public RegionComponent build() {
            // If regionModule was not supplied, this throws IllegalStateException instead of
            // returning a component.
            Preconditions.checkBuilderRequirement(this.regionModule, RegionModule.class);
            return new DaggerRegionComponent(this.regionModule);
        }
    }
}
