/*
 * Holds typed references to the views with ids in the camera settings layout
 * activity_camera_setting_2, so callers don't repeat id lookups. Callers get an instance through
 * inflate, which builds the view tree from the layout resource and then calls bind, or through
 * bind directly on a root that is already inflated. bind resolves each child by id in a fixed
 * order and stops with a NullPointerException at the first id it cannot find; otherwise it passes
 * every view to the private constructor, which only stores them. The root must be a
 * RelativeLayout, because bind casts it for both the private root field and layoutActivityParent.
 * The included tool bar is kept as its own nested binding rather than as a plain view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Implementing ViewBinding obliges the class to supply getRoot. Every field is final and set once
 * in the constructor, so an instance holds the views that were present when bind ran. If views are
 * later removed from or replaced in the hierarchy, the fields still point at the old objects, and
 * a fresh bind is needed to pick up new ones.
 */
public final class ActivityCameraSetting2Binding implements ViewBinding {
    /**
     * Reachable only through getRoot. It is the same object as layoutActivityParent, because bind
     * casts one incoming root view and passes it for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is non-null whenever an instance exists, because bind never reaches
     * the constructor after a null lookup. The annotation only records that rule and does no
     * runtime check of its own.
     */
    @NonNull
    public final TextView batteryManagerLine;

    /**
     * Declared as TextView although the name suggests a button. The XML view may be any TextView
     * subclass; a Button, for example, passes the lookup because Button extends TextView.
     */
    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnUnbindDevice;

    /**
     * One of four CardView fields. The lookup's assignment fixes the expected type, so the view
     * with id cv_custom must be a CardView or a subclass of it.
     */
    @NonNull
    public final CardView cvCustom;

    @NonNull
    public final CardView cvDelete;

    @NonNull
    public final CardView cvReset;

    @NonNull
    public final CardView cvUnbindDevice;

    /**
     * The group fields are LinearLayout containers. Setting one of them to GONE hides its whole
     * subtree, since visibility applies to every child of a ViewGroup.
     */
    @NonNull
    public final LinearLayout group1;

    @NonNull
    public final LinearLayout group2;

    @NonNull
    public final LinearLayout group3;

    @NonNull
    public final LinearLayout groupBase;

    @NonNull
    public final LinearLayout groupCheck;

    @NonNull
    public final LinearLayout groupHuman;

    @NonNull
    public final LinearLayout groupIot;

    @NonNull
    public final LinearLayout groupLight;

    @NonNull
    public final LinearLayout groupRing;

    /**
     * The iv fields are plain ImageView references. Nothing here sets a drawable, so they show
     * whatever the layout XML gives them until a caller changes them.
     */
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final ImageView ivCameraIcon;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivPwd;

    @NonNull
    public final ImageView ivRightDeviceInfo;

    @NonNull
    public final ImageView ivUpdateRedDot;

    @NonNull
    public final ImageView ivVersion;

    @NonNull
    public final ImageView ivWifi;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final RelativeLayout layoutActivityParent;

    @NonNull
    public final RelativeLayout layoutAi;

    @NonNull
    public final RelativeLayout layoutAllAlarm;

    @NonNull
    public final RelativeLayout layoutAllowDiscover;

    @NonNull
    public final RelativeLayout layoutBatteryManager;

    @NonNull
    public final RelativeLayout layoutChromeCast;

    @NonNull
    public final RelativeLayout layoutCloud;

    @NonNull
    public final RelativeLayout layoutCustom;

    @NonNull
    public final RelativeLayout layoutDetectionAlarm;

    @NonNull
    public final RelativeLayout layoutDeviceInfo;

    @NonNull
    public final RelativeLayout layoutEchoShow;

    /**
     * The only ConstraintLayout field. Changing the XML root of layoutEmptyDevice to another
     * container type would make the typed lookup in bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutEmptyDevice;

    /**
     * Declared as LinearLayout, unlike most layout fields, which are RelativeLayout. The XML
     * element for layout_encode_mode must therefore stay a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout layoutEncodeMode;

    @NonNull
    public final RelativeLayout layoutFaceDetection;

    @NonNull
    public final RelativeLayout layoutFeed;

    @NonNull
    public final RelativeLayout layoutFirmwareVersion;

    @NonNull
    public final RelativeLayout layoutHomekit;

    @NonNull
    public final RelativeLayout layoutHostMessage;

    @NonNull
    public final RelativeLayout layoutHumanFrame;

    @NonNull
    public final RelativeLayout layoutHumanTrack;

    @NonNull
    public final RelativeLayout layoutInstallGuide;

    @NonNull
    public final RelativeLayout layoutIotDeviceBind;

    @NonNull
    public final RelativeLayout layoutJingleRing;

    @NonNull
    public final RelativeLayout layoutLed;

    @NonNull
    public final RelativeLayout layoutLightMotion;

    @NonNull
    public final RelativeLayout layoutLightSchedule;

    @NonNull
    public final RelativeLayout layoutLightSetting;

    @NonNull
    public final RelativeLayout layoutLinkageSetting;

    @NonNull
    public final RelativeLayout layoutLocationManager;

    @NonNull
    public final RelativeLayout layoutLoopTask;

    @NonNull
    public final RelativeLayout layoutMessageSetting;

    @NonNull
    public final RelativeLayout layoutNightLight;

    @NonNull
    public final RelativeLayout layoutOnvifSettings;

    @NonNull
    public final RelativeLayout layoutPowerProtection;

    @NonNull
    public final RelativeLayout layoutPtzCalibration;

    @NonNull
    public final RelativeLayout layoutPwd;

    @NonNull
    public final RelativeLayout layoutReceiveAlarm;

    @NonNull
    public final RelativeLayout layoutRelayManage;

    @NonNull
    public final RelativeLayout layoutRing;

    @NonNull
    public final RelativeLayout layoutSafePwd;

    @NonNull
    public final RelativeLayout layoutSdCard;

    @NonNull
    public final RelativeLayout layoutSettingImage;

    @NonNull
    public final RelativeLayout layoutShare;

    @NonNull
    public final RelativeLayout layoutShareHost;

    /**
     * A LinearLayout like layoutEncodeMode, not a RelativeLayout. Code that casts layout fields to
     * RelativeLayout must leave this one out.
     */
    @NonNull
    public final LinearLayout layoutShareInfo;

    @NonNull
    public final RelativeLayout layoutShareSn;

    @NonNull
    public final RelativeLayout layoutSleep;

    @NonNull
    public final RelativeLayout layoutSoundSettings;

    @NonNull
    public final RelativeLayout layoutTamperAlarm;

    @NonNull
    public final RelativeLayout layoutTemperatureUnitSetting;

    @NonNull
    public final RelativeLayout layoutTimeSettings;

    /**
     * The field name follows the id layout_traffic_mamager as written. Renaming the field alone
     * leaves the lookup unchanged, since bind looks up by id, not by field name.
     */
    @NonNull
    public final RelativeLayout layoutTrafficMamager;

    @NonNull
    public final RelativeLayout layoutWatchSlot;

    @NonNull
    public final RelativeLayout layoutWorkMode;

    @NonNull
    public final LinearLayout llBattery;

    @NonNull
    public final LinearLayout llTopGroup2;

    @NonNull
    public final TextView locationManagerLine;

    @NonNull
    public final RelativeLayout rlAi;

    @NonNull
    public final RelativeLayout rlExperience;

    /**
     * Only the reference is stored. No adapter or layout manager is set in this class, and a
     * RecyclerView shows no items until both are set.
     */
    @NonNull
    public final RecyclerView rvTop;

    /**
     * The scrolling container of the screen. Child views found by id inside it are stored
     * directly, so reaching them never needs a walk through the scroll view.
     */
    @NonNull
    public final NestedScrollView svSetting;

    /**
     * Uses the SwitchButton imported from com.fenrofen.base.view, as do all the switch fields
     * except switchHomekit.
     */
    @NonNull
    public final SwitchButton switchAlarmPush;

    @NonNull
    public final SwitchButton switchAllAlarm;

    @NonNull
    public final SwitchButton switchEncodeMode;

    /**
     * A TextView despite the switch prefix in its name. The view with this id is bound as text,
     * not as a toggle.
     */
    @NonNull
    public final TextView switchFaceRecognitionLine;

    /**
     * Declared with the fully qualified com.fenrofen.base.view.widget.SwitchButton, a separate
     * class from the imported SwitchButton used by the other switches. The two are not
     * interchangeable, and moving this view to the other class in the XML would make the typed
     * lookup throw ClassCastException.
     */
    @NonNull
    public final com.fenrofen.base.view.widget.SwitchButton switchHomekit;

    @NonNull
    public final SwitchButton switchHumanFrame;

    @NonNull
    public final SwitchButton switchHumanTrack;

    @NonNull
    public final SwitchButton switchLed;

    @NonNull
    public final SwitchButton switchTamperAlarm;

    @NonNull
    public final TextView textSharerTitle;

    @NonNull
    public final TextView textSnTitle;

    /**
     * A nested binding, not a view. Its root is the view with id tool_bar; the views inside it are
     * reached through that binding's own fields.
     */
    @NonNull
    public final ActivityActionbarBinding toolBar;

    @NonNull
    public final TextView tvAi;

    @NonNull
    public final TextView tvBatteryManager;

    @NonNull
    public final TextView tvDeviceNameInfo;

    @NonNull
    public final TextView tvEchoShow;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvGoogleHome;

    @NonNull
    public final TextView tvHumanTrack;

    @NonNull
    public final TextView tvHumanTrackDes;

    @NonNull
    public final TextView tvLocationManager;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnvif;

    @NonNull
    public final TextView tvShareHost;

    @NonNull
    public final TextView tvShareSn;

    @NonNull
    public final TextView tvTimeZone;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvWatchSlot;

    @NonNull
    public final TextView tvWifi;

    @NonNull
    public final TextView tvWorkMode;

    @NonNull
    public final TextView updateDeviceText;

    /**
     * Last field, and the last view bind resolves. The constructor's parameter list and the call
     * in bind both end with it.
     */
    @NonNull
    public final TextView watchSlotLine;

    /**
     * Private, so instances come only from bind, which supplies every argument after its checks.
     * Many parameters share a type, so swapping two TextView arguments would still compile but
     * wire the wrong views; parameter order must match the call in bind one for one.
     */
    private ActivityCameraSetting2Binding(@NonNull RelativeLayout rootView,
        @NonNull TextView batteryManagerLine, @NonNull TextView btnDelete,
        @NonNull TextView btnReset, @NonNull TextView btnUnbindDevice, @NonNull CardView cvCustom,
        @NonNull CardView cvDelete, @NonNull CardView cvReset, @NonNull CardView cvUnbindDevice,
        @NonNull LinearLayout group1, @NonNull LinearLayout group2, @NonNull LinearLayout group3,
        @NonNull LinearLayout groupBase, @NonNull LinearLayout groupCheck,
        @NonNull LinearLayout groupHuman, @NonNull LinearLayout groupIot,
        @NonNull LinearLayout groupLight, @NonNull LinearLayout groupRing,
        @NonNull ImageView ivArrow, @NonNull ImageView ivBattery, @NonNull ImageView ivCameraIcon,
        @NonNull ImageView ivEmpty, @NonNull ImageView ivPwd,
        @NonNull ImageView ivRightDeviceInfo, @NonNull ImageView ivUpdateRedDot,
        @NonNull ImageView ivVersion, @NonNull ImageView ivWifi,
        @NonNull RelativeLayout layoutActivityParent, @NonNull RelativeLayout layoutAi,
        @NonNull RelativeLayout layoutAllAlarm, @NonNull RelativeLayout layoutAllowDiscover,
        @NonNull RelativeLayout layoutBatteryManager, @NonNull RelativeLayout layoutChromeCast,
        @NonNull RelativeLayout layoutCloud, @NonNull RelativeLayout layoutCustom,
        @NonNull RelativeLayout layoutDetectionAlarm, @NonNull RelativeLayout layoutDeviceInfo,
        @NonNull RelativeLayout layoutEchoShow, @NonNull ConstraintLayout layoutEmptyDevice,
        @NonNull LinearLayout layoutEncodeMode, @NonNull RelativeLayout layoutFaceDetection,
        @NonNull RelativeLayout layoutFeed, @NonNull RelativeLayout layoutFirmwareVersion,
        @NonNull RelativeLayout layoutHomekit, @NonNull RelativeLayout layoutHostMessage,
        @NonNull RelativeLayout layoutHumanFrame, @NonNull RelativeLayout layoutHumanTrack,
        @NonNull RelativeLayout layoutInstallGuide, @NonNull RelativeLayout layoutIotDeviceBind,
        @NonNull RelativeLayout layoutJingleRing, @NonNull RelativeLayout layoutLed,
        @NonNull RelativeLayout layoutLightMotion, @NonNull RelativeLayout layoutLightSchedule,
        @NonNull RelativeLayout layoutLightSetting, @NonNull RelativeLayout layoutLinkageSetting,
        @NonNull RelativeLayout layoutLocationManager, @NonNull RelativeLayout layoutLoopTask,
        @NonNull RelativeLayout layoutMessageSetting, @NonNull RelativeLayout layoutNightLight,
        @NonNull RelativeLayout layoutOnvifSettings, @NonNull RelativeLayout layoutPowerProtection,
        @NonNull RelativeLayout layoutPtzCalibration, @NonNull RelativeLayout layoutPwd,
        @NonNull RelativeLayout layoutReceiveAlarm, @NonNull RelativeLayout layoutRelayManage,
        @NonNull RelativeLayout layoutRing, @NonNull RelativeLayout layoutSafePwd,
        @NonNull RelativeLayout layoutSdCard, @NonNull RelativeLayout layoutSettingImage,
        @NonNull RelativeLayout layoutShare, @NonNull RelativeLayout layoutShareHost,
        @NonNull LinearLayout layoutShareInfo, @NonNull RelativeLayout layoutShareSn,
        @NonNull RelativeLayout layoutSleep, @NonNull RelativeLayout layoutSoundSettings,
        @NonNull RelativeLayout layoutTamperAlarm,
        @NonNull RelativeLayout layoutTemperatureUnitSetting,
        @NonNull RelativeLayout layoutTimeSettings, @NonNull RelativeLayout layoutTrafficMamager,
        @NonNull RelativeLayout layoutWatchSlot, @NonNull RelativeLayout layoutWorkMode,
        @NonNull LinearLayout llBattery, @NonNull LinearLayout llTopGroup2,
        @NonNull TextView locationManagerLine, @NonNull RelativeLayout rlAi,
        @NonNull RelativeLayout rlExperience, @NonNull RecyclerView rvTop,
        @NonNull NestedScrollView svSetting, @NonNull SwitchButton switchAlarmPush,
        @NonNull SwitchButton switchAllAlarm, @NonNull SwitchButton switchEncodeMode,
        @NonNull TextView switchFaceRecognitionLine,
        @NonNull com.fenrofen.base.view.widget.SwitchButton switchHomekit,
        @NonNull SwitchButton switchHumanFrame, @NonNull SwitchButton switchHumanTrack,
        @NonNull SwitchButton switchLed, @NonNull SwitchButton switchTamperAlarm,
        @NonNull TextView textSharerTitle, @NonNull TextView textSnTitle,
        @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAi,
        @NonNull TextView tvBatteryManager, @NonNull TextView tvDeviceNameInfo,
        @NonNull TextView tvEchoShow, @NonNull TextView tvExperience,
        @NonNull TextView tvGoogleHome, @NonNull TextView tvHumanTrack,
        @NonNull TextView tvHumanTrackDes, @NonNull TextView tvLocationManager,
        @NonNull TextView tvName, @NonNull TextView tvOnvif, @NonNull TextView tvShareHost,
        @NonNull TextView tvShareSn, @NonNull TextView tvTimeZone, @NonNull TextView tvTips,
        @NonNull TextView tvWatchSlot, @NonNull TextView tvWifi, @NonNull TextView tvWorkMode,
        @NonNull TextView updateDeviceText, @NonNull TextView watchSlotLine) {
      // Plain assignments with no checks; the null checks have already run in bind, so the
      // constructor relies on its caller for that rule.
      this.rootView = rootView;
      this.batteryManagerLine = batteryManagerLine;
      this.btnDelete = btnDelete;
      this.btnReset = btnReset;
      this.btnUnbindDevice = btnUnbindDevice;
      this.cvCustom = cvCustom;
      this.cvDelete = cvDelete;
      this.cvReset = cvReset;
      this.cvUnbindDevice = cvUnbindDevice;
      this.group1 = group1;
      this.group2 = group2;
      this.group3 = group3;
      this.groupBase = groupBase;
      this.groupCheck = groupCheck;
      this.groupHuman = groupHuman;
      this.groupIot = groupIot;
      this.groupLight = groupLight;
      this.groupRing = groupRing;
      this.ivArrow = ivArrow;
      this.ivBattery = ivBattery;
      this.ivCameraIcon = ivCameraIcon;
      this.ivEmpty = ivEmpty;
      this.ivPwd = ivPwd;
      this.ivRightDeviceInfo = ivRightDeviceInfo;
      this.ivUpdateRedDot = ivUpdateRedDot;
      this.ivVersion = ivVersion;
      this.ivWifi = ivWifi;
      this.layoutActivityParent = layoutActivityParent;
      this.layoutAi = layoutAi;
      this.layoutAllAlarm = layoutAllAlarm;
      this.layoutAllowDiscover = layoutAllowDiscover;
      this.layoutBatteryManager = layoutBatteryManager;
      this.layoutChromeCast = layoutChromeCast;
      this.layoutCloud = layoutCloud;
      this.layoutCustom = layoutCustom;
      this.layoutDetectionAlarm = layoutDetectionAlarm;
      this.layoutDeviceInfo = layoutDeviceInfo;
      this.layoutEchoShow = layoutEchoShow;
      this.layoutEmptyDevice = layoutEmptyDevice;
      this.layoutEncodeMode = layoutEncodeMode;
      this.layoutFaceDetection = layoutFaceDetection;
      this.layoutFeed = layoutFeed;
      this.layoutFirmwareVersion = layoutFirmwareVersion;
      this.layoutHomekit = layoutHomekit;
      this.layoutHostMessage = layoutHostMessage;
      this.layoutHumanFrame = layoutHumanFrame;
      this.layoutHumanTrack = layoutHumanTrack;
      this.layoutInstallGuide = layoutInstallGuide;
      this.layoutIotDeviceBind = layoutIotDeviceBind;
      this.layoutJingleRing = layoutJingleRing;
      this.layoutLed = layoutLed;
      this.layoutLightMotion = layoutLightMotion;
      this.layoutLightSchedule = layoutLightSchedule;
      this.layoutLightSetting = layoutLightSetting;
      this.layoutLinkageSetting = layoutLinkageSetting;
      this.layoutLocationManager = layoutLocationManager;
      this.layoutLoopTask = layoutLoopTask;
      this.layoutMessageSetting = layoutMessageSetting;
      this.layoutNightLight = layoutNightLight;
      this.layoutOnvifSettings = layoutOnvifSettings;
      this.layoutPowerProtection = layoutPowerProtection;
      this.layoutPtzCalibration = layoutPtzCalibration;
      this.layoutPwd = layoutPwd;
      this.layoutReceiveAlarm = layoutReceiveAlarm;
      this.layoutRelayManage = layoutRelayManage;
      this.layoutRing = layoutRing;
      this.layoutSafePwd = layoutSafePwd;
      this.layoutSdCard = layoutSdCard;
      this.layoutSettingImage = layoutSettingImage;
      this.layoutShare = layoutShare;
      this.layoutShareHost = layoutShareHost;
      this.layoutShareInfo = layoutShareInfo;
      this.layoutShareSn = layoutShareSn;
      this.layoutSleep = layoutSleep;
      this.layoutSoundSettings = layoutSoundSettings;
      this.layoutTamperAlarm = layoutTamperAlarm;
      this.layoutTemperatureUnitSetting = layoutTemperatureUnitSetting;
      this.layoutTimeSettings = layoutTimeSettings;
      this.layoutTrafficMamager = layoutTrafficMamager;
      this.layoutWatchSlot = layoutWatchSlot;
      this.layoutWorkMode = layoutWorkMode;
      this.llBattery = llBattery;
      this.llTopGroup2 = llTopGroup2;
      this.locationManagerLine = locationManagerLine;
      this.rlAi = rlAi;
      this.rlExperience = rlExperience;
      this.rvTop = rvTop;
      this.svSetting = svSetting;
      this.switchAlarmPush = switchAlarmPush;
      this.switchAllAlarm = switchAllAlarm;
      this.switchEncodeMode = switchEncodeMode;
      this.switchFaceRecognitionLine = switchFaceRecognitionLine;
      this.switchHomekit = switchHomekit;
      this.switchHumanFrame = switchHumanFrame;
      this.switchHumanTrack = switchHumanTrack;
      this.switchLed = switchLed;
      this.switchTamperAlarm = switchTamperAlarm;
      this.textSharerTitle = textSharerTitle;
      this.textSnTitle = textSnTitle;
      this.toolBar = toolBar;
      this.tvAi = tvAi;
      this.tvBatteryManager = tvBatteryManager;
      this.tvDeviceNameInfo = tvDeviceNameInfo;
      this.tvEchoShow = tvEchoShow;
      this.tvExperience = tvExperience;
      this.tvGoogleHome = tvGoogleHome;
      this.tvHumanTrack = tvHumanTrack;
      this.tvHumanTrackDes = tvHumanTrackDes;
      this.tvLocationManager = tvLocationManager;
      this.tvName = tvName;
      this.tvOnvif = tvOnvif;
      this.tvShareHost = tvShareHost;
      this.tvShareSn = tvShareSn;
      this.tvTimeZone = tvTimeZone;
      this.tvTips = tvTips;
      this.tvWatchSlot = tvWatchSlot;
      this.tvWifi = tvWifi;
      this.tvWorkMode = tvWorkMode;
      this.updateDeviceText = updateDeviceText;
      this.watchSlotLine = watchSlotLine;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout. The value is the same root bind
     * received, ready to hand to setContentView or to add to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no
     * ViewGroup to build layout params for the root, so the layout_ attributes on the root XML
     * element are not applied at this point.
     */
    @NonNull
    public static ActivityCameraSetting2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build the root's layout params during inflation. Attaching is
     * then done by hand when attachToParent is true.
     */
    @NonNull
    public static ActivityCameraSetting2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false as the attach flag, so the call returns the new root view itself.
      // Passing true would make inflate return the parent instead, and bind would then cast and
      // search the wrong view.
      View root = inflater.inflate(R.layout.activity_camera_setting_2, parent, false);
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly here.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding runs on the new root after any attach, so a missing view still throws even though
      // the root is already in the parent.
      return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout. The cast to it first runs after the first
     * twenty-five lookups, so with a non-RelativeLayout root and an earlier missing id, the
     * NullPointerException for the missing id is thrown instead of ClassCastException.
     */
    @NonNull
    public static ActivityCameraSetting2Binding bind(@NonNull View rootView) {
      // Looks up every required child view; the first missing one aborts with its resource name.
      int id;
      // A labeled block, not a loop. Each break leaves it and skips the return, so control falls
      // through to the error code after the block. Locals declared inside are not visible there,
      // which is why only id is declared outside.
      missingId: {
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // Example: if battery_manager_line and btn_delete are found but btn_reset is not, id is
        // R.id.btn_reset when control breaks out.
        id = R.id.battery_manager_line;
        // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
        // that exists under this id but has an incompatible type throws ClassCastException here
        // rather than being reported as missing.
        TextView batteryManagerLine = ViewBindings.findChildViewById(rootView, id);
        if (batteryManagerLine == null) {
          break missingId;
        }

        id = R.id.btn_delete;
        TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete == null) {
          break missingId;
        }

        id = R.id.btn_reset;
        TextView btnReset = ViewBindings.findChildViewById(rootView, id);
        if (btnReset == null) {
          break missingId;
        }

        id = R.id.btn_unbind_device;
        TextView btnUnbindDevice = ViewBindings.findChildViewById(rootView, id);
        if (btnUnbindDevice == null) {
          break missingId;
        }

        id = R.id.cv_custom;
        CardView cvCustom = ViewBindings.findChildViewById(rootView, id);
        if (cvCustom == null) {
          break missingId;
        }

        id = R.id.cv_delete;
        CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
        if (cvDelete == null) {
          break missingId;
        }

        id = R.id.cv_reset;
        CardView cvReset = ViewBindings.findChildViewById(rootView, id);
        if (cvReset == null) {
          break missingId;
        }

        id = R.id.cv_unbind_device;
        CardView cvUnbindDevice = ViewBindings.findChildViewById(rootView, id);
        if (cvUnbindDevice == null) {
          break missingId;
        }

        id = R.id.group1;
        LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
        if (group1 == null) {
          break missingId;
        }

        id = R.id.group2;
        LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
        if (group2 == null) {
          break missingId;
        }

        id = R.id.group3;
        LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
        if (group3 == null) {
          break missingId;
        }

        id = R.id.group_base;
        LinearLayout groupBase = ViewBindings.findChildViewById(rootView, id);
        if (groupBase == null) {
          break missingId;
        }

        id = R.id.group_check;
        LinearLayout groupCheck = ViewBindings.findChildViewById(rootView, id);
        if (groupCheck == null) {
          break missingId;
        }

        id = R.id.group_human;
        LinearLayout groupHuman = ViewBindings.findChildViewById(rootView, id);
        if (groupHuman == null) {
          break missingId;
        }

        id = R.id.group_iot;
        LinearLayout groupIot = ViewBindings.findChildViewById(rootView, id);
        if (groupIot == null) {
          break missingId;
        }

        id = R.id.group_light;
        LinearLayout groupLight = ViewBindings.findChildViewById(rootView, id);
        if (groupLight == null) {
          break missingId;
        }

        id = R.id.group_ring;
        LinearLayout groupRing = ViewBindings.findChildViewById(rootView, id);
        if (groupRing == null) {
          break missingId;
        }

        id = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.iv_battery;
        ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
        if (ivBattery == null) {
          break missingId;
        }

        // This resource id is written in camelCase, while most ids here are snake_case. The name
        // in R.id follows the android:id in the XML exactly, so the two must stay in step.
        id = R.id.ivCameraIcon;
        ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivCameraIcon == null) {
          break missingId;
        }

        id = R.id.ivEmpty;
        ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
        if (ivEmpty == null) {
          break missingId;
        }

        id = R.id.iv_pwd;
        ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
        if (ivPwd == null) {
          break missingId;
        }

        id = R.id.iv_right_device_info;
        ImageView ivRightDeviceInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivRightDeviceInfo == null) {
          break missingId;
        }

        id = R.id.iv_update_red_dot;
        ImageView ivUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
        if (ivUpdateRedDot == null) {
          break missingId;
        }

        id = R.id.iv_version;
        ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
        if (ivVersion == null) {
          break missingId;
        }

        id = R.id.iv_wifi;
        ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
        if (ivWifi == null) {
          break missingId;
        }

        // The root is cast here without a null check, because bind already has it as a parameter.
        // A root of any other type throws ClassCastException at this step.
        RelativeLayout layoutActivityParent = (RelativeLayout) rootView;

        id = R.id.layout_ai;
        RelativeLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
        if (layoutAi == null) {
          break missingId;
        }

        id = R.id.layout_all_alarm;
        RelativeLayout layoutAllAlarm = ViewBindings.findChildViewById(rootView, id);
        if (layoutAllAlarm == null) {
          break missingId;
        }

        id = R.id.layout_allow_discover;
        RelativeLayout layoutAllowDiscover = ViewBindings.findChildViewById(rootView, id);
        if (layoutAllowDiscover == null) {
          break missingId;
        }

        id = R.id.layout_battery_manager;
        RelativeLayout layoutBatteryManager = ViewBindings.findChildViewById(rootView, id);
        if (layoutBatteryManager == null) {
          break missingId;
        }

        id = R.id.layout_chrome_cast;
        RelativeLayout layoutChromeCast = ViewBindings.findChildViewById(rootView, id);
        if (layoutChromeCast == null) {
          break missingId;
        }

        id = R.id.layout_cloud;
        RelativeLayout layoutCloud = ViewBindings.findChildViewById(rootView, id);
        if (layoutCloud == null) {
          break missingId;
        }

        id = R.id.layout_custom;
        RelativeLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
        if (layoutCustom == null) {
          break missingId;
        }

        id = R.id.layout_detection_alarm;
        RelativeLayout layoutDetectionAlarm = ViewBindings.findChildViewById(rootView, id);
        if (layoutDetectionAlarm == null) {
          break missingId;
        }

        id = R.id.layout_device_info;
        RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutDeviceInfo == null) {
          break missingId;
        }

        id = R.id.layout_echo_show;
        RelativeLayout layoutEchoShow = ViewBindings.findChildViewById(rootView, id);
        if (layoutEchoShow == null) {
          break missingId;
        }

        // Another camelCase id, and the one place a ConstraintLayout is expected. Either a renamed
        // id or a different container type in the XML breaks this step.
        id = R.id.layoutEmptyDevice;
        ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
        if (layoutEmptyDevice == null) {
          break missingId;
        }

        // Looked up as LinearLayout, matching the field type; a RelativeLayout under this id would
        // throw ClassCastException at the assignment.
        id = R.id.layout_encode_mode;
        LinearLayout layoutEncodeMode = ViewBindings.findChildViewById(rootView, id);
        if (layoutEncodeMode == null) {
          break missingId;
        }

        id = R.id.layout_face_detection;
        RelativeLayout layoutFaceDetection = ViewBindings.findChildViewById(rootView, id);
        if (layoutFaceDetection == null) {
          break missingId;
        }

        id = R.id.layout_feed;
        RelativeLayout layoutFeed = ViewBindings.findChildViewById(rootView, id);
        if (layoutFeed == null) {
          break missingId;
        }

        id = R.id.layout_firmware_version;
        RelativeLayout layoutFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
        if (layoutFirmwareVersion == null) {
          break missingId;
        }

        id = R.id.layout_homekit;
        RelativeLayout layoutHomekit = ViewBindings.findChildViewById(rootView, id);
        if (layoutHomekit == null) {
          break missingId;
        }

        id = R.id.layout_host_message;
        RelativeLayout layoutHostMessage = ViewBindings.findChildViewById(rootView, id);
        if (layoutHostMessage == null) {
          break missingId;
        }

        id = R.id.layout_human_frame;
        RelativeLayout layoutHumanFrame = ViewBindings.findChildViewById(rootView, id);
        if (layoutHumanFrame == null) {
          break missingId;
        }

        id = R.id.layout_human_track;
        RelativeLayout layoutHumanTrack = ViewBindings.findChildViewById(rootView, id);
        if (layoutHumanTrack == null) {
          break missingId;
        }

        id = R.id.layout_install_guide;
        RelativeLayout layoutInstallGuide = ViewBindings.findChildViewById(rootView, id);
        if (layoutInstallGuide == null) {
          break missingId;
        }

        id = R.id.layout_iot_device_bind;
        RelativeLayout layoutIotDeviceBind = ViewBindings.findChildViewById(rootView, id);
        if (layoutIotDeviceBind == null) {
          break missingId;
        }

        id = R.id.layout_jingle_ring;
        RelativeLayout layoutJingleRing = ViewBindings.findChildViewById(rootView, id);
        if (layoutJingleRing == null) {
          break missingId;
        }

        id = R.id.layout_led;
        RelativeLayout layoutLed = ViewBindings.findChildViewById(rootView, id);
        if (layoutLed == null) {
          break missingId;
        }

        id = R.id.layout_light_motion;
        RelativeLayout layoutLightMotion = ViewBindings.findChildViewById(rootView, id);
        if (layoutLightMotion == null) {
          break missingId;
        }

        id = R.id.layout_light_schedule;
        RelativeLayout layoutLightSchedule = ViewBindings.findChildViewById(rootView, id);
        if (layoutLightSchedule == null) {
          break missingId;
        }

        id = R.id.layout_light_setting;
        RelativeLayout layoutLightSetting = ViewBindings.findChildViewById(rootView, id);
        if (layoutLightSetting == null) {
          break missingId;
        }

        id = R.id.layout_linkage_setting;
        RelativeLayout layoutLinkageSetting = ViewBindings.findChildViewById(rootView, id);
        if (layoutLinkageSetting == null) {
          break missingId;
        }

        id = R.id.layout_location_manager;
        RelativeLayout layoutLocationManager = ViewBindings.findChildViewById(rootView, id);
        if (layoutLocationManager == null) {
          break missingId;
        }

        id = R.id.layout_loop_task;
        RelativeLayout layoutLoopTask = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoopTask == null) {
          break missingId;
        }

        id = R.id.layout_message_setting;
        RelativeLayout layoutMessageSetting = ViewBindings.findChildViewById(rootView, id);
        if (layoutMessageSetting == null) {
          break missingId;
        }

        id = R.id.layout_night_light;
        RelativeLayout layoutNightLight = ViewBindings.findChildViewById(rootView, id);
        if (layoutNightLight == null) {
          break missingId;
        }

        id = R.id.layout_onvif_settings;
        RelativeLayout layoutOnvifSettings = ViewBindings.findChildViewById(rootView, id);
        if (layoutOnvifSettings == null) {
          break missingId;
        }

        id = R.id.layout_power_protection;
        RelativeLayout layoutPowerProtection = ViewBindings.findChildViewById(rootView, id);
        if (layoutPowerProtection == null) {
          break missingId;
        }

        id = R.id.layout_ptz_calibration;
        RelativeLayout layoutPtzCalibration = ViewBindings.findChildViewById(rootView, id);
        if (layoutPtzCalibration == null) {
          break missingId;
        }

        id = R.id.layout_pwd;
        RelativeLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
        if (layoutPwd == null) {
          break missingId;
        }

        id = R.id.layout_receive_alarm;
        RelativeLayout layoutReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
        if (layoutReceiveAlarm == null) {
          break missingId;
        }

        id = R.id.layout_relay_manage;
        RelativeLayout layoutRelayManage = ViewBindings.findChildViewById(rootView, id);
        if (layoutRelayManage == null) {
          break missingId;
        }

        id = R.id.layout_ring;
        RelativeLayout layoutRing = ViewBindings.findChildViewById(rootView, id);
        if (layoutRing == null) {
          break missingId;
        }

        id = R.id.layout_safe_pwd;
        RelativeLayout layoutSafePwd = ViewBindings.findChildViewById(rootView, id);
        if (layoutSafePwd == null) {
          break missingId;
        }

        id = R.id.layout_sd_card;
        RelativeLayout layoutSdCard = ViewBindings.findChildViewById(rootView, id);
        if (layoutSdCard == null) {
          break missingId;
        }

        id = R.id.layout_setting_image;
        RelativeLayout layoutSettingImage = ViewBindings.findChildViewById(rootView, id);
        if (layoutSettingImage == null) {
          break missingId;
        }

        id = R.id.layout_share;
        RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
        if (layoutShare == null) {
          break missingId;
        }

        id = R.id.layout_share_host;
        RelativeLayout layoutShareHost = ViewBindings.findChildViewById(rootView, id);
        if (layoutShareHost == null) {
          break missingId;
        }

        // Also a LinearLayout lookup among the mostly RelativeLayout layout ids.
        id = R.id.layout_share_info;
        LinearLayout layoutShareInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutShareInfo == null) {
          break missingId;
        }

        id = R.id.layout_share_sn;
        RelativeLayout layoutShareSn = ViewBindings.findChildViewById(rootView, id);
        if (layoutShareSn == null) {
          break missingId;
        }

        id = R.id.layout_sleep;
        RelativeLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
        if (layoutSleep == null) {
          break missingId;
        }

        id = R.id.layout_sound_settings;
        RelativeLayout layoutSoundSettings = ViewBindings.findChildViewById(rootView, id);
        if (layoutSoundSettings == null) {
          break missingId;
        }

        id = R.id.layout_tamper_alarm;
        RelativeLayout layoutTamperAlarm = ViewBindings.findChildViewById(rootView, id);
        if (layoutTamperAlarm == null) {
          break missingId;
        }

        id = R.id.layout_temperature_unit_setting;
        RelativeLayout layoutTemperatureUnitSetting = ViewBindings.findChildViewById(rootView, id);
        if (layoutTemperatureUnitSetting == null) {
          break missingId;
        }

        id = R.id.layout_time_settings;
        RelativeLayout layoutTimeSettings = ViewBindings.findChildViewById(rootView, id);
        if (layoutTimeSettings == null) {
          break missingId;
        }

        // The id is used exactly as spelled in the resources; the field name and local name copy
        // it.
        id = R.id.layout_traffic_mamager;
        RelativeLayout layoutTrafficMamager = ViewBindings.findChildViewById(rootView, id);
        if (layoutTrafficMamager == null) {
          break missingId;
        }

        id = R.id.layout_watch_slot;
        RelativeLayout layoutWatchSlot = ViewBindings.findChildViewById(rootView, id);
        if (layoutWatchSlot == null) {
          break missingId;
        }

        id = R.id.layout_work_mode;
        RelativeLayout layoutWorkMode = ViewBindings.findChildViewById(rootView, id);
        if (layoutWorkMode == null) {
          break missingId;
        }

        id = R.id.ll_battery;
        LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
        if (llBattery == null) {
          break missingId;
        }

        id = R.id.ll_top_group2;
        LinearLayout llTopGroup2 = ViewBindings.findChildViewById(rootView, id);
        if (llTopGroup2 == null) {
          break missingId;
        }

        id = R.id.location_manager_line;
        TextView locationManagerLine = ViewBindings.findChildViewById(rootView, id);
        if (locationManagerLine == null) {
          break missingId;
        }

        id = R.id.rl_ai;
        RelativeLayout rlAi = ViewBindings.findChildViewById(rootView, id);
        if (rlAi == null) {
          break missingId;
        }

        id = R.id.rl_experience;
        RelativeLayout rlExperience = ViewBindings.findChildViewById(rootView, id);
        if (rlExperience == null) {
          break missingId;
        }

        // Only finds the RecyclerView. Adapter and layout manager setup is left to the caller.
        id = R.id.rv_top;
        RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
        if (rvTop == null) {
          break missingId;
        }

        id = R.id.sv_setting;
        NestedScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
        if (svSetting == null) {
          break missingId;
        }

        // Resolved with the imported SwitchButton type, so the XML view must be that class or a
        // subclass of it.
        id = R.id.switch_alarm_push;
        SwitchButton switchAlarmPush = ViewBindings.findChildViewById(rootView, id);
        if (switchAlarmPush == null) {
          break missingId;
        }

        id = R.id.switch_all_alarm;
        SwitchButton switchAllAlarm = ViewBindings.findChildViewById(rootView, id);
        if (switchAllAlarm == null) {
          break missingId;
        }

        id = R.id.switch_encode_mode;
        SwitchButton switchEncodeMode = ViewBindings.findChildViewById(rootView, id);
        if (switchEncodeMode == null) {
          break missingId;
        }

        // Bound as a TextView even though its id begins with switch, so a toggle widget under this
        // id would fail the cast.
        id = R.id.switch_face_recognition_line;
        TextView switchFaceRecognitionLine = ViewBindings.findChildViewById(rootView, id);
        if (switchFaceRecognitionLine == null) {
          break missingId;
        }

        // The only lookup with the widget-package SwitchButton. The local's type decides the cast,
        // so this line and the field declaration must change together.
        id = R.id.switch_homekit;
        com.fenrofen.base.view.widget.SwitchButton switchHomekit = ViewBindings.findChildViewById(rootView, id);
        if (switchHomekit == null) {
          break missingId;
        }

        id = R.id.switch_human_frame;
        SwitchButton switchHumanFrame = ViewBindings.findChildViewById(rootView, id);
        if (switchHumanFrame == null) {
          break missingId;
        }

        id = R.id.switch_human_track;
        SwitchButton switchHumanTrack = ViewBindings.findChildViewById(rootView, id);
        if (switchHumanTrack == null) {
          break missingId;
        }

        id = R.id.switch_led;
        SwitchButton switchLed = ViewBindings.findChildViewById(rootView, id);
        if (switchLed == null) {
          break missingId;
        }

        id = R.id.switch_tamper_alarm;
        SwitchButton switchTamperAlarm = ViewBindings.findChildViewById(rootView, id);
        if (switchTamperAlarm == null) {
          break missingId;
        }

        id = R.id.text_sharer_title;
        TextView textSharerTitle = ViewBindings.findChildViewById(rootView, id);
        if (textSharerTitle == null) {
          break missingId;
        }

        id = R.id.text_sn_title;
        TextView textSnTitle = ViewBindings.findChildViewById(rootView, id);
        if (textSnTitle == null) {
          break missingId;
        }

        // Held as a plain View first, because the included layout's root type is not fixed by this
        // class. The missing check still applies, so an absent tool_bar is reported like any other
        // id.
        id = R.id.tool_bar;
        View toolBar = ViewBindings.findChildViewById(rootView, id);
        if (toolBar == null) {
          break missingId;
        }
        // The nested bind runs at once, before the lookups that follow, so anything it throws
        // leaves this method before tv_ai and later ids are checked. The raw view is not kept;
        // only the nested binding reaches the constructor.
        ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

        id = R.id.tv_ai;
        TextView tvAi = ViewBindings.findChildViewById(rootView, id);
        if (tvAi == null) {
          break missingId;
        }

        id = R.id.tv_battery_manager;
        TextView tvBatteryManager = ViewBindings.findChildViewById(rootView, id);
        if (tvBatteryManager == null) {
          break missingId;
        }

        id = R.id.tv_device_name_info;
        TextView tvDeviceNameInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvDeviceNameInfo == null) {
          break missingId;
        }

        id = R.id.tv_echo_show;
        TextView tvEchoShow = ViewBindings.findChildViewById(rootView, id);
        if (tvEchoShow == null) {
          break missingId;
        }

        id = R.id.tv_experience;
        TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
        if (tvExperience == null) {
          break missingId;
        }

        id = R.id.tv_google_home;
        TextView tvGoogleHome = ViewBindings.findChildViewById(rootView, id);
        if (tvGoogleHome == null) {
          break missingId;
        }

        id = R.id.tv_human_track;
        TextView tvHumanTrack = ViewBindings.findChildViewById(rootView, id);
        if (tvHumanTrack == null) {
          break missingId;
        }

        id = R.id.tv_human_track_des;
        TextView tvHumanTrackDes = ViewBindings.findChildViewById(rootView, id);
        if (tvHumanTrackDes == null) {
          break missingId;
        }

        id = R.id.tv_location_manager;
        TextView tvLocationManager = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationManager == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_onvif;
        TextView tvOnvif = ViewBindings.findChildViewById(rootView, id);
        if (tvOnvif == null) {
          break missingId;
        }

        id = R.id.tv_share_host;
        TextView tvShareHost = ViewBindings.findChildViewById(rootView, id);
        if (tvShareHost == null) {
          break missingId;
        }

        id = R.id.tv_share_sn;
        TextView tvShareSn = ViewBindings.findChildViewById(rootView, id);
        if (tvShareSn == null) {
          break missingId;
        }

        id = R.id.tv_time_zone;
        TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeZone == null) {
          break missingId;
        }

        // camelCase id again, matching the XML android:id as written.
        id = R.id.tvTips;
        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
        if (tvTips == null) {
          break missingId;
        }

        id = R.id.tv_watch_slot;
        TextView tvWatchSlot = ViewBindings.findChildViewById(rootView, id);
        if (tvWatchSlot == null) {
          break missingId;
        }

        id = R.id.tv_wifi;
        TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
        if (tvWifi == null) {
          break missingId;
        }

        id = R.id.tv_work_mode;
        TextView tvWorkMode = ViewBindings.findChildViewById(rootView, id);
        if (tvWorkMode == null) {
          break missingId;
        }

        id = R.id.update_device_text;
        TextView updateDeviceText = ViewBindings.findChildViewById(rootView, id);
        if (updateDeviceText == null) {
          break missingId;
        }

        // Final lookup. Passing this check means every id in the sequence resolved and the
        // constructor can be called.
        id = R.id.watch_slot_line;
        TextView watchSlotLine = ViewBindings.findChildViewById(rootView, id);
        if (watchSlotLine == null) {
          break missingId;
        }

        // Reached only when no break has happened. The root is cast again for the private field,
        // and binding_toolBar is passed in the tool bar slot instead of the raw view. The argument
        // order mirrors the constructor's parameter list.
        return new ActivityCameraSetting2Binding((RelativeLayout) rootView, batteryManagerLine,
            btnDelete, btnReset, btnUnbindDevice, cvCustom, cvDelete, cvReset, cvUnbindDevice,
            group1, group2, group3, groupBase, groupCheck, groupHuman, groupIot, groupLight,
            groupRing, ivArrow, ivBattery, ivCameraIcon, ivEmpty, ivPwd, ivRightDeviceInfo,
            ivUpdateRedDot, ivVersion, ivWifi, layoutActivityParent, layoutAi, layoutAllAlarm,
            layoutAllowDiscover, layoutBatteryManager, layoutChromeCast, layoutCloud, layoutCustom,
            layoutDetectionAlarm, layoutDeviceInfo, layoutEchoShow, layoutEmptyDevice,
            layoutEncodeMode, layoutFaceDetection, layoutFeed, layoutFirmwareVersion,
            layoutHomekit, layoutHostMessage, layoutHumanFrame, layoutHumanTrack,
            layoutInstallGuide, layoutIotDeviceBind, layoutJingleRing, layoutLed,
            layoutLightMotion, layoutLightSchedule, layoutLightSetting, layoutLinkageSetting,
            layoutLocationManager, layoutLoopTask, layoutMessageSetting, layoutNightLight,
            layoutOnvifSettings, layoutPowerProtection, layoutPtzCalibration, layoutPwd,
            layoutReceiveAlarm, layoutRelayManage, layoutRing, layoutSafePwd, layoutSdCard,
            layoutSettingImage, layoutShare, layoutShareHost, layoutShareInfo, layoutShareSn,
            layoutSleep, layoutSoundSettings, layoutTamperAlarm, layoutTemperatureUnitSetting,
            layoutTimeSettings, layoutTrafficMamager, layoutWatchSlot, layoutWorkMode, llBattery,
            llTopGroup2, locationManagerLine, rlAi, rlExperience, rvTop, svSetting, switchAlarmPush,
            switchAllAlarm, switchEncodeMode, switchFaceRecognitionLine, switchHomekit,
            switchHumanFrame, switchHumanTrack, switchLed, switchTamperAlarm, textSharerTitle,
            textSnTitle, binding_toolBar, tvAi, tvBatteryManager, tvDeviceNameInfo, tvEchoShow,
            tvExperience, tvGoogleHome, tvHumanTrack, tvHumanTrackDes, tvLocationManager, tvName,
            tvOnvif, tvShareHost, tvShareSn, tvTimeZone, tvTips, tvWatchSlot, tvWifi, tvWorkMode,
            updateDeviceText, watchSlotLine);
      }
      // Reached only through a break, with id naming the first lookup that returned null.
      // getResourceName gives the package:type/entry form, so in the btn_reset example the text
      // ends in id/btn_reset, which points straight at the layout entry to fix.
      String missingId = rootView.getResources().getResourceName(id);
      // NullPointerException is thrown unwrapped, so the inflate overloads pass it on to their
      // callers. Views found before the failing one are simply dropped, since no instance is
      // built.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
