/*
 * Connects a WirelessChimeSettingActivity to a WirelessChimeSettingPresenter. The Builder collects
 * a WirelessChimeSettingModule, build() checks that it is present, and the private constructor
 * stores it. Each inject call sends control through injectWirelessChimeSettingActivity: first the
 * module's view factory, then the presenter constructor, then the members injector that sets the
 * activity's presenter field.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.WirelessChimeSettingModule;
import com.dormelin.weeye.di.modules.setting.WirelessChimeSettingModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.WirelessChimeSettingPresenter;
import com.dormelin.weeye.view.activity.setting.WirelessChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.WirelessChimeSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWirelessChimeSettingComponent implements WirelessChimeSettingComponent {
  /**
   * The only state of the component; it is fixed at construction and shared by all injections.
   */
  private final WirelessChimeSettingModule wirelessChimeSettingModule;

  private DaggerWirelessChimeSettingComponent(
      WirelessChimeSettingModule wirelessChimeSettingModuleParam) {
    this.wirelessChimeSettingModule = wirelessChimeSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view is obtained from the module first because the presenter needs it as its constructor
   * argument; a new presenter results on each call.
   */
  private WirelessChimeSettingPresenter wirelessChimeSettingPresenter() {
    return new WirelessChimeSettingPresenter(WirelessChimeSettingModule_ProvideViewFactory.provideView(wirelessChimeSettingModule));
  }

  @Override
  public void inject(WirelessChimeSettingActivity wirelessChimeSettingActivity) {
    injectWirelessChimeSettingActivity(wirelessChimeSettingActivity);
  }

  /**
   * Returns the same instance it was given; inject ignores this return value, so the presenter is
   * set on the caller's object in place.
   */
  private WirelessChimeSettingActivity injectWirelessChimeSettingActivity(
      WirelessChimeSettingActivity instance) {
    WirelessChimeSettingActivity_MembersInjector.injectPresenter(instance, wirelessChimeSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private WirelessChimeSettingModule wirelessChimeSettingModule;

    private Builder() {
    }

    public Builder wirelessChimeSettingModule(
        WirelessChimeSettingModule wirelessChimeSettingModule) {
      // A null module throws NullPointerException at once, so a stored value is never null.
      this.wirelessChimeSettingModule = Preconditions.checkNotNull(wirelessChimeSettingModule);
      return this;
    }

    public WirelessChimeSettingComponent build() {
      // Calling build() without first setting the module throws IllegalStateException instead of
      // producing a component with no module.
      Preconditions.checkBuilderRequirement(wirelessChimeSettingModule, WirelessChimeSettingModule.class);
      return new DaggerWirelessChimeSettingComponent(wirelessChimeSettingModule);
    }
  }
}
