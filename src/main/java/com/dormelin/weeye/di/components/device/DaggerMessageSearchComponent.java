/*
 * Connects a MessageSearchFragment to a MessageSearchPresenter. The order is builder,
 * messageSearchModule, build, and then inject on each fragment. The module supplies the view; each
 * injection constructs a new presenter around that view and sets it on the fragment. The component
 * keeps the module and no other state.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.MessageSearchModule;
import com.dormelin.weeye.di.modules.device.MessageSearchModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.MessageSearchPresenter;
import com.dormelin.weeye.view.fragment.MessageSearchFragment;
import com.dormelin.weeye.view.fragment.MessageSearchFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageSearchComponent implements MessageSearchComponent {
    /**
     * Read on each inject call; the builder makes sure it is never null.
     */
    private final MessageSearchModule messageSearchModule;

    private DaggerMessageSearchComponent(MessageSearchModule messageSearchModuleParam) {
        this.messageSearchModule = messageSearchModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MessageSearchPresenter messageSearchPresenter() {
        // No caching, so each fragment injected gets its own MessageSearchPresenter built from a
        // freshly requested view.
        return new MessageSearchPresenter(MessageSearchModule_ProvideMainViewFactory.provideMainView(this.messageSearchModule));
    }

    @Override // com.dormelin.weeye.di.components.device.MessageSearchComponent
    public void inject(MessageSearchFragment messageSearchFragment) {
        // The fragment's presenter member is unset until this runs.
        injectMessageSearchFragment(messageSearchFragment);
    }

    private MessageSearchFragment injectMessageSearchFragment(MessageSearchFragment instance) {
        MessageSearchFragment_MembersInjector.injectPresenter(instance, messageSearchPresenter());
        return instance;
    }

    public static final class Builder {
        private MessageSearchModule messageSearchModule;

        private Builder() {
        }

        public Builder messageSearchModule(MessageSearchModule module) {
            // Rejects null with NullPointerException; repeated calls keep only the last module.
            this.messageSearchModule = Preconditions.checkNotNull(module);
            return this;
        }

        public MessageSearchComponent build() {
            // Throws IllegalStateException if messageSearchModule was not supplied before build.
            Preconditions.checkBuilderRequirement(this.messageSearchModule, MessageSearchModule.class);
            return new DaggerMessageSearchComponent(this.messageSearchModule);
        }
    }
}
