/*
 * Gives Dagger a ShareTypeContract.View passed to the constructor, and returns that same stored
 * instance each time provideView runs.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.ShareTypeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareTypeModule {

    private final ShareTypeContract.View view;

    public ShareTypeModule(ShareTypeContract.View view) {
        this.view = view;
    }

    @Provides
    public ShareTypeContract.View provideView() {
        return view;
    }

}
