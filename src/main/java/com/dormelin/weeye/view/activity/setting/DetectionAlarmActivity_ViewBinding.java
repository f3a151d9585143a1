/*
 * Connects DetectionAlarmActivity's fields to views in a source view and routes five clickable
 * rows to the activity's onViewClicked. Each click goes through a DebouncingOnClickListener that
 * passes on the clicked view, so onViewClicked tells the rows apart by that view. The binding
 * keeps its own references to the five clickable views. On unbind it first nulls every target
 * field, then uses those references to detach the listeners, and lastly lets the base binding
 * unbind. A lookup throws an exception naming the field or method when the id is missing or the
 * view has the wrong type.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class DetectionAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetectionAlarmActivity target;

  /**
   * Kept here as well as on target so unbind can still remove the listener after target's fields
   * are nulled.
   */
  private View layoutMotionDetection;

  private View layoutPir;

  /**
   * The timing-patrol, sound-light and temperature-humidity rows have no activity field, so these
   * binding fields are their only references.
   */
  private View rl_timing_patrol;

  private View rl_sound_light;

  private View rl_temperature_humidity_alarm;

  public DetectionAlarmActivity_ViewBinding(DetectionAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetectionAlarmActivity_ViewBinding(final DetectionAlarmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the layoutMotionDetection field and the click handler, so the same
    // view is stored on target and here.
    view = Utils.findRequiredView(source, R.id.layout_motion_detection, "field 'layoutMotionDetection' and method 'onViewClicked'");
    target.layoutMotionDetection = view;
    layoutMotionDetection = view;
    // The debouncing listener ignores clicks that arrive before its previous click has been reset
    // on the main thread, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pir, "field 'layoutPir' and method 'onViewClicked'");
    target.layoutPir = view;
    layoutPir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.group1 = Utils.findRequiredView(source, R.id.group1, "field 'group1'");
    target.layoutCryDetection = Utils.findRequiredView(source, R.id.layout_cry_detection, "field 'layoutCryDetection'");
    target.layoutPetAlarmAlertDetection = Utils.findRequiredView(source, R.id.layout_pet_alarm_alert, "field 'layoutPetAlarmAlertDetection'");
    target.layoutPetMeowAlertDetection = Utils.findRequiredView(source, R.id.layout_pet_meow_alert, "field 'layoutPetMeowAlertDetection'");
    target.tvMotionDetection = Utils.findRequiredViewAsType(source, R.id.tv_motion_detection, "field 'tvMotionDetection'", TextView.class);
    target.tvPir = Utils.findRequiredViewAsType(source, R.id.tv_pir, "field 'tvPir'", TextView.class);
    target.tvPirName = Utils.findRequiredViewAsType(source, R.id.tv_pir_name, "field 'tvPirName'", TextView.class);
    target.switchHumanDetection = Utils.findRequiredViewAsType(source, R.id.switch_human_detection, "field 'switchHumanDetection'", SwitchButton.class);
    target.switchCryDetection = Utils.findRequiredViewAsType(source, R.id.switch_cry_detection, "field 'switchCryDetection'", SwitchButton.class);
    target.switchRemoveProtectAlert = Utils.findRequiredViewAsType(source, R.id.switch_remove_protect_alert, "field 'switchRemoveProtectAlert'", SwitchButton.class);
    target.switchPetAlarmAlert = Utils.findRequiredViewAsType(source, R.id.switch_pet_alarm_alert, "field 'switchPetAlarmAlert'", SwitchButton.class);
    target.switchPetMeowAlert = Utils.findRequiredViewAsType(source, R.id.switch_pet_meow_alert, "field 'switchPetMeowAlert'", SwitchButton.class);
    // layoutSoundLight is the layout_sound_light view, a different id from the rl_sound_light row
    // that gets a click listener below.
    target.layoutSoundLight = Utils.findRequiredView(source, R.id.layout_sound_light, "field 'layoutSoundLight'");
    // layoutTempHumidityAlarm likewise is a different view from the clickable
    // rl_temperature_humidity_alarm row.
    target.layoutTempHumidityAlarm = Utils.findRequiredViewAsType(source, R.id.layout_temperature_humidity_alarm, "field 'layoutTempHumidityAlarm'", LinearLayout.class);
    target.tvTemperatureHumidityAlarm = Utils.findRequiredViewAsType(source, R.id.tv_temperature_humidity_alarm, "field 'tvTemperatureHumidityAlarm'", TextView.class);
    target.layoutSleepAlarm = Utils.findRequiredView(source, R.id.layout_sleep_alarm, "field 'layoutSleepAlarm'");
    target.layoutCoverDetection = Utils.findRequiredView(source, R.id.layout_cover_detection, "field 'layoutCoverDetection'");
    target.switchCoverDetection = Utils.findRequiredViewAsType(source, R.id.switch_cover_detection, "field 'switchCoverDetection'", SwitchButton.class);
    target.layoutDownDetection = Utils.findRequiredView(source, R.id.layout_down_detection, "field 'layoutDownDetection'");
    target.switchDownDetection = Utils.findRequiredViewAsType(source, R.id.switch_down_detection, "field 'switchDownDetection'", SwitchButton.class);
    // The decibel views use the same ids that DecibelAlarmActivity's binding looks up, so this
    // layout holds those controls too.
    target.layoutDecibel = Utils.findRequiredView(source, R.id.layout_decibel, "field 'layoutDecibel'");
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switchSound'", SwitchButton.class);
    target.layoutSensitivity = Utils.findRequiredView(source, R.id.layout_sensitivity, "field 'layoutSensitivity'");
    target.layoutAbnormalNoise = Utils.findRequiredView(source, R.id.layoutAbnormalNoise, "field 'layoutAbnormalNoise'");
    target.switchAbnormalNoise = Utils.findRequiredViewAsType(source, R.id.switchAbnormalNoise, "field 'switchAbnormalNoise'", SwitchButton.class);
    target.seek_bar_noise_sensitivity = Utils.findRequiredViewAsType(source, R.id.seek_bar_noise_sensitivity, "field 'seek_bar_noise_sensitivity'", SeekBar.class);
    target.layout_level_number_sensitivity = Utils.findRequiredViewAsType(source, R.id.layout_level_number_sensitivity, "field 'layout_level_number_sensitivity'", LinearLayout.class);
    target.layout_receive_alarm = Utils.findRequiredView(source, R.id.layout_receive_alarm, "field 'layout_receive_alarm'");
    target.switch_alarm_push = Utils.findRequiredViewAsType(source, R.id.switch_alarm_push, "field 'switch_alarm_push'", SwitchButton.class);
    // Looked up only for its click listener; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.layout_timing_patrol, "method 'onViewClicked'");
    rl_timing_patrol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sound_light, "method 'onViewClicked'");
    rl_sound_light = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_temperature_humidity_alarm, "method 'onViewClicked'");
    rl_temperature_humidity_alarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetectionAlarmActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMotionDetection = null;
    target.layoutPir = null;
    target.group1 = null;
    target.layoutCryDetection = null;
    target.layoutPetAlarmAlertDetection = null;
    target.layoutPetMeowAlertDetection = null;
    target.tvMotionDetection = null;
    target.tvPir = null;
    target.tvPirName = null;
    target.switchHumanDetection = null;
    target.switchCryDetection = null;
    target.switchRemoveProtectAlert = null;
    target.switchPetAlarmAlert = null;
    target.switchPetMeowAlert = null;
    target.layoutSoundLight = null;
    target.layoutTempHumidityAlarm = null;
    target.tvTemperatureHumidityAlarm = null;
    target.layoutSleepAlarm = null;
    target.layoutCoverDetection = null;
    target.switchCoverDetection = null;
    target.layoutDownDetection = null;
    target.switchDownDetection = null;
    target.layoutDecibel = null;
    target.switchSound = null;
    target.layoutSensitivity = null;
    target.layoutAbnormalNoise = null;
    target.switchAbnormalNoise = null;
    target.seek_bar_noise_sensitivity = null;
    target.layout_level_number_sensitivity = null;
    target.layout_receive_alarm = null;
    target.switch_alarm_push = null;

    // The constructor set all five references, so none of them is null here before it is cleared.
    layoutMotionDetection.setOnClickListener(null);
    layoutMotionDetection = null;
    layoutPir.setOnClickListener(null);
    layoutPir = null;
    rl_timing_patrol.setOnClickListener(null);
    rl_timing_patrol = null;
    rl_sound_light.setOnClickListener(null);
    rl_sound_light = null;
    rl_temperature_humidity_alarm.setOnClickListener(null);
    rl_temperature_humidity_alarm = null;

    // The base binding is unbound last, once both the fields and the listeners are cleared.
    super.unbind();
  }
}
