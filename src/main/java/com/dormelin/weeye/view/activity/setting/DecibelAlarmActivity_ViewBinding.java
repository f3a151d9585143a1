/*
 * Looks up DecibelAlarmActivity's six widget fields by id in a source view and clears them on
 * unbind, with the base binding handling its own part in both steps. The one-argument constructor
 * uses the window's decor view as source, so it needs the content view to be set already. Each
 * lookup requires the view to exist and, where a class is given, to have that type; otherwise it
 * throws an exception that names the field.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class DecibelAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DecibelAlarmActivity target;

  public DecibelAlarmActivity_ViewBinding(DecibelAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DecibelAlarmActivity_ViewBinding(DecibelAlarmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switchSound'", SwitchButton.class);
    target.layoutSensitivity = Utils.findRequiredView(source, R.id.layout_sensitivity, "field 'layoutSensitivity'");
    target.layoutAbnormalNoise = Utils.findRequiredView(source, R.id.layoutAbnormalNoise, "field 'layoutAbnormalNoise'");
    target.switchAbnormalNoise = Utils.findRequiredViewAsType(source, R.id.switchAbnormalNoise, "field 'switchAbnormalNoise'", SwitchButton.class);
    target.seek_bar_noise_sensitivity = Utils.findRequiredViewAsType(source, R.id.seek_bar_noise_sensitivity, "field 'seek_bar_noise_sensitivity'", SeekBar.class);
    target.layout_level_number_sensitivity = Utils.findRequiredViewAsType(source, R.id.layout_level_number_sensitivity, "field 'layout_level_number_sensitivity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DecibelAlarmActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchSound = null;
    target.layoutSensitivity = null;
    target.layoutAbnormalNoise = null;
    target.switchAbnormalNoise = null;
    target.seek_bar_noise_sensitivity = null;
    target.layout_level_number_sensitivity = null;

    // The base binding is unbound last, after this class has nulled its own fields.
    super.unbind();
  }
}
