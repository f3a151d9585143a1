/*
 * Injects ShareTypeActivity with a ShareTypePresenter built around the view that ShareTypeModule
 * provides. Control runs builder, shareTypeModule, build, then inject. The module set on the
 * builder is the only state and stays fixed for the component's lifetime.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.ShareTypeModule;
import com.dormelin.weeye.di.modules.setting.ShareTypeModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.ShareTypePresenter;
import com.dormelin.weeye.view.activity.setting.share.ShareTypeActivity;
import com.dormelin.weeye.view.activity.setting.share.ShareTypeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerShareTypeComponent implements ShareTypeComponent {
  private final ShareTypeModule shareTypeModule;

  private DaggerShareTypeComponent(ShareTypeModule shareTypeModuleParam) {
    this.shareTypeModule = shareTypeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ShareTypePresenter shareTypePresenter() {
    // The view comes from the module's provider method on each call, not from a stored field, so
    // it is whatever the module returns at that moment.
    return new ShareTypePresenter(ShareTypeModule_ProvideViewFactory.provideView(shareTypeModule));
  }

  @Override
  public void inject(ShareTypeActivity shareTypeActivity) {
    // The private helper returns the instance, but this method discards it because inject is
    // declared void.
    injectShareTypeActivity(shareTypeActivity);
  }

  private ShareTypeActivity injectShareTypeActivity(ShareTypeActivity instance) {
    ShareTypeActivity_MembersInjector.injectPresenter(instance, shareTypePresenter());
    return instance;
  }

  public static final class Builder {
    private ShareTypeModule shareTypeModule;

    private Builder() {
    }

    public Builder shareTypeModule(ShareTypeModule shareTypeModule) {
      this.shareTypeModule = Preconditions.checkNotNull(shareTypeModule);
      return this;
    }

    public ShareTypeComponent build() {
      Preconditions.checkBuilderRequirement(shareTypeModule, ShareTypeModule.class);
      return new DaggerShareTypeComponent(shareTypeModule);
    }
  }
}
