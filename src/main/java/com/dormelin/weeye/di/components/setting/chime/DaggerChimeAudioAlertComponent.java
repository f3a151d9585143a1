/*
 * Puts a ChimeAudioAlertPresenter into a ChimeAudioAlertActivity. A ChimeAudioAlertModule must
 * reach the Builder before build(), and the component keeps it for its whole life. On inject, the
 * module's view factory provides the view, and a new presenter is built around it. The members
 * injector then places that presenter in the activity.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioAlertModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioAlertModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioAlertPresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeAudioAlertActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeAudioAlertActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerChimeAudioAlertComponent implements ChimeAudioAlertComponent {
  /**
   * Read on every presenter creation; since it is final and set only by the constructor, it cannot
   * be swapped after build().
   */
  private final ChimeAudioAlertModule chimeAudioAlertModule;

  private DaggerChimeAudioAlertComponent(ChimeAudioAlertModule chimeAudioAlertModuleParam) {
    this.chimeAudioAlertModule = chimeAudioAlertModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is rebuilt on each call, so each injected activity owns its own instance.
   */
  private ChimeAudioAlertPresenter chimeAudioAlertPresenter() {
    return new ChimeAudioAlertPresenter(ChimeAudioAlertModule_ProvideViewFactory.provideView(chimeAudioAlertModule));
  }

  @Override
  public void inject(ChimeAudioAlertActivity chimeSettingActivity) {
    injectChimeAudioAlertActivity(chimeSettingActivity);
  }

  /**
   * The presenter is created before injectPresenter runs, so the activity only sees a fully built
   * one.
   */
  private ChimeAudioAlertActivity injectChimeAudioAlertActivity(ChimeAudioAlertActivity instance) {
    ChimeAudioAlertActivity_MembersInjector.injectPresenter(instance, chimeAudioAlertPresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeAudioAlertModule chimeAudioAlertModule;

    private Builder() {
    }

    public Builder chimeAudioAlertModule(ChimeAudioAlertModule chimeAudioAlertModule) {
      this.chimeAudioAlertModule = Preconditions.checkNotNull(chimeAudioAlertModule);
      return this;
    }

    public ChimeAudioAlertComponent build() {
      // Throws IllegalStateException if no module was supplied; a null one already failed in the
      // setter.
      Preconditions.checkBuilderRequirement(chimeAudioAlertModule, ChimeAudioAlertModule.class);
      return new DaggerChimeAudioAlertComponent(chimeAudioAlertModule);
    }
  }
}
