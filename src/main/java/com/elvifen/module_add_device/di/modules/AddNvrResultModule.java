/*
 * Dagger module holding the AddNvrResultContract.View given at construction and returning that
 * same reference as the binding for the view type.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.AddNvrResultContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddNvrResultModule {

    private final AddNvrResultContract.View mView;

    public AddNvrResultModule(AddNvrResultContract.View view) {
        mView = view;
    }

    @Provides
    public AddNvrResultContract.View provideView() {
        return mView;
    }

}
