/*
 * Binds the item_nvr_channel layout to typed fields so callers can reach its child views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up every child by its R.id constant in a fixed order and builds the object through the
 * private constructor only when all of them are found. The first absent view stops the lookups and
 * raises a NullPointerException naming that view's resource, so an instance that bind returns has
 * every public field non-null. Callers then read the fields directly and use getRoot to place the
 * whole item.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

/**
 * Holds only final references fixed at construction and has no setters, so binding a different
 * root view means calling bind again and getting a fresh instance.
 */
public final class ItemNvrChannelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed RelativeLayout because bind casts its argument to that
   * class; getRoot hands back this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * BgFog and the next field, bgFog, differ only in letter case. Java treats them as separate
   * names, and bind fills them from two separate ids, R.id.BgFog and R.id.bgFog, so the layout
   * must contain both.
   */
  @NonNull
  public final TextView BgFog;

  @NonNull
  public final TextView bgFog;

  @NonNull
  public final ImageView ivAlarmMessage;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivChimeIcon;

  @NonNull
  public final ImageView ivChimeSetting;

  @NonNull
  public final ImageView ivCloseCamera;

  @NonNull
  public final ImageView ivCloudStatus;

  @NonNull
  public final ImageView ivHomeSetAll;

  @NonNull
  public final ImageView ivNoticeOff;

  @NonNull
  public final ImageView ivNvrNeutralIcon;

  @NonNull
  public final ImageView ivNvrNeutralSetting;

  @NonNull
  public final ImageView ivPlayCloud;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivStatusBattery;

  @NonNull
  public final ImageView ivStatusOnline;

  @NonNull
  public final ImageView ivStatusShared;

  @NonNull
  public final ImageView ivSwitchPush;

  @NonNull
  public final ImageView ivWifi;

  /**
   * layoutAlarmMessage and layoutCameraSet are typed RelativeLayout, while the other layout fields
   * below use ConstraintLayout or LinearLayout. If a view's class changes in the XML, the matching
   * type here and in bind must change with it.
   */
  @NonNull
  public final RelativeLayout layoutAlarmMessage;

  @NonNull
  public final ConstraintLayout layoutCameraControl;

  @NonNull
  public final ConstraintLayout layoutCameraOffline;

  @NonNull
  public final RelativeLayout layoutCameraSet;

  @NonNull
  public final ConstraintLayout layoutCameraSleep;

  @NonNull
  public final ConstraintLayout layoutCameraTools;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutChime;

  @NonNull
  public final LinearLayout layoutNvrNeutral;

  @NonNull
  public final ImageView redAlarmMessage;

  @NonNull
  public final ImageView toolLeft;

  @NonNull
  public final ImageView toolRight;

  @NonNull
  public final LinearLayout toolRightLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChimeName;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNvrNeutralName;

  @NonNull
  public final TextView tvNvrNeutralOnline;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvSleep;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null. Many parameters share a type, so swapping two arguments of the same type in the call
   * from bind would still compile yet wire a field to the wrong view.
   */
  private ItemNvrChannelBinding(@NonNull RelativeLayout rootView, @NonNull TextView BgFog,
      @NonNull TextView bgFog, @NonNull ImageView ivAlarmMessage, @NonNull ImageView ivCategory,
      @NonNull ImageView ivChimeIcon, @NonNull ImageView ivChimeSetting,
      @NonNull ImageView ivCloseCamera, @NonNull ImageView ivCloudStatus,
      @NonNull ImageView ivHomeSetAll, @NonNull ImageView ivNoticeOff,
      @NonNull ImageView ivNvrNeutralIcon, @NonNull ImageView ivNvrNeutralSetting,
      @NonNull ImageView ivPlayCloud, @NonNull ImageView ivPreview, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivScreenShot, @NonNull ImageView ivSettings, @NonNull ImageView ivShare,
      @NonNull ImageView ivSleep, @NonNull ImageView ivStatusBattery,
      @NonNull ImageView ivStatusOnline, @NonNull ImageView ivStatusShared,
      @NonNull ImageView ivSwitchPush, @NonNull ImageView ivWifi,
      @NonNull RelativeLayout layoutAlarmMessage, @NonNull ConstraintLayout layoutCameraControl,
      @NonNull ConstraintLayout layoutCameraOffline, @NonNull RelativeLayout layoutCameraSet,
      @NonNull ConstraintLayout layoutCameraSleep, @NonNull ConstraintLayout layoutCameraTools,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutChime,
      @NonNull LinearLayout layoutNvrNeutral, @NonNull ImageView redAlarmMessage,
      @NonNull ImageView toolLeft, @NonNull ImageView toolRight,
      @NonNull LinearLayout toolRightLayout, @NonNull TextView tvCategory,
      @NonNull TextView tvChimeName, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNum,
      @NonNull TextView tvHelp, @NonNull TextView tvNvrNeutralName,
      @NonNull TextView tvNvrNeutralOnline, @NonNull TextView tvOffline,
      @NonNull TextView tvSleep) {
    // Plain assignments with no checks; the non-null promise of the annotations rests entirely on
    // the null checks in bind.
    this.rootView = rootView;
    this.BgFog = BgFog;
    this.bgFog = bgFog;
    this.ivAlarmMessage = ivAlarmMessage;
    this.ivCategory = ivCategory;
    this.ivChimeIcon = ivChimeIcon;
    this.ivChimeSetting = ivChimeSetting;
    this.ivCloseCamera = ivCloseCamera;
    this.ivCloudStatus = ivCloudStatus;
    this.ivHomeSetAll = ivHomeSetAll;
    this.ivNoticeOff = ivNoticeOff;
    this.ivNvrNeutralIcon = ivNvrNeutralIcon;
    this.ivNvrNeutralSetting = ivNvrNeutralSetting;
    this.ivPlayCloud = ivPlayCloud;
    this.ivPreview = ivPreview;
    this.ivPrivacy = ivPrivacy;
    this.ivScreenShot = ivScreenShot;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.ivSleep = ivSleep;
    this.ivStatusBattery = ivStatusBattery;
    this.ivStatusOnline = ivStatusOnline;
    this.ivStatusShared = ivStatusShared;
    this.ivSwitchPush = ivSwitchPush;
    this.ivWifi = ivWifi;
    this.layoutAlarmMessage = layoutAlarmMessage;
    this.layoutCameraControl = layoutCameraControl;
    this.layoutCameraOffline = layoutCameraOffline;
    this.layoutCameraSet = layoutCameraSet;
    this.layoutCameraSleep = layoutCameraSleep;
    this.layoutCameraTools = layoutCameraTools;
    this.layoutCategory = layoutCategory;
    this.layoutChime = layoutChime;
    this.layoutNvrNeutral = layoutNvrNeutral;
    this.redAlarmMessage = redAlarmMessage;
    this.toolLeft = toolLeft;
    this.toolRight = toolRight;
    this.toolRightLayout = toolRightLayout;
    this.tvCategory = tvCategory;
    this.tvChimeName = tvChimeName;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNum = tvDeviceNum;
    this.tvHelp = tvHelp;
    this.tvNvrNeutralName = tvNvrNeutralName;
    this.tvNvrNeutralOnline = tvNvrNeutralOnline;
    this.tvOffline = tvOffline;
    this.tvSleep = tvSleep;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view to add to a container or hand
   * to whatever displays this item.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching. The root therefore gets no layout
   * parameters from a parent; use the three-argument overload when the container is known.
   */
  @NonNull
  public static ItemNvrChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout attributes become layout parameters
   * for that parent, and always with attachToRoot false. That way the inflater returns the layout
   * root itself, which bind needs, rather than the parent. Attaching is then done by hand with
   * addView when attachToParent is true, and in that case parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemNvrChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nvr_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView, reusing one id variable so the failure path
   * knows which lookup came up empty. Example: if the layout lacks only tvHelp, the lookups from
   * BgFog through tvDeviceNum succeed, id then holds R.id.tvHelp, that lookup returns null, and
   * control leaves the block. The exception message then ends with tvHelp's resource name. Only
   * the first absent view in this order is reported, even when several are missing.
   */
  @NonNull
  public static ItemNvrChannelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose only exits are a break, which jumps to the error path below, or the
    // return at its end. Labels have their own namespace in Java, so the String named missingId
    // after the block does not clash with this label.
    missingId: {
      // id is assigned before each lookup, so when a break happens it always holds the id that was
      // just searched for.
      id = R.id.BgFog;
      // findChildViewById is generic and returns whatever type the target variable asks for, so
      // the check against TextView happens at this assignment. A view under this id whose class is
      // not a TextView makes bind throw ClassCastException here instead of reaching the
      // missing-view message.
      TextView BgFog = ViewBindings.findChildViewById(rootView, id);
      if (BgFog == null) {
        break missingId;
      }

      id = R.id.bgFog;
      TextView bgFog = ViewBindings.findChildViewById(rootView, id);
      if (bgFog == null) {
        break missingId;
      }

      id = R.id.ivAlarmMessage;
      ImageView ivAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmMessage == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivChimeIcon;
      ImageView ivChimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChimeIcon == null) {
        break missingId;
      }

      id = R.id.ivChimeSetting;
      ImageView ivChimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivChimeSetting == null) {
        break missingId;
      }

      id = R.id.ivCloseCamera;
      ImageView ivCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCamera == null) {
        break missingId;
      }

      id = R.id.ivCloudStatus;
      ImageView ivCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudStatus == null) {
        break missingId;
      }

      id = R.id.ivHomeSetAll;
      ImageView ivHomeSetAll = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSetAll == null) {
        break missingId;
      }

      id = R.id.ivNoticeOff;
      ImageView ivNoticeOff = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeOff == null) {
        break missingId;
      }

      id = R.id.ivNvrNeutralIcon;
      ImageView ivNvrNeutralIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNvrNeutralIcon == null) {
        break missingId;
      }

      id = R.id.ivNvrNeutralSetting;
      ImageView ivNvrNeutralSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivNvrNeutralSetting == null) {
        break missingId;
      }

      id = R.id.ivPlayCloud;
      ImageView ivPlayCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCloud == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.ivStatusBattery;
      ImageView ivStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBattery == null) {
        break missingId;
      }

      id = R.id.ivStatusOnline;
      ImageView ivStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusOnline == null) {
        break missingId;
      }

      id = R.id.ivStatusShared;
      ImageView ivStatusShared = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusShared == null) {
        break missingId;
      }

      id = R.id.ivSwitchPush;
      ImageView ivSwitchPush = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPush == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      // Looked up as RelativeLayout; the element with this id in the XML must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.layoutAlarmMessage;
      RelativeLayout layoutAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmMessage == null) {
        break missingId;
      }

      id = R.id.layoutCameraControl;
      ConstraintLayout layoutCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraControl == null) {
        break missingId;
      }

      id = R.id.layoutCameraOffline;
      ConstraintLayout layoutCameraOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraOffline == null) {
        break missingId;
      }

      id = R.id.layoutCameraSet;
      RelativeLayout layoutCameraSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSet == null) {
        break missingId;
      }

      id = R.id.layoutCameraSleep;
      ConstraintLayout layoutCameraSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSleep == null) {
        break missingId;
      }

      id = R.id.layoutCameraTools;
      ConstraintLayout layoutCameraTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraTools == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutChime;
      LinearLayout layoutChime = ViewBindings.findChildViewById(rootView, id);
      if (layoutChime == null) {
        break missingId;
      }

      id = R.id.layoutNvrNeutral;
      LinearLayout layoutNvrNeutral = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrNeutral == null) {
        break missingId;
      }

      id = R.id.redAlarmMessage;
      ImageView redAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (redAlarmMessage == null) {
        break missingId;
      }

      id = R.id.toolLeft;
      ImageView toolLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolLeft == null) {
        break missingId;
      }

      id = R.id.toolRight;
      ImageView toolRight = ViewBindings.findChildViewById(rootView, id);
      if (toolRight == null) {
        break missingId;
      }

      id = R.id.toolRightLayout;
      LinearLayout toolRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolRightLayout == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvChimeName;
      TextView tvChimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChimeName == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceNum;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvNvrNeutralName;
      TextView tvNvrNeutralName = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrNeutralName == null) {
        break missingId;
      }

      id = R.id.tvNvrNeutralOnline;
      TextView tvNvrNeutralOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrNeutralOnline == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // Last lookup in the chain; getting past this check means no break fired and every local
      // above is non-null.
      id = R.id.tvSleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      // All lookups passed, so each argument is non-null. The cast assumes the layout's top
      // element is a RelativeLayout; any other root class makes this line throw ClassCastException
      // rather than the NullPointerException below.
      return new ItemNvrChannelBinding((RelativeLayout) rootView, BgFog, bgFog, ivAlarmMessage,
          ivCategory, ivChimeIcon, ivChimeSetting, ivCloseCamera, ivCloudStatus, ivHomeSetAll,
          ivNoticeOff, ivNvrNeutralIcon, ivNvrNeutralSetting, ivPlayCloud, ivPreview, ivPrivacy,
          ivScreenShot, ivSettings, ivShare, ivSleep, ivStatusBattery, ivStatusOnline,
          ivStatusShared, ivSwitchPush, ivWifi, layoutAlarmMessage, layoutCameraControl,
          layoutCameraOffline, layoutCameraSet, layoutCameraSleep, layoutCameraTools, layoutCategory,
          layoutChime, layoutNvrNeutral, redAlarmMessage, toolLeft, toolRight, toolRightLayout,
          tvCategory, tvChimeName, tvDeviceName, tvDeviceNum, tvHelp, tvNvrNeutralName,
          tvNvrNeutralOnline, tvOffline, tvSleep);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message points at the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a missing view from surfacing later as a null field during use; nothing
    // in this class catches the exception, so it propagates to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
