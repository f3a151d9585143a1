/*
 * Dagger module that keeps the SingleVideoPlayContract.View passed to its constructor and returns
 * that same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SingleVideoPlayModule {

    private final SingleVideoPlayContract.View view;

    public SingleVideoPlayModule(SingleVideoPlayContract.View view) {
        this.view = view;
    }

    @Provides
    public SingleVideoPlayContract.View provideMainView() {
        return view;
    }

}
