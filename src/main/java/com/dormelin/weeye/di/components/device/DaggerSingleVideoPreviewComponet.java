/*
 * Builds a component for PreviewService that holds no state and needs no module. Its inject sets
 * nothing on the service it receives.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.service.PreviewService;

import dagger.internal.Preconditions;

public final class DaggerSingleVideoPreviewComponet implements SingleVideoPreviewComponet {
    private DaggerSingleVideoPreviewComponet() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same result as builder().build(); no module needs to be supplied first.
     */
    public static SingleVideoPreviewComponet create() {
        return new Builder().build();
    }

    @Override // com.dormelin.weeye.di.components.device.SingleVideoPreviewComponet
    public void inject(PreviewService singleVideoPlayActivity) {
    }

    public static final class Builder {
        private Builder() {
        }

        @Deprecated
        public Builder singleVideoPlayModule(SingleVideoPlayModule singleVideoPlayModule) {
            Preconditions.checkNotNull(singleVideoPlayModule);
            return this;
        }

        public SingleVideoPreviewComponet build() {
            // Always succeeds, because there is no required module to check.
            return new DaggerSingleVideoPreviewComponet();
        }
    }
}
