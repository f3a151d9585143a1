/*
 * Connects a MessageDeviceFragment to a MessageDevicePresenter. The caller passes a
 * MessageDeviceModule to the builder, builds, and calls inject on the fragment. Injection asks the
 * module for the view, wraps it in a new presenter, and sets the presenter through the fragment's
 * members injector. Apart from the module, nothing is kept between injections.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.MessageDeviceModule;
import com.dormelin.weeye.di.modules.device.MessageDeviceModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.MessageDevicePresenter;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageDeviceComponent implements MessageDeviceComponent {
    /**
     * Non-null once build succeeds; each injection reads it again for the view.
     */
    private final MessageDeviceModule messageDeviceModule;

    private DaggerMessageDeviceComponent(MessageDeviceModule messageDeviceModuleParam) {
        this.messageDeviceModule = messageDeviceModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MessageDevicePresenter messageDevicePresenter() {
        // Fresh presenter per call: re-injecting the same fragment, for example after it is
        // recreated, gives it a new presenter rather than reusing the old one.
        return new MessageDevicePresenter(MessageDeviceModule_ProvideMainViewFactory.provideMainView(this.messageDeviceModule));
    }

    @Override // com.dormelin.weeye.di.components.device.MessageDeviceComponent
    public void inject(MessageDeviceFragment messageDeviceFragment) {
        // The fragment must be injected before it uses its presenter; this call sets that member.
        injectMessageDeviceFragment(messageDeviceFragment);
    }

    private MessageDeviceFragment injectMessageDeviceFragment(MessageDeviceFragment instance) {
        MessageDeviceFragment_MembersInjector.injectPresenter(instance, messageDevicePresenter());
        return instance;
    }

    public static final class Builder {
        private MessageDeviceModule messageDeviceModule;

        private Builder() {
        }

        public Builder messageDeviceModule(MessageDeviceModule module) {
            // Null throws NullPointerException; a later call replaces the earlier module.
            this.messageDeviceModule = Preconditions.checkNotNull(module);
            return this;
        }

        public MessageDeviceComponent build() {
            // Throws IllegalStateException while messageDeviceModule is unset.
            Preconditions.checkBuilderRequirement(this.messageDeviceModule, MessageDeviceModule.class);
            return new DaggerMessageDeviceComponent(this.messageDeviceModule);
        }
    }
}
