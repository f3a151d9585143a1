/*
 * Dagger component that uses ContactSearchResultModule's bindings to fill the injectable members
 * of a ContactSearchResultActivity instance.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.ContactSearchResultModule;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;

import dagger.Component;

@Component(modules = { ContactSearchResultModule.class})
public interface ContactSearchResultComponent {
    void inject(ContactSearchResultActivity activity);
}
