/*
 * Offers a ChimePlanComponent that holds no module and no fields. It can be made either through
 * create() or through a builder with no setter call.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimePlanModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimePlanActivity;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerChimePlanComponent implements ChimePlanComponent {
  private DaggerChimePlanComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(); this works because build() needs no module.
   */
  public static ChimePlanComponent create() {
    return new Builder().build();
  }

  /**
   * The body is empty, so the activity's fields stay as they were.
   */
  @Override
  public void inject(ChimePlanActivity chimeSettingActivity) {
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Still throws NullPointerException for null, but the module is not kept.
     */
    @Deprecated
    public Builder chimePlanModule(ChimePlanModule chimePlanModule) {
      Preconditions.checkNotNull(chimePlanModule);
      return this;
    }

    public ChimePlanComponent build() {
      return new DaggerChimePlanComponent();
    }
  }
}
