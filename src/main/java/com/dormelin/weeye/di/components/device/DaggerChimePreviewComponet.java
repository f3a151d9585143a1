/*
 * Injects a ChimeMainAdapter rather than an activity, giving it a SingleVideoPlayPresenter. The
 * view comes from a SingleVideoPlayModule. Usage is builder, singleVideoPlayModule, build, and
 * then inject for each adapter. Each inject creates a fresh presenter, so adapters do not share
 * one.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.adapter.ChimeMainAdapter;
import com.dormelin.weeye.view.adapter.ChimeMainAdapter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChimePreviewComponet implements ChimePreviewComponet {
    /**
     * The module set on the builder, which is the only input for the presenter's view.
     */
    private final SingleVideoPlayModule singleVideoPlayModule;

    private DaggerChimePreviewComponet(SingleVideoPlayModule singleVideoPlayModuleParam) {
        this.singleVideoPlayModule = singleVideoPlayModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SingleVideoPlayPresenter singleVideoPlayPresenter() {
        // Builds the same presenter type that the video play and ROI components use, from this
        // component's own module, and returns a new instance per call.
        return new SingleVideoPlayPresenter(SingleVideoPlayModule_ProvideMainViewFactory.provideMainView(this.singleVideoPlayModule));
    }

    @Override // com.dormelin.weeye.di.components.device.ChimePreviewComponet
    public void inject(ChimeMainAdapter adapter) {
        // An adapter injected twice receives a second, separate presenter that replaces the first.
        injectChimeMainAdapter(adapter);
    }

    private ChimeMainAdapter injectChimeMainAdapter(ChimeMainAdapter instance) {
        ChimeMainAdapter_MembersInjector.injectPresenter(instance, singleVideoPlayPresenter());
        return instance;
    }

    public static final class Builder {
        private SingleVideoPlayModule singleVideoPlayModule;

        private Builder() {
        }

        public Builder singleVideoPlayModule(SingleVideoPlayModule module) {
            // NullPointerException on null; calling again overwrites.
            this.singleVideoPlayModule = Preconditions.checkNotNull(module);
            return this;
        }

        public ChimePreviewComponet build() {
            // Throws IllegalStateException if no SingleVideoPlayModule was given, so inject never
            // reads a null module.
            Preconditions.checkBuilderRequirement(this.singleVideoPlayModule, SingleVideoPlayModule.class);
            return new DaggerChimePreviewComponet(this.singleVideoPlayModule);
        }
    }
}
