/*
 * Connects a SingleVideoPlayActivity to a SingleVideoPlayPresenter. The caller gives a
 * SingleVideoPlayModule to the builder, builds, and calls inject. Each injection asks the module
 * for the view and sets a new presenter built around it on the activity. The ChimeMainAdapter and
 * RoiActivity components build the same presenter type from the same module type, each from its
 * own module instance.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSingleVideoPlayComponent implements SingleVideoPlayComponent {
    /**
     * The only field; every injection reads it to get the presenter's view.
     */
    private final SingleVideoPlayModule singleVideoPlayModule;

    private DaggerSingleVideoPlayComponent(SingleVideoPlayModule singleVideoPlayModuleParam) {
        this.singleVideoPlayModule = singleVideoPlayModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SingleVideoPlayPresenter singleVideoPlayPresenter() {
        // A new presenter per call, so re-injecting an activity replaces its presenter with a
        // fresh instance.
        return new SingleVideoPlayPresenter(SingleVideoPlayModule_ProvideMainViewFactory.provideMainView(this.singleVideoPlayModule));
    }

    @Override // com.dormelin.weeye.di.components.device.SingleVideoPlayComponent
    public void inject(SingleVideoPlayActivity singleVideoPlayActivity) {
        // The value returned by the helper is discarded.
        injectSingleVideoPlayActivity(singleVideoPlayActivity);
    }

    private SingleVideoPlayActivity injectSingleVideoPlayActivity(SingleVideoPlayActivity instance) {
        SingleVideoPlayActivity_MembersInjector.injectPresenter(instance, singleVideoPlayPresenter());
        return instance;
    }

    public static final class Builder {
        private SingleVideoPlayModule singleVideoPlayModule;

        private Builder() {
        }

        public Builder singleVideoPlayModule(SingleVideoPlayModule module) {
            // A null argument throws NullPointerException at once; the most recent module is kept.
            this.singleVideoPlayModule = Preconditions.checkNotNull(module);
            return this;
        }

        public SingleVideoPlayComponent build() {
            // Throws IllegalStateException when singleVideoPlayModule was not set, so build cannot
            // run first.
            Preconditions.checkBuilderRequirement(this.singleVideoPlayModule, SingleVideoPlayModule.class);
            return new DaggerSingleVideoPlayComponent(this.singleVideoPlayModule);
        }
    }
}
