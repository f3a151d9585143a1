/*
 * Uses ButterKnife to bind the views of SoundLightAlarmActivity's layout to the activity's fields,
 * and clears them again. The one-argument constructor uses the window's decor view as the lookup
 * root. The two-argument constructor first runs the base binding and then looks up each id under
 * source. unbind may run only once: it nulls every field this class set, then lets the base
 * binding clean up.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class SoundLightAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so that unbind can reach the activity; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private SoundLightAlarmActivity target;

  public SoundLightAlarmActivity_ViewBinding(SoundLightAlarmActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found. The content must already be inflated, because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  public SoundLightAlarmActivity_ViewBinding(SoundLightAlarmActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or if the view is not of the
    // given class. The quoted text names the field in that error.
    target.switchSoundLight = Utils.findRequiredViewAsType(source, R.id.switch_sound_light, "field 'switchSoundLight'", SwitchButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout fields are bound as plain View, so no type check is made for them.
    target.layoutAlarmType = Utils.findRequiredView(source, R.id.layout_alarm_type, "field 'layoutAlarmType'");
    target.layoutVolume = Utils.findRequiredView(source, R.id.layout_volume, "field 'layoutVolume'");
    target.layout_volume_des = Utils.findRequiredView(source, R.id.layout_volume_des, "field 'layout_volume_des'");
    target.seekBarVolume = Utils.findRequiredViewAsType(source, R.id.seek_bar_volume, "field 'seekBarVolume'", SeekBar.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
    target.layout_siren_alarm = Utils.findRequiredView(source, R.id.layout_siren_alarm, "field 'layout_siren_alarm'");
    target.layout_siren_sound = Utils.findRequiredView(source, R.id.layout_siren_sound, "field 'layout_siren_sound'");
    target.layout_siren_light = Utils.findRequiredView(source, R.id.layout_siren_light, "field 'layout_siren_light'");
    target.switch_siren_sound = Utils.findRequiredViewAsType(source, R.id.switch_siren_sound, "field 'switch_siren_sound'", SwitchButton.class);
    target.switch_siren_light = Utils.findRequiredViewAsType(source, R.id.switch_siren_light, "field 'switch_siren_light'", SwitchButton.class);
    target.tv_alarm_plan = Utils.findRequiredViewAsType(source, R.id.tv_alarm_plan, "field 'tv_alarm_plan'", TextView.class);
    target.layout_alarm_duration = Utils.findRequiredView(source, R.id.layout_alarm_duration, "field 'layout_alarm_duration'");
    target.tv_alarm_duration = Utils.findRequiredViewAsType(source, R.id.tv_alarm_duration, "field 'tv_alarm_duration'", TextView.class);
    target.layout_light_shine = Utils.findRequiredView(source, R.id.layout_light_shine, "field 'layout_light_shine'");
    target.switch_light_shine = Utils.findRequiredViewAsType(source, R.id.switch_light_shine, "field 'switch_light_shine'", SwitchButton.class);
    target.tv_light_shine_des = Utils.findRequiredViewAsType(source, R.id.tv_light_shine_des, "field 'tv_light_shine_des'", TextView.class);
  }

  @Override
  public void unbind() {
    SoundLightAlarmActivity target = this.target;
    // A second unbind throws instead of quietly running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree, so the views can be
    // released once the activity is gone.
    target.switchSoundLight = null;
    target.recyclerView = null;
    target.layoutAlarmType = null;
    target.layoutVolume = null;
    target.layout_volume_des = null;
    target.seekBarVolume = null;
    target.tvVolume = null;
    target.tv_title_des = null;
    target.layout_siren_alarm = null;
    target.layout_siren_sound = null;
    target.layout_siren_light = null;
    target.switch_siren_sound = null;
    target.switch_siren_light = null;
    target.tv_alarm_plan = null;
    target.layout_alarm_duration = null;
    target.tv_alarm_duration = null;
    target.layout_light_shine = null;
    target.switch_light_shine = null;
    target.tv_light_shine_des = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
