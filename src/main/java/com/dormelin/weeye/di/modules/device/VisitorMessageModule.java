/*
 * Dagger module that keeps the VisitorMessageContract.View passed to its constructor and returns
 * that same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.VisitorMessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VisitorMessageModule {

    private final VisitorMessageContract.View view;

    public VisitorMessageModule(VisitorMessageContract.View view) {
        this.view = view;
    }

    @Provides
    public VisitorMessageContract.View provideView() {
        return view;
    }

}
