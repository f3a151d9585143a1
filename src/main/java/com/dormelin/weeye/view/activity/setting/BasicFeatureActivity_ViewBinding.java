/*
 * Binds the views of BasicFeatureActivity's settings screen to that activity's fields and wires
 * twelve clickable rows to its single onViewClicked handler. The constructor lets the base binding
 * run first, then looks up every view by id under one root view, and stores each clickable row a
 * second time in a private field of its own. unbind reverses this: it clears the activity's
 * fields, removes the twelve click listeners through those private fields, and then lets the base
 * binding unbind. unbind may run only once after construction, and a second call throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class BasicFeatureActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set in the constructor and nulled in unbind, and a null value
   * there means the bindings are already cleared.
   */
  private BasicFeatureActivity target;

  /**
   * Clickable rows are kept here, apart from the activity's own fields, so unbind can still remove
   * their listeners after it has nulled those fields. This one holds the layout_day_night row.
   */
  private View dayNightClickView;

  /**
   * Holds the layout_sleep row, and each View field that follows likewise holds the row its name
   * matches, for use by unbind.
   */
  private View sleepClickView;

  private View speakerVolumeClickView;

  private View hostMessageClickView;

  private View messageSettingClickView;

  private View mechanicalBellClickView;

  private View wirelessBellClickView;

  private View powerManagerClickView;

  private View batteryLockClickView;

  private View lightMotionClickView;

  private View lightScheduleClickView;

  private View lightSettingClickView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's content
   * can be found. It should be called only after the content view is set, because otherwise the
   * required lookups below find nothing and throw.
   */
  public BasicFeatureActivity_ViewBinding(BasicFeatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first, so the inherited fields are set before this class's fields. Every
   * lookup here is required: a missing id, or a view that is not of the stated class, throws
   * IllegalStateException with the quoted description in its message. A layout change that drops
   * one of these ids therefore breaks the screen at bind time.
   */
  public BasicFeatureActivity_ViewBinding(final BasicFeatureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switchLed = Utils.findRequiredViewAsType(source, R.id.switch_led, "field 'switchLed'", SwitchButton.class);
    target.layoutLed = Utils.findRequiredViewAsType(source, R.id.layout_led, "field 'layoutLed'", RelativeLayout.class);
    target.switchRotate = Utils.findRequiredViewAsType(source, R.id.switch_rotate, "field 'switchRotate'", SwitchButton.class);
    target.layoutTimeSetting = Utils.findRequiredViewAsType(source, R.id.layout_time_setting, "field 'layoutTimeSetting'", RelativeLayout.class);
    target.switchTimeFormat = Utils.findRequiredViewAsType(source, R.id.switch_time_format, "field 'switchTimeFormat'", SwitchButton.class);
    target.switchHumanTrack = Utils.findRequiredViewAsType(source, R.id.switch_human_track, "field 'switchHumanTrack'", SwitchButton.class);
    target.switchHumanFrame = Utils.findRequiredViewAsType(source, R.id.switch_human_frame, "field 'switchHumanFrame'", SwitchButton.class);
    target.layoutRotate = Utils.findRequiredViewAsType(source, R.id.layout_rotate, "field 'layoutRotate'", RelativeLayout.class);
    // Clickable rows are fetched as plain Views and cast afterwards, because the uncast View is
    // the one that gets the listener and is kept for unbind. The description names both the field
    // and the method, so a failure shows which binding needed the view.
    View view = Utils.findRequiredView(source, R.id.layout_day_night, "field 'layoutDayNight' and method 'onViewClicked'");
    target.layoutDayNight = Utils.castView(view, R.id.layout_day_night, "field 'layoutDayNight'", RelativeLayout.class);
    dayNightClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach doClick, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve rows call the same handler with the clicked view, so onViewClicked has only
        // p0 to tell which row was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sleep, "field 'layoutSleep' and method 'onViewClicked'");
    target.layoutSleep = Utils.castView(view, R.id.layout_sleep, "field 'layoutSleep'", RelativeLayout.class);
    sleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These rows, like layoutRadioSignal and the switches, are bound without a click listener and
    // get no entry among the private click fields.
    target.layoutHumanTrack = Utils.findRequiredViewAsType(source, R.id.layout_human_track, "field 'layoutHumanTrack'", RelativeLayout.class);
    target.layoutHumanFrame = Utils.findRequiredViewAsType(source, R.id.layout_human_frame, "field 'layoutHumanFrame'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_speaker_volume, "field 'layoutSpeakerVolume' and method 'onViewClicked'");
    target.layoutSpeakerVolume = Utils.castView(view, R.id.layout_speaker_volume, "field 'layoutSpeakerVolume'", RelativeLayout.class);
    speakerVolumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_host_message, "field 'layoutHostMessage' and method 'onViewClicked'");
    target.layoutHostMessage = Utils.castView(view, R.id.layout_host_message, "field 'layoutHostMessage'", RelativeLayout.class);
    hostMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message_setting, "field 'layoutMessageSetting' and method 'onViewClicked'");
    target.layoutMessageSetting = Utils.castView(view, R.id.layout_message_setting, "field 'layoutMessageSetting'", RelativeLayout.class);
    messageSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mechanical-bell switch gets no listener here. Only the layoutMechanicalBell row, bound
    // next, is wired to onViewClicked.
    target.switchMechanicalBell = Utils.findRequiredViewAsType(source, R.id.switch_mechanical_bell, "field 'switchMechanicalBell'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.layout_mechanical_bell, "field 'layoutMechanicalBell' and method 'onViewClicked'");
    target.layoutMechanicalBell = Utils.castView(view, R.id.layout_mechanical_bell, "field 'layoutMechanicalBell'", RelativeLayout.class);
    mechanicalBellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wireless_bell, "field 'layoutWirelessBell' and method 'onViewClicked'");
    target.layoutWirelessBell = Utils.castView(view, R.id.layout_wireless_bell, "field 'layoutWirelessBell'", RelativeLayout.class);
    wirelessBellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRadioSignal = Utils.findRequiredViewAsType(source, R.id.layout_radio_signal, "field 'layoutRadioSignal'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_power_manager, "field 'layoutPowerManager' and method 'onViewClicked'");
    target.layoutPowerManager = Utils.castView(view, R.id.layout_power_manager, "field 'layoutPowerManager'", RelativeLayout.class);
    powerManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_battery_lock, "field 'layoutBatteryLock' and method 'onViewClicked'");
    target.layoutBatteryLock = Utils.castView(view, R.id.layout_battery_lock, "field 'layoutBatteryLock'", RelativeLayout.class);
    batteryLockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_motion, "field 'layoutLightMotion' and method 'onViewClicked'");
    target.layoutLightMotion = Utils.castView(view, R.id.layout_light_motion, "field 'layoutLightMotion'", RelativeLayout.class);
    lightMotionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_schedule, "field 'layoutLightSchedule' and method 'onViewClicked'");
    target.layoutLightSchedule = Utils.castView(view, R.id.layout_light_schedule, "field 'layoutLightSchedule'", RelativeLayout.class);
    lightScheduleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_setting, "field 'layoutLightSetting' and method 'onViewClicked'");
    target.layoutLightSetting = Utils.castView(view, R.id.layout_light_setting, "field 'layoutLightSetting'", RelativeLayout.class);
    lightSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_no_gitter = Utils.findRequiredViewAsType(source, R.id.layout_no_gitter, "field 'layout_no_gitter'", RelativeLayout.class);
    // dayNightValue is the only TextView bound here. Every other field is a SwitchButton or a
    // RelativeLayout.
    target.dayNightValue = Utils.findRequiredViewAsType(source, R.id.day_night_value, "field 'dayNightValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the binding can drop its own reference first and still clear
    // the activity through the copy.
    BasicFeatureActivity target = this.target;
    // A second call finds target already null and throws instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets those views be garbage collected. Any later use of
    // these fields then fails with a NullPointerException instead of acting on views of a
    // torn-down layout.
    target.switchLed = null;
    target.layoutLed = null;
    target.switchRotate = null;
    target.layoutTimeSetting = null;
    target.switchTimeFormat = null;
    target.switchHumanTrack = null;
    target.switchHumanFrame = null;
    target.layoutRotate = null;
    target.layoutDayNight = null;
    target.layoutSleep = null;
    target.layoutHumanTrack = null;
    target.layoutHumanFrame = null;
    target.layoutSpeakerVolume = null;
    target.layoutHostMessage = null;
    target.layoutMessageSetting = null;
    target.switchMechanicalBell = null;
    target.layoutMechanicalBell = null;
    target.layoutWirelessBell = null;
    target.layoutRadioSignal = null;
    target.layoutPowerManager = null;
    target.layoutBatteryLock = null;
    target.layoutLightMotion = null;
    target.layoutLightSchedule = null;
    target.layoutLightSetting = null;
    target.layout_no_gitter = null;
    target.dayNightValue = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from the
    // view back to the activity. The views are reached through the private fields because the
    // activity's own fields were nulled above.
    dayNightClickView.setOnClickListener(null);
    dayNightClickView = null;
    sleepClickView.setOnClickListener(null);
    sleepClickView = null;
    speakerVolumeClickView.setOnClickListener(null);
    speakerVolumeClickView = null;
    hostMessageClickView.setOnClickListener(null);
    hostMessageClickView = null;
    messageSettingClickView.setOnClickListener(null);
    messageSettingClickView = null;
    mechanicalBellClickView.setOnClickListener(null);
    mechanicalBellClickView = null;
    wirelessBellClickView.setOnClickListener(null);
    wirelessBellClickView = null;
    powerManagerClickView.setOnClickListener(null);
    powerManagerClickView = null;
    batteryLockClickView.setOnClickListener(null);
    batteryLockClickView = null;
    lightMotionClickView.setOnClickListener(null);
    lightMotionClickView = null;
    lightScheduleClickView.setOnClickListener(null);
    lightScheduleClickView = null;
    lightSettingClickView.setOnClickListener(null);
    lightSettingClickView = null;

    // The base binding unbinds last, in reverse of the constructor, where it bound first.
    super.unbind();
  }
}
