/*
 * Gives a BasePlayBackFragment, or any subclass of it, a PairPlayBackPresenter. The caller
 * supplies a PairPlayBackModule, builds the component, and calls inject. On each call the module
 * provides the view, a new presenter is wrapped around it, and the presenter is set through the
 * base fragment's members injector.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.PairPlayBackModule;
import com.dormelin.weeye.di.modules.device.PairPlayBackModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;
import com.dormelin.weeye.view.fragment.BasePlayBackFragment;
import com.dormelin.weeye.view.fragment.BasePlayBackFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPairPlayBackComponent implements PairPlayBackComponent {
    /**
     * The module that supplies the view for every presenter this component builds.
     */
    private final PairPlayBackModule pairPlayBackModule;

    private DaggerPairPlayBackComponent(PairPlayBackModule pairPlayBackModuleParam) {
        this.pairPlayBackModule = pairPlayBackModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PairPlayBackPresenter pairPlayBackPresenter() {
        // Builds a new presenter every time, so two playback fragments injected by one component
        // get separate presenters.
        return new PairPlayBackPresenter(PairPlayBackModule_ProvideMainViewFactory.provideMainView(this.pairPlayBackModule));
    }

    @Override // com.dormelin.weeye.di.components.device.PairPlayBackComponent
    public void inject(BasePlayBackFragment basePlayBackFragment) {
        // The declared parameter type is the base fragment, so a subclass instance only gets the
        // base class's presenter member set.
        injectBasePlayBackFragment(basePlayBackFragment);
    }

    private BasePlayBackFragment injectBasePlayBackFragment(BasePlayBackFragment instance) {
        BasePlayBackFragment_MembersInjector.injectPresenter(instance, pairPlayBackPresenter());
        return instance;
    }

    public static final class Builder {
        private PairPlayBackModule pairPlayBackModule;

        private Builder() {
        }

        public Builder pairPlayBackModule(PairPlayBackModule module) {
            // NullPointerException on null; the last call wins.
            this.pairPlayBackModule = Preconditions.checkNotNull(module);
            return this;
        }

        public PairPlayBackComponent build() {
            // Throws IllegalStateException when pairPlayBackModule was never set.
            Preconditions.checkBuilderRequirement(this.pairPlayBackModule, PairPlayBackModule.class);
            return new DaggerPairPlayBackComponent(this.pairPlayBackModule);
        }
    }
}
