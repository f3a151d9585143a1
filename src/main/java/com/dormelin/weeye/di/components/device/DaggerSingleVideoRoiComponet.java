/*
 * Connects a RoiActivity to a SingleVideoPlayPresenter, reusing the single video play presenter
 * and module types. The usage is builder, singleVideoPlayModule, build, and inject. Each injection
 * asks the module for the view and hands the activity a new presenter. The component holds only
 * the module.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.RoiActivity;
import com.dormelin.weeye.view.activity.setting.RoiActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSingleVideoRoiComponet implements SingleVideoRoiComponet {
    /**
     * Non-null once build succeeds; read on each injection.
     */
    private final SingleVideoPlayModule singleVideoPlayModule;

    private DaggerSingleVideoRoiComponet(SingleVideoPlayModule singleVideoPlayModuleParam) {
        this.singleVideoPlayModule = singleVideoPlayModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SingleVideoPlayPresenter singleVideoPlayPresenter() {
        // Builds a fresh presenter each time, separate from any presenter that other components
        // create from their own SingleVideoPlayModule.
        return new SingleVideoPlayPresenter(SingleVideoPlayModule_ProvideMainViewFactory.provideMainView(this.singleVideoPlayModule));
    }

    @Override // com.dormelin.weeye.di.components.device.SingleVideoRoiComponet
    public void inject(RoiActivity roiActivity) {
        // Sets the activity's presenter member, which is unset before this call.
        injectRoiActivity(roiActivity);
    }

    private RoiActivity injectRoiActivity(RoiActivity instance) {
        RoiActivity_MembersInjector.injectPresenter(instance, singleVideoPlayPresenter());
        return instance;
    }

    public static final class Builder {
        private SingleVideoPlayModule singleVideoPlayModule;

        private Builder() {
        }

        public Builder singleVideoPlayModule(SingleVideoPlayModule module) {
            // Throws NullPointerException for null; a second call overrides the first.
            this.singleVideoPlayModule = Preconditions.checkNotNull(module);
            return this;
        }

        public SingleVideoRoiComponet build() {
            // Throws IllegalStateException unless the module was supplied first.
            Preconditions.checkBuilderRequirement(this.singleVideoPlayModule, SingleVideoPlayModule.class);
            return new DaggerSingleVideoRoiComponet(this.singleVideoPlayModule);
        }
    }
}
