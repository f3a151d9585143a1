/*
 * Holds one MessageSearchContract.View given at construction and returns that same instance
 * whenever Dagger calls provideMainView().
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.MessageSearchContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageSearchModule {

    private final MessageSearchContract.View mView;

    /**
     * A null view is accepted here and only fails later at the factory's null check.
     */
    public MessageSearchModule(MessageSearchContract.View view) {
        mView = view;
    }

    @Provides
    public MessageSearchContract.View provideMainView() {
        return mView;
    }

}
