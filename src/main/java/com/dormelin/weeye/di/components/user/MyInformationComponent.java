/*
 * Dagger component whose inject call fills a MyInformationActivity's @Inject members with bindings
 * from MyInformationModule.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.MyInformationModule;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;

import dagger.Component;

@Component(modules = {MyInformationModule.class})
public interface MyInformationComponent {
    void inject(MyInformationActivity activity);
}
