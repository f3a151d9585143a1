/*
 * Dagger module that hands out the Context given at construction to any binding that requests a
 * Context.
 */
package com.dormelin.weeye.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context providerContext() {
        return context;
    }

}
