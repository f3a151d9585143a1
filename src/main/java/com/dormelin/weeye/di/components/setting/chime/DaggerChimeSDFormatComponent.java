/*
 * Injects a ChimeSDFormatActivity with a ChimeSDBaseinfoPresenter whose view comes from a
 * ChimeSDBaseinfoModule. The module is passed to the Builder, checked in build(), and held for the
 * component's lifetime. On each inject call, the module's view factory is queried, a new presenter
 * is built around the view, and the members injector sets it on the activity.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSDBaseinfoModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSDBaseinfoModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeSDBaseinfoPresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerChimeSDFormatComponent implements ChimeSDFormatComponent {
  /**
   * Holds a ChimeSDBaseinfoModule rather than a format-specific module; it is final and used for
   * every injection.
   */
  private final ChimeSDBaseinfoModule chimeSDBaseinfoModule;

  private DaggerChimeSDFormatComponent(ChimeSDBaseinfoModule chimeSDBaseinfoModuleParam) {
    this.chimeSDBaseinfoModule = chimeSDBaseinfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the presenter anew each time, so every injected activity gets its own.
   */
  private ChimeSDBaseinfoPresenter chimeSDBaseinfoPresenter() {
    return new ChimeSDBaseinfoPresenter(ChimeSDBaseinfoModule_ProvideViewFactory.provideView(chimeSDBaseinfoModule));
  }

  @Override
  public void inject(ChimeSDFormatActivity chimeSettingActivity) {
    injectChimeSDFormatActivity(chimeSettingActivity);
  }

  /**
   * The activity passed in is changed in place, and the returned reference is the same object.
   */
  private ChimeSDFormatActivity injectChimeSDFormatActivity(ChimeSDFormatActivity instance) {
    ChimeSDFormatActivity_MembersInjector.injectPresenter(instance, chimeSDBaseinfoPresenter());
    return instance;
  }

  public static final class Builder {
    private ChimeSDBaseinfoModule chimeSDBaseinfoModule;

    private Builder() {
    }

    public Builder chimeSDBaseinfoModule(ChimeSDBaseinfoModule chimeSDBaseinfoModule) {
      this.chimeSDBaseinfoModule = Preconditions.checkNotNull(chimeSDBaseinfoModule);
      return this;
    }

    public ChimeSDFormatComponent build() {
      // Throws IllegalStateException if chimeSDBaseinfoModule(...) was never called, and the
      // setter already throws NullPointerException for null.
      Preconditions.checkBuilderRequirement(chimeSDBaseinfoModule, ChimeSDBaseinfoModule.class);
      return new DaggerChimeSDFormatComponent(chimeSDBaseinfoModule);
    }
  }
}
