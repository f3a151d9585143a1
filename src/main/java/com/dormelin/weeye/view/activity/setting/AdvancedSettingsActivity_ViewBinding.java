/*
 * ButterKnife binding for AdvancedSettingsActivity. The constructor finds the encode-mode switch
 * and two layout views by id under a source view and assigns them to the activity's fields. unbind
 * clears those fields before the base class releases its own bindings.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * 高级设置
 */
public class AdvancedSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdvancedSettingsActivity target;

  public AdvancedSettingsActivity_ViewBinding(AdvancedSettingsActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdvancedSettingsActivity_ViewBinding(AdvancedSettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switchEncodeMode = Utils.findRequiredViewAsType(source, R.id.switch_encode_mode, "field 'switchEncodeMode'", SwitchButton.class);
    target.layoutEncodeMode = Utils.findRequiredView(source, R.id.layout_encode_mode, "field 'layoutEncodeMode'");
    target.layoutOnvifSettings = Utils.findRequiredView(source, R.id.layout_onvif_settings, "field 'layoutOnvifSettings'");
  }

  @Override
  public void unbind() {
    AdvancedSettingsActivity target = this.target;
    // A second unbind call fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchEncodeMode = null;
    target.layoutEncodeMode = null;
    target.layoutOnvifSettings = null;

    super.unbind();
  }
}
