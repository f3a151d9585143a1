/*
 * Connects a PairVideoPreviewActivity to a PairVideoPlayPresenter. The caller passes a
 * PairVideoPlayModule to the builder, calls build, and then calls inject on the activity.
 * Injection asks the module for the view, wraps it in a new presenter, and stores it on the
 * activity. The module is the only state, and it is set once at construction.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.PairVideoPlayModule;
import com.dormelin.weeye.di.modules.device.PairVideoPlayModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPairVideoPlayComponent implements PairVideoPlayComponent {
    /**
     * Final and non-null after build; shared by every injection through this component.
     */
    private final PairVideoPlayModule pairVideoPlayModule;

    private DaggerPairVideoPlayComponent(PairVideoPlayModule pairVideoPlayModuleParam) {
        this.pairVideoPlayModule = pairVideoPlayModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PairVideoPlayPresenter pairVideoPlayPresenter() {
        // Returns a newly constructed presenter on each call, so each injected activity instance
        // has its own presenter.
        return new PairVideoPlayPresenter(PairVideoPlayModule_ProvideMainViewFactory.provideMainView(this.pairVideoPlayModule));
    }

    @Override // com.dormelin.weeye.di.components.device.PairVideoPlayComponent
    public void inject(PairVideoPreviewActivity pairVideoPreviewActivity) {
        // Must run before the activity touches its presenter, which stays unset until then.
        injectPairVideoPreviewActivity(pairVideoPreviewActivity);
    }

    private PairVideoPreviewActivity injectPairVideoPreviewActivity(PairVideoPreviewActivity instance) {
        PairVideoPreviewActivity_MembersInjector.injectPresenter(instance, pairVideoPlayPresenter());
        return instance;
    }

    public static final class Builder {
        private PairVideoPlayModule pairVideoPlayModule;

        private Builder() {
        }

        public Builder pairVideoPlayModule(PairVideoPlayModule module) {
            // Throws NullPointerException for a null module; calling twice keeps the second.
            this.pairVideoPlayModule = Preconditions.checkNotNull(module);
            return this;
        }

        public PairVideoPlayComponent build() {
            // Throws IllegalStateException if pairVideoPlayModule is missing, so a built component
            // always has a module to read.
            Preconditions.checkBuilderRequirement(this.pairVideoPlayModule, PairVideoPlayModule.class);
            return new DaggerPairVideoPlayComponent(this.pairVideoPlayModule);
        }
    }
}
