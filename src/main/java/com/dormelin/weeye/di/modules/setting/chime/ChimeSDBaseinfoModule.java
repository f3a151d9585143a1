/*
 * Dagger module that holds the ChimeSDManageContract.BaseInfo.View passed in and supplies that
 * same instance wherever the base-info view is injected.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSDManageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeSDBaseinfoModule {

    private final ChimeSDManageContract.BaseInfo.View view;

    public ChimeSDBaseinfoModule(ChimeSDManageContract.BaseInfo.View view) {
        this.view = view;
    }

    @Provides
    public ChimeSDManageContract.BaseInfo.View provideView() {
        return view;
    }

}
