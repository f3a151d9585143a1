/*
 * Dagger component that fills a SplashActivity's injectable members using the bindings of
 * SplashModule.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.SplashActivity;
import com.dormelin.weeye.di.modules.SplashModule;

import dagger.Component;

@Component(modules = {SplashModule.class})
public interface SplashComponent {
    void inject(SplashActivity activity);
}
