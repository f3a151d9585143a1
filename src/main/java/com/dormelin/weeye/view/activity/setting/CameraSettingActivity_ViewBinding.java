/*
 * Looks up the settings screen's views by resource id, stores them in fields of
 * CameraSettingActivity, and sends clicks on many rows to the activity's single onViewClicked
 * method. The constructor first lets the base binding handle its own views. It then takes each
 * view from the source root and assigns it to the matching activity field, casting some of them to
 * a concrete layout type. For each clickable row it also keeps its own reference and installs a
 * debouncing listener that passes the clicked view on. unbind reverses this: it clears the
 * activity's fields, detaches and forgets every listener, then calls the base unbind; a second
 * call throws because the target is already gone.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class CameraSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CameraSettingActivity target;

  /**
   * Each of these View fields keeps the exact view a click listener was attached to, so unbind can
   * remove that listener later without going through the activity's fields, which it has already
   * cleared by then.
   */
  private View layoutSdCardView;

  private View layoutCloudView;

  private View layoutEchoShowView;

  private View layoutChromeCastView;

  private View layoutInstallGuideView;

  private View layoutFaceDetectionView;

  private View layoutLocationManagerView;

  private View layoutBatteryManagerView;

  private View layoutOnvifSettingsView;

  private View layoutTemperatureUnitSettingView;

  private View layoutLinkageSettingView;

  private View layoutTimeSettingsView;

  private View layoutSettingImageView;

  private View layoutSoundSettingsView;

  private View layoutLightMotionView;

  private View layoutLightScheduleView;

  private View layoutLightSettingView;

  private View layoutHostMessageView;

  private View layoutMessageSettingView;

  private View layoutJingleRingView;

  private View layoutRingView;

  private View layoutSleepView;

  private View layoutAiView;

  private View layoutTrafficMamagerView;

  private View layoutPwdView;

  private View layoutAllowDiscoverView;

  private View deviceBindView;

  private View layoutLoopTaskView;

  private View layoutPowerProtectionView;

  private View layoutRelayManageView;

  private View layoutSafePwdView;

  private View layoutWorkModeView;

  private View layoutFeedView;

  private View layoutShareView;

  /**
   * Together with the four fields below, this holds a row that gets a listener but has no field on
   * the activity, so this reference is the only handle unbind has for detaching it.
   */
  private View layoutDeviceInfoView;

  private View layoutWatchSlotView;

  private View layoutDetectionAlarmView;

  private View layoutFirmwareVersionView;

  private View layoutNightLightView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The activity's layout must already be inflated, because any id that cannot be
   * found makes the required lookups fail.
   */
  public CameraSettingActivity_ViewBinding(CameraSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view. The activity is declared final so the anonymous click
   * listeners below can capture it.
   */
  public CameraSettingActivity_ViewBinding(final CameraSettingActivity target, View source) {
    // The base binding is set up first with the same root, before any of this class's own lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds the view and checks its class in one step. The quoted text
    // names the field and is used only to describe the failure when the id is missing or the view
    // has the wrong type.
    target.tvShareHost = Utils.findRequiredViewAsType(source, R.id.tv_share_host, "field 'tvShareHost'", TextView.class);
    target.tvShareSn = Utils.findRequiredViewAsType(source, R.id.tv_share_sn, "field 'tvShareSn'", TextView.class);
    // Bound as a plain View with no listener; the activity decides what to do with this row.
    target.layoutTamperAlarm = Utils.findRequiredView(source, R.id.layout_tamper_alarm, "field 'layoutTamperAlarm'");
    // This single variable is reused for every clickable row, so each block must copy it into its
    // own field before the next lookup overwrites it.
    View view;
    // Clickable rows follow the same three steps: store the view on the activity, keep a private
    // copy for unbind, then attach a listener. The quoted text mentions both the field and the
    // method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.layout_sd_card, "field 'layoutSdCard' and method 'onViewClicked'");
    target.layoutSdCard = view;
    layoutSdCardView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before it calls doClick, so a quick
    // double tap on a row does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked row itself is passed on, so the single handler on the activity must tell
        // rows apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cloud, "field 'layoutCloud' and method 'onViewClicked'");
    // The activity field is typed as RelativeLayout, so castView checks the found view and fails
    // if the layout element is some other type. The private copy in layoutCloudView stays an
    // untyped View, which is all unbind needs.
    target.layoutCloud = Utils.castView(view, R.id.layout_cloud, "field 'layoutCloud'", RelativeLayout.class);
    layoutCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here through the update dot and the reset and delete cards get no listener here;
    // any behaviour they have is wired up elsewhere.
    target.layout_receive_alarm = Utils.findRequiredView(source, R.id.layout_receive_alarm, "field 'layout_receive_alarm'");
    target.switchAlarmPush = Utils.findRequiredViewAsType(source, R.id.switch_alarm_push, "field 'switchAlarmPush'", SwitchButton.class);
    target.switchTamperAlarm = Utils.findRequiredViewAsType(source, R.id.switch_tamper_alarm, "field 'switchTamperAlarm'", SwitchButton.class);
    target.ivUpdateRedDot = Utils.findRequiredViewAsType(source, R.id.iv_update_red_dot, "field 'ivUpdateRedDot'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", TextView.class);
    target.cv_reset = Utils.findRequiredViewAsType(source, R.id.cv_reset, "field 'cv_reset'", CardView.class);
    target.cv_delete = Utils.findRequiredViewAsType(source, R.id.cv_delete, "field 'cv_delete'", CardView.class);
    // The echo show, chrome cast, install guide, face detection, location and battery rows below
    // are stored as plain Views, so no cast is done and any element type in the layout is
    // accepted.
    view = Utils.findRequiredView(source, R.id.layout_echo_show, "field 'layoutEchoShow' and method 'onViewClicked'");
    target.layoutEchoShow = view;
    layoutEchoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_chrome_cast, "field 'layoutChromeCast' and method 'onViewClicked'");
    target.layoutChromeCast = view;
    layoutChromeCastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_install_guide, "field 'layoutInstallGuide' and method 'onViewClicked'");
    target.layoutInstallGuide = view;
    layoutInstallGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_face_detection, "field 'layoutFaceDetection' and method 'onViewClicked'");
    target.layoutFaceDetection = view;
    layoutFaceDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_location_manager, "field 'layoutLocationManager' and method 'onViewClicked'");
    target.layoutLocationManager = view;
    layoutLocationManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_battery_manager, "field 'layoutBatteryManager' and method 'onViewClicked'");
    target.layoutBatteryManager = view;
    layoutBatteryManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The encode mode switch and its row are only bound; toggling the switch does not go through
    // onViewClicked.
    target.switchEncodeMode = Utils.findRequiredViewAsType(source, R.id.switch_encode_mode, "field 'switchEncodeMode'", SwitchButton.class);
    target.layoutEncodeMode = Utils.findRequiredView(source, R.id.layout_encode_mode, "field 'layoutEncodeMode'");
    view = Utils.findRequiredView(source, R.id.layout_onvif_settings, "field 'layoutOnvifSettings' and method 'onViewClicked'");
    target.layoutOnvifSettings = view;
    layoutOnvifSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LED row is bound as a RelativeLayout without a listener, unlike the temperature unit row
    // that follows.
    target.layoutLed = Utils.findRequiredViewAsType(source, R.id.layout_led, "field 'layoutLed'", RelativeLayout.class);
    // From here on, most clickable rows are cast to RelativeLayout for the activity field, so
    // changing one of these rows to another layout type in XML breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.layout_temperature_unit_setting, "field 'layoutTemperatureUnitSetting' and method 'onViewClicked'");
    target.layoutTemperatureUnitSetting = Utils.castView(view, R.id.layout_temperature_unit_setting, "field 'layoutTemperatureUnitSetting'", RelativeLayout.class);
    layoutTemperatureUnitSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_linkage_setting, "field 'layoutLinkageSetting' and method 'onViewClicked'");
    target.layoutLinkageSetting = Utils.castView(view, R.id.layout_linkage_setting, "field 'layoutLinkageSetting'", RelativeLayout.class);
    layoutLinkageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name here uses underscores while the retained copy uses camel case. Only the
    // resource id and the activity's field must match the names shown; the quoted text is for
    // messages only.
    view = Utils.findRequiredView(source, R.id.layout_time_settings, "field 'layout_time_settings' and method 'onViewClicked'");
    target.layout_time_settings = Utils.castView(view, R.id.layout_time_settings, "field 'layout_time_settings'", RelativeLayout.class);
    layoutTimeSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_image, "field 'layout_setting_image' and method 'onViewClicked'");
    target.layout_setting_image = Utils.castView(view, R.id.layout_setting_image, "field 'layout_setting_image'", RelativeLayout.class);
    layoutSettingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sound_settings, "field 'layout_sound_settings' and method 'onViewClicked'");
    target.layout_sound_settings = Utils.castView(view, R.id.layout_sound_settings, "field 'layout_sound_settings'", RelativeLayout.class);
    layoutSoundSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_motion, "field 'layoutLightMotion' and method 'onViewClicked'");
    target.layoutLightMotion = Utils.castView(view, R.id.layout_light_motion, "field 'layoutLightMotion'", RelativeLayout.class);
    layoutLightMotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_schedule, "field 'layoutLightSchedule' and method 'onViewClicked'");
    target.layoutLightSchedule = Utils.castView(view, R.id.layout_light_schedule, "field 'layoutLightSchedule'", RelativeLayout.class);
    layoutLightScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_setting, "field 'layoutLightSetting' and method 'onViewClicked'");
    target.layoutLightSetting = Utils.castView(view, R.id.layout_light_setting, "field 'layoutLightSetting'", RelativeLayout.class);
    layoutLightSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_host_message, "field 'layoutHostMessage' and method 'onViewClicked'");
    target.layoutHostMessage = Utils.castView(view, R.id.layout_host_message, "field 'layoutHostMessage'", RelativeLayout.class);
    layoutHostMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two LinearLayout groups are containers the activity can show or hide as a whole; they
    // are bound without listeners.
    target.group_base = Utils.findRequiredViewAsType(source, R.id.group_base, "field 'group_base'", LinearLayout.class);
    target.group_check = Utils.findRequiredViewAsType(source, R.id.group_check, "field 'group_check'", LinearLayout.class);
    // The message, jingle ring, ring and sleep rows follow the same cast and forward steps as the
    // rows above.
    view = Utils.findRequiredView(source, R.id.layout_message_setting, "field 'layoutMessageSetting' and method 'onViewClicked'");
    target.layoutMessageSetting = Utils.castView(view, R.id.layout_message_setting, "field 'layoutMessageSetting'", RelativeLayout.class);
    layoutMessageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jingle_ring, "field 'layoutJingleRing' and method 'onViewClicked'");
    target.layoutJingleRing = Utils.castView(view, R.id.layout_jingle_ring, "field 'layoutJingleRing'", RelativeLayout.class);
    layoutJingleRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ring, "field 'layout_ring' and method 'onViewClicked'");
    target.layout_ring = Utils.castView(view, R.id.layout_ring, "field 'layout_ring'", RelativeLayout.class);
    layoutRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sleep, "field 'layoutSleep' and method 'onViewClicked'");
    target.layoutSleep = Utils.castView(view, R.id.layout_sleep, "field 'layoutSleep'", RelativeLayout.class);
    layoutSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This block binds display-only views: experience and AI rows, the LED switch, the
    // empty-device placeholder and its image, the scroll view, the human tracking and framing rows
    // and switches, and the PTZ calibration row. None of them get click handling here.
    target.rl_experience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rl_experience'", RelativeLayout.class);
    target.rl_ai = Utils.findRequiredViewAsType(source, R.id.rl_ai, "field 'rl_ai'", RelativeLayout.class);
    target.switchLed = Utils.findRequiredViewAsType(source, R.id.switch_led, "field 'switchLed'", SwitchButton.class);
    // The ids for the empty-device views are camel case in the layout, unlike most ids in this
    // file, and must be kept exactly as written.
    target.layoutEmptyDevice = Utils.findRequiredViewAsType(source, R.id.layoutEmptyDevice, "field 'layoutEmptyDevice'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.sv_setting = Utils.findRequiredViewAsType(source, R.id.sv_setting, "field 'sv_setting'", NestedScrollView.class);
    target.layoutHumanTrack = Utils.findRequiredViewAsType(source, R.id.layout_human_track, "field 'layoutHumanTrack'", RelativeLayout.class);
    target.layoutHumanFrame = Utils.findRequiredViewAsType(source, R.id.layout_human_frame, "field 'layoutHumanFrame'", RelativeLayout.class);
    target.switchHumanTrack = Utils.findRequiredViewAsType(source, R.id.switch_human_track, "field 'switchHumanTrack'", SwitchButton.class);
    target.switchHumanFrame = Utils.findRequiredViewAsType(source, R.id.switch_human_frame, "field 'switchHumanFrame'", SwitchButton.class);
    target.layoutPtzCalibration = Utils.findRequiredViewAsType(source, R.id.layout_ptz_calibration, "field 'layoutPtzCalibration'", RelativeLayout.class);
    // The layout_ai row is clickable, while rl_ai bound just above is a separate, non-clickable
    // view.
    view = Utils.findRequiredView(source, R.id.layout_ai, "field 'layout_ai' and method 'onViewClicked'");
    target.layout_ai = Utils.castView(view, R.id.layout_ai, "field 'layout_ai'", RelativeLayout.class);
    layoutAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_custom = Utils.findRequiredViewAsType(source, R.id.layout_custom, "field 'layout_custom'", RelativeLayout.class);
    // The resource id is spelled the same way as the activity field, so a rename has to change the
    // layout, the field and this line together.
    view = Utils.findRequiredView(source, R.id.layout_traffic_mamager, "field 'layout_traffic_mamager' and method 'onViewClicked'");
    target.layout_traffic_mamager = Utils.castView(view, R.id.layout_traffic_mamager, "field 'layout_traffic_mamager'", RelativeLayout.class);
    layoutTrafficMamagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pwd, "field 'layout_pwd' and method 'onViewClicked'");
    target.layout_pwd = Utils.castView(view, R.id.layout_pwd, "field 'layout_pwd'", RelativeLayout.class);
    layoutPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as an untyped View, so the allow-discover row may be any element type in the layout.
    view = Utils.findRequiredView(source, R.id.layout_allow_discover, "field 'layout_allow_discover' and method 'onViewClicked'");
    target.layout_allow_discover = view;
    layoutAllowDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field names here do not follow the resource ids (cv_unbind_device becomes
    // unbindV, layout_iot_device_bind becomes deviceBindV), so matching by name across files will
    // not find them.
    target.unbindV = Utils.findRequiredView(source, R.id.cv_unbind_device, "field 'unbindV'");
    // Only the device bind row gets a listener; the unbind card bound just above has none here.
    view = Utils.findRequiredView(source, R.id.layout_iot_device_bind, "field 'deviceBindV' and method 'onViewClicked'");
    target.deviceBindV = view;
    deviceBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header views for the camera icon, name, Wi-Fi, time zone and battery are bound for display
    // only.
    target.ivCameraIcon = Utils.findRequiredViewAsType(source, R.id.ivCameraIcon, "field 'ivCameraIcon'", ImageView.class);
    target.tv_device_name_info = Utils.findRequiredViewAsType(source, R.id.tv_device_name_info, "field 'tv_device_name_info'", TextView.class);
    target.tv_wifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tv_wifi'", TextView.class);
    target.tv_time_zone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tv_time_zone'", TextView.class);
    target.iv_battery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'iv_battery'", ImageView.class);
    target.ll_battery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'll_battery'", LinearLayout.class);
    target.ll_top_group2 = Utils.findRequiredViewAsType(source, R.id.ll_top_group2, "field 'll_top_group2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_loop_task, "field 'layout_loop_task' and method 'onViewClicked'");
    target.layout_loop_task = Utils.castView(view, R.id.layout_loop_task, "field 'layout_loop_task'", RelativeLayout.class);
    layoutLoopTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_power_protection, "field 'layout_power_protection' and method 'onViewClicked'");
    target.layout_power_protection = Utils.castView(view, R.id.layout_power_protection, "field 'layout_power_protection'", RelativeLayout.class);
    layoutPowerProtectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The all-alarm row, its switch and the top RecyclerView are bound without listeners; the
    // switch handles its own state.
    target.layout_all_alarm = Utils.findRequiredView(source, R.id.layout_all_alarm, "field 'layout_all_alarm'");
    target.switch_all_alarm = Utils.findRequiredViewAsType(source, R.id.switch_all_alarm, "field 'switch_all_alarm'", SwitchButton.class);
    target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
    // The relay, safe password, work mode and feed rows below all reuse the same cast and forward
    // steps.
    view = Utils.findRequiredView(source, R.id.layout_relay_manage, "field 'layoutRelayManage' and method 'onViewClicked'");
    target.layoutRelayManage = Utils.castView(view, R.id.layout_relay_manage, "field 'layoutRelayManage'", RelativeLayout.class);
    layoutRelayManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_safe_pwd, "field 'layoutSafePwd' and method 'onViewClicked'");
    target.layoutSafePwd = Utils.castView(view, R.id.layout_safe_pwd, "field 'layoutSafePwd'", RelativeLayout.class);
    layoutSafePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_work_mode, "field 'layout_work_mode' and method 'onViewClicked'");
    target.layout_work_mode = Utils.castView(view, R.id.layout_work_mode, "field 'layout_work_mode'", RelativeLayout.class);
    layoutWorkModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Wi-Fi icon sits between the clickable rows but is display-only.
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_feed, "field 'layout_feed' and method 'onViewClicked'");
    target.layout_feed = Utils.castView(view, R.id.layout_feed, "field 'layout_feed'", RelativeLayout.class);
    layoutFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share row is stored as an untyped View, like the other rows that are not cast.
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = view;
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as text only; clicks on it are not routed to onViewClicked.
    target.tvGoogleHome = Utils.findRequiredViewAsType(source, R.id.tv_google_home, "field 'tvGoogleHome'", TextView.class);
    // From here to the end, rows are only hooked to the click handler and the activity has no
    // field for them. The quoted text therefore names only the method, and the private copy is the
    // sole reference to the row.
    view = Utils.findRequiredView(source, R.id.layout_device_info, "method 'onViewClicked'");
    layoutDeviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as the device info row: the view is looked up, kept for unbind and given a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.layout_watch_slot, "method 'onViewClicked'");
    layoutWatchSlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detection alarm row is reachable by the activity only through the view passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_detection_alarm, "method 'onViewClicked'");
    layoutDetectionAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The firmware version row follows the same listener-only steps.
    view = Utils.findRequiredView(source, R.id.layout_firmware_version, "method 'onViewClicked'");
    layoutFirmwareVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable row. Every row that receives a listener in this constructor has a matching
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.layout_night_light, "method 'onViewClicked'");
    layoutNightLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created. It must be called at most once per instance.
   */
  @Override
  public void unbind() {
    CameraSettingActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a call that runs again during teardown also hits
    // the check above.
    this.target = null;

    // Every activity field that the constructor set is reset to null, so the activity stops
    // holding views from the layout after unbinding. The five listener-only rows have no activity
    // field and are skipped here.
    target.tvShareHost = null;
    target.tvShareSn = null;
    target.layoutTamperAlarm = null;
    target.layoutSdCard = null;
    target.layoutCloud = null;
    target.layout_receive_alarm = null;
    target.switchAlarmPush = null;
    target.switchTamperAlarm = null;
    target.ivUpdateRedDot = null;
    target.btnDelete = null;
    target.btn_reset = null;
    target.cv_reset = null;
    target.cv_delete = null;
    target.layoutEchoShow = null;
    target.layoutChromeCast = null;
    target.layoutInstallGuide = null;
    target.layoutFaceDetection = null;
    target.layoutLocationManager = null;
    target.layoutBatteryManager = null;
    target.switchEncodeMode = null;
    target.layoutEncodeMode = null;
    target.layoutOnvifSettings = null;
    target.layoutLed = null;
    target.layoutTemperatureUnitSetting = null;
    target.layoutLinkageSetting = null;
    target.layout_time_settings = null;
    target.layout_setting_image = null;
    target.layout_sound_settings = null;
    target.layoutLightMotion = null;
    target.layoutLightSchedule = null;
    target.layoutLightSetting = null;
    target.layoutHostMessage = null;
    target.group_base = null;
    target.group_check = null;
    target.layoutMessageSetting = null;
    target.layoutJingleRing = null;
    target.layout_ring = null;
    target.layoutSleep = null;
    target.rl_experience = null;
    target.rl_ai = null;
    target.switchLed = null;
    target.layoutEmptyDevice = null;
    target.ivEmpty = null;
    target.sv_setting = null;
    target.layoutHumanTrack = null;
    target.layoutHumanFrame = null;
    target.switchHumanTrack = null;
    target.switchHumanFrame = null;
    target.layoutPtzCalibration = null;
    target.layout_ai = null;
    target.layout_custom = null;
    target.layout_traffic_mamager = null;
    target.layout_pwd = null;
    target.layout_allow_discover = null;
    target.unbindV = null;
    target.deviceBindV = null;
    target.ivCameraIcon = null;
    target.tv_device_name_info = null;
    target.tv_wifi = null;
    target.tv_time_zone = null;
    target.iv_battery = null;
    target.ll_battery = null;
    target.ll_top_group2 = null;
    target.layout_loop_task = null;
    target.layout_power_protection = null;
    target.layout_all_alarm = null;
    target.switch_all_alarm = null;
    target.rv_top = null;
    target.layoutRelayManage = null;
    target.layoutSafePwd = null;
    target.layout_work_mode = null;
    target.iv_wifi = null;
    target.layout_feed = null;
    target.layoutShare = null;
    target.tvGoogleHome = null;

    // Each anonymous listener captures the activity. Removing the listener breaks the link from
    // the view back to the activity, and nulling the field drops the binding's own reference. The
    // views still exist at this point, since only fields were cleared above.
    layoutSdCardView.setOnClickListener(null);
    layoutSdCardView = null;
    layoutCloudView.setOnClickListener(null);
    layoutCloudView = null;
    layoutEchoShowView.setOnClickListener(null);
    layoutEchoShowView = null;
    layoutChromeCastView.setOnClickListener(null);
    layoutChromeCastView = null;
    layoutInstallGuideView.setOnClickListener(null);
    layoutInstallGuideView = null;
    layoutFaceDetectionView.setOnClickListener(null);
    layoutFaceDetectionView = null;
    layoutLocationManagerView.setOnClickListener(null);
    layoutLocationManagerView = null;
    layoutBatteryManagerView.setOnClickListener(null);
    layoutBatteryManagerView = null;
    layoutOnvifSettingsView.setOnClickListener(null);
    layoutOnvifSettingsView = null;
    layoutTemperatureUnitSettingView.setOnClickListener(null);
    layoutTemperatureUnitSettingView = null;
    layoutLinkageSettingView.setOnClickListener(null);
    layoutLinkageSettingView = null;
    layoutTimeSettingsView.setOnClickListener(null);
    layoutTimeSettingsView = null;
    layoutSettingImageView.setOnClickListener(null);
    layoutSettingImageView = null;
    layoutSoundSettingsView.setOnClickListener(null);
    layoutSoundSettingsView = null;
    layoutLightMotionView.setOnClickListener(null);
    layoutLightMotionView = null;
    layoutLightScheduleView.setOnClickListener(null);
    layoutLightScheduleView = null;
    layoutLightSettingView.setOnClickListener(null);
    layoutLightSettingView = null;
    layoutHostMessageView.setOnClickListener(null);
    layoutHostMessageView = null;
    layoutMessageSettingView.setOnClickListener(null);
    layoutMessageSettingView = null;
    layoutJingleRingView.setOnClickListener(null);
    layoutJingleRingView = null;
    layoutRingView.setOnClickListener(null);
    layoutRingView = null;
    layoutSleepView.setOnClickListener(null);
    layoutSleepView = null;
    layoutAiView.setOnClickListener(null);
    layoutAiView = null;
    layoutTrafficMamagerView.setOnClickListener(null);
    layoutTrafficMamagerView = null;
    layoutPwdView.setOnClickListener(null);
    layoutPwdView = null;
    layoutAllowDiscoverView.setOnClickListener(null);
    layoutAllowDiscoverView = null;
    deviceBindView.setOnClickListener(null);
    deviceBindView = null;
    layoutLoopTaskView.setOnClickListener(null);
    layoutLoopTaskView = null;
    layoutPowerProtectionView.setOnClickListener(null);
    layoutPowerProtectionView = null;
    layoutRelayManageView.setOnClickListener(null);
    layoutRelayManageView = null;
    layoutSafePwdView.setOnClickListener(null);
    layoutSafePwdView = null;
    layoutWorkModeView.setOnClickListener(null);
    layoutWorkModeView = null;
    layoutFeedView.setOnClickListener(null);
    layoutFeedView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    // These five rows exist only as retained views in this class, so this is the one place their
    // listeners are removed.
    layoutDeviceInfoView.setOnClickListener(null);
    layoutDeviceInfoView = null;
    layoutWatchSlotView.setOnClickListener(null);
    layoutWatchSlotView = null;
    layoutDetectionAlarmView.setOnClickListener(null);
    layoutDetectionAlarmView = null;
    layoutFirmwareVersionView.setOnClickListener(null);
    layoutFirmwareVersionView = null;
    layoutNightLightView.setOnClickListener(null);
    layoutNightLightView = null;

    // Runs last so the base binding releases its own views after this class's views and listeners
    // are gone.
    super.unbind();
  }
}
