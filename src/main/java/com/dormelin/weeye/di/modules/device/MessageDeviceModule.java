/*
 * Dagger module that keeps the MessageDeviceContract.View passed to its constructor and returns
 * that same instance each time the dependency graph asks for one.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.MessageDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageDeviceModule {

    private final MessageDeviceContract.View view;

    public MessageDeviceModule(MessageDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    public MessageDeviceContract.View provideMainView() {
        return view;
    }

}
