/*
 * Binds the views of the activity_aovwork_mode layout to typed, final fields so callers can reach
 * them without repeated lookups. Callers either call an inflate overload, which inflates the
 * layout and may attach it to a parent before handing the root to bind, or call bind on a root
 * they already hold. bind looks up every required id beneath the root in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names that id. Only bind
 * calls the private constructor, so a binding exists only after every field has been found, and
 * its fields are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAovworkModeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout only after every
   * lookup succeeds, so a missing child is reported before a wrong root type would raise a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id arrow_full_time_recording_frame_rate; it sits in the same layout as
   * layoutFullTimeRecordingFrameRate and the two matching text views, but this class records no
   * parent-child link between them.
   */
  @NonNull
  public final ImageView arrowFullTimeRecordingFrameRate;

  /**
   * Found under id arrow_record_time2, next to the fields layoutRecordTime2 and tvRecordTime2,
   * which share the same numeric suffix.
   */
  @NonNull
  public final ImageView arrowRecordTime2;

  /**
   * The iv fields from here to ivEventRecordDelay each match an id with the same words in snake
   * case, for example ivAlarmFrequency to iv_alarm_frequency; bind relies on that mapping when it
   * looks them up.
   */
  @NonNull
  public final ImageView ivAlarmFrequency;

  @NonNull
  public final ImageView ivAovNightMode;

  @NonNull
  public final ImageView ivBatteryThreshold;

  @NonNull
  public final ImageView ivComplementaryDistance;

  @NonNull
  public final ImageView ivEventRecordDelay;

  /**
   * The mode image fields come in pairs, a plain view and an Expand view, for aov1, aov2, aov3,
   * performance, plug and save; ivModeCustom is the only mode image without an Expand partner.
   */
  @NonNull
  public final ImageView ivModeAov1;

  @NonNull
  public final ImageView ivModeAov1Expand;

  @NonNull
  public final ImageView ivModeAov2;

  @NonNull
  public final ImageView ivModeAov2Expand;

  @NonNull
  public final ImageView ivModeAov3;

  @NonNull
  public final ImageView ivModeAov3Expand;

  /**
   * Unpaired mode image; the custom mode is instead tied to llModeCustom, llModeCustomCon,
   * tvModeCustomName and tvCustomTip.
   */
  @NonNull
  public final ImageView ivModeCustom;

  @NonNull
  public final ImageView ivModePerformance;

  @NonNull
  public final ImageView ivModePerformanceExpand;

  @NonNull
  public final ImageView ivModePlug;

  @NonNull
  public final ImageView ivModePlugExpand;

  @NonNull
  public final ImageView ivModeSave;

  @NonNull
  public final ImageView ivModeSaveExpand;

  /**
   * The layout fields are RelativeLayout except layoutBatteryThreshold; bind assigns each lookup
   * result to the declared type, so a view of another class under that id fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout layoutAlarmFrequency1;

  @NonNull
  public final RelativeLayout layoutAovNightMode;

  /**
   * Declared as LinearLayout, unlike its RelativeLayout neighbours, and distinct from
   * rlBatteryThreshold, which is a separate id holding a RelativeLayout.
   */
  @NonNull
  public final LinearLayout layoutBatteryThreshold;

  @NonNull
  public final RelativeLayout layoutComplementaryDistance;

  @NonNull
  public final RelativeLayout layoutEventRecordDelay;

  @NonNull
  public final RelativeLayout layoutFullTimeRecordingFrameRate;

  @NonNull
  public final RelativeLayout layoutRecordTime2;

  /**
   * Linear containers for the aov group, the custom group and its inner part, and the whole
   * work-mode list; changing an id's view class in the layout requires changing the type here too.
   */
  @NonNull
  public final LinearLayout llModeAov;

  @NonNull
  public final LinearLayout llModeCustom;

  @NonNull
  public final LinearLayout llModeCustomCon;

  @NonNull
  public final LinearLayout llWorkMode;

  /**
   * The rl fields are the RelativeLayout rows, one per mode that also has an iv pair, plus the
   * battery-threshold row.
   */
  @NonNull
  public final RelativeLayout rlBatteryThreshold;

  @NonNull
  public final RelativeLayout rlModeAov1;

  @NonNull
  public final RelativeLayout rlModeAov2;

  @NonNull
  public final RelativeLayout rlModeAov3;

  @NonNull
  public final RelativeLayout rlModePerformance;

  @NonNull
  public final RelativeLayout rlModePlug;

  @NonNull
  public final RelativeLayout rlModeSave;

  /**
   * Not a View but a nested binding, built by ActivityActionbarBinding.bind from the view found
   * under id tool_bar, so its children are reached through this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * Text views, one per setting or mode row, whose ids follow the same snake-case mapping as the
   * image fields.
   */
  @NonNull
  public final TextView tvAlarmFrequency;

  @NonNull
  public final TextView tvAovNightMode;

  @NonNull
  public final TextView tvBatteryThreshold;

  @NonNull
  public final TextView tvComplementaryDistance;

  /**
   * Belongs to the custom-mode group together with llModeCustom, llModeCustomCon and
   * tvModeCustomName.
   */
  @NonNull
  public final TextView tvCustomTip;

  @NonNull
  public final TextView tvEventRecordDelay;

  @NonNull
  public final TextView tvFullTimeRecordingFrameRate;

  /**
   * A second text view for the full-time recording frame rate, separate from
   * tvFullTimeRecordingFrameRate, under its own id ending in _title.
   */
  @NonNull
  public final TextView tvFullTimeRecordingFrameRateTitle;

  @NonNull
  public final TextView tvModeAov1;

  @NonNull
  public final TextView tvModeAov2;

  @NonNull
  public final TextView tvModeAov3;

  @NonNull
  public final TextView tvModeCustomName;

  @NonNull
  public final TextView tvModePerformanceName;

  @NonNull
  public final TextView tvModePlugName;

  @NonNull
  public final TextView tvModeSaveName;

  @NonNull
  public final TextView tvRecordTime2;

  private ActivityAovworkModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowFullTimeRecordingFrameRate, @NonNull ImageView arrowRecordTime2,
      @NonNull ImageView ivAlarmFrequency, @NonNull ImageView ivAovNightMode,
      @NonNull ImageView ivBatteryThreshold, @NonNull ImageView ivComplementaryDistance,
      @NonNull ImageView ivEventRecordDelay, @NonNull ImageView ivModeAov1,
      @NonNull ImageView ivModeAov1Expand, @NonNull ImageView ivModeAov2,
      @NonNull ImageView ivModeAov2Expand, @NonNull ImageView ivModeAov3,
      @NonNull ImageView ivModeAov3Expand, @NonNull ImageView ivModeCustom,
      @NonNull ImageView ivModePerformance, @NonNull ImageView ivModePerformanceExpand,
      @NonNull ImageView ivModePlug, @NonNull ImageView ivModePlugExpand,
      @NonNull ImageView ivModeSave, @NonNull ImageView ivModeSaveExpand,
      @NonNull RelativeLayout layoutAlarmFrequency1, @NonNull RelativeLayout layoutAovNightMode,
      @NonNull LinearLayout layoutBatteryThreshold,
      @NonNull RelativeLayout layoutComplementaryDistance,
      @NonNull RelativeLayout layoutEventRecordDelay,
      @NonNull RelativeLayout layoutFullTimeRecordingFrameRate,
      @NonNull RelativeLayout layoutRecordTime2, @NonNull LinearLayout llModeAov,
      @NonNull LinearLayout llModeCustom, @NonNull LinearLayout llModeCustomCon,
      @NonNull LinearLayout llWorkMode, @NonNull RelativeLayout rlBatteryThreshold,
      @NonNull RelativeLayout rlModeAov1, @NonNull RelativeLayout rlModeAov2,
      @NonNull RelativeLayout rlModeAov3, @NonNull RelativeLayout rlModePerformance,
      @NonNull RelativeLayout rlModePlug, @NonNull RelativeLayout rlModeSave,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAlarmFrequency,
      @NonNull TextView tvAovNightMode, @NonNull TextView tvBatteryThreshold,
      @NonNull TextView tvComplementaryDistance, @NonNull TextView tvCustomTip,
      @NonNull TextView tvEventRecordDelay, @NonNull TextView tvFullTimeRecordingFrameRate,
      @NonNull TextView tvFullTimeRecordingFrameRateTitle, @NonNull TextView tvModeAov1,
      @NonNull TextView tvModeAov2, @NonNull TextView tvModeAov3,
      @NonNull TextView tvModeCustomName, @NonNull TextView tvModePerformanceName,
      @NonNull TextView tvModePlugName, @NonNull TextView tvModeSaveName,
      @NonNull TextView tvRecordTime2) {
    // Each final field is written exactly once here; with no setters, the views a binding refers
    // to stay fixed for its lifetime.
    this.rootView = rootView;
    this.arrowFullTimeRecordingFrameRate = arrowFullTimeRecordingFrameRate;
    this.arrowRecordTime2 = arrowRecordTime2;
    this.ivAlarmFrequency = ivAlarmFrequency;
    this.ivAovNightMode = ivAovNightMode;
    this.ivBatteryThreshold = ivBatteryThreshold;
    this.ivComplementaryDistance = ivComplementaryDistance;
    this.ivEventRecordDelay = ivEventRecordDelay;
    this.ivModeAov1 = ivModeAov1;
    this.ivModeAov1Expand = ivModeAov1Expand;
    this.ivModeAov2 = ivModeAov2;
    this.ivModeAov2Expand = ivModeAov2Expand;
    this.ivModeAov3 = ivModeAov3;
    this.ivModeAov3Expand = ivModeAov3Expand;
    this.ivModeCustom = ivModeCustom;
    this.ivModePerformance = ivModePerformance;
    this.ivModePerformanceExpand = ivModePerformanceExpand;
    this.ivModePlug = ivModePlug;
    this.ivModePlugExpand = ivModePlugExpand;
    this.ivModeSave = ivModeSave;
    this.ivModeSaveExpand = ivModeSaveExpand;
    this.layoutAlarmFrequency1 = layoutAlarmFrequency1;
    this.layoutAovNightMode = layoutAovNightMode;
    this.layoutBatteryThreshold = layoutBatteryThreshold;
    this.layoutComplementaryDistance = layoutComplementaryDistance;
    this.layoutEventRecordDelay = layoutEventRecordDelay;
    this.layoutFullTimeRecordingFrameRate = layoutFullTimeRecordingFrameRate;
    this.layoutRecordTime2 = layoutRecordTime2;
    this.llModeAov = llModeAov;
    this.llModeCustom = llModeCustom;
    this.llModeCustomCon = llModeCustomCon;
    this.llWorkMode = llWorkMode;
    this.rlBatteryThreshold = rlBatteryThreshold;
    this.rlModeAov1 = rlModeAov1;
    this.rlModeAov2 = rlModeAov2;
    this.rlModeAov3 = rlModeAov3;
    this.rlModePerformance = rlModePerformance;
    this.rlModePlug = rlModePlug;
    this.rlModeSave = rlModeSave;
    // Stores the nested binding that bind built, not the raw tool_bar view.
    this.toolBar = toolBar;
    this.tvAlarmFrequency = tvAlarmFrequency;
    this.tvAovNightMode = tvAovNightMode;
    this.tvBatteryThreshold = tvBatteryThreshold;
    this.tvComplementaryDistance = tvComplementaryDistance;
    this.tvCustomTip = tvCustomTip;
    this.tvEventRecordDelay = tvEventRecordDelay;
    this.tvFullTimeRecordingFrameRate = tvFullTimeRecordingFrameRate;
    this.tvFullTimeRecordingFrameRateTitle = tvFullTimeRecordingFrameRateTitle;
    this.tvModeAov1 = tvModeAov1;
    this.tvModeAov2 = tvModeAov2;
    this.tvModeAov3 = tvModeAov3;
    this.tvModeCustomName = tvModeCustomName;
    this.tvModePerformanceName = tvModePerformanceName;
    this.tvModePlugName = tvModePlugName;
    this.tvModeSaveName = tvModeSaveName;
    this.tvRecordTime2 = tvRecordTime2;
  }

  /**
   * Implements ViewBinding by returning the same ConstraintLayout that was passed to bind, never a
   * new or wrapped view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root is inflated without a parent to generate
   * layout params from, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityAovworkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent; the parent is used for layout params and, only when
   * attachToParent is true, as the view the root is added to.
   */
  @NonNull
  public static ActivityAovworkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because an attached inflate returns the parent, not the
    // layout root, and bind needs the root to search beneath and cast.
    View root = inflater.inflate(R.layout.activity_aovwork_mode, parent, false);
    // When attachToParent is true the parent is dereferenced, so a caller passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if an id is missing the root is already attached to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks each required id beneath rootView and builds the binding only if all are found; the
   * labeled block lets every null check jump straight to the error path.
   */
  @NonNull
  public static ActivityAovworkModeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it identifies exactly
    // which view was absent.
    int id;
    // Falling out of this block happens only through a break, because the block's final statement
    // is a return.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; if two descendants share an id, the one found first is used.
      id = R.id.arrow_full_time_recording_frame_rate;
      ImageView arrowFullTimeRecordingFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (arrowFullTimeRecordingFrameRate == null) {
        break missingId;
      }

      id = R.id.arrow_record_time2;
      ImageView arrowRecordTime2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRecordTime2 == null) {
        break missingId;
      }

      id = R.id.iv_alarm_frequency;
      ImageView ivAlarmFrequency = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmFrequency == null) {
        break missingId;
      }

      id = R.id.iv_aov_night_mode;
      ImageView ivAovNightMode = ViewBindings.findChildViewById(rootView, id);
      if (ivAovNightMode == null) {
        break missingId;
      }

      id = R.id.iv_battery_threshold;
      ImageView ivBatteryThreshold = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryThreshold == null) {
        break missingId;
      }

      id = R.id.iv_complementary_distance;
      ImageView ivComplementaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivComplementaryDistance == null) {
        break missingId;
      }

      id = R.id.iv_event_record_delay;
      ImageView ivEventRecordDelay = ViewBindings.findChildViewById(rootView, id);
      if (ivEventRecordDelay == null) {
        break missingId;
      }

      // Mode image pairs are checked plain view first, then its Expand view; for example, if
      // iv_mode_aov2_expand is absent, the lookups through iv_mode_aov2 succeed and the error
      // names iv_mode_aov2_expand.
      id = R.id.iv_mode_aov1;
      ImageView ivModeAov1 = ViewBindings.findChildViewById(rootView, id);
      if (ivModeAov1 == null) {
        break missingId;
      }

      id = R.id.iv_mode_aov1_expand;
      ImageView ivModeAov1Expand = ViewBindings.findChildViewById(rootView, id);
      if (ivModeAov1Expand == null) {
        break missingId;
      }

      id = R.id.iv_mode_aov2;
      ImageView ivModeAov2 = ViewBindings.findChildViewById(rootView, id);
      if (ivModeAov2 == null) {
        break missingId;
      }

      id = R.id.iv_mode_aov2_expand;
      ImageView ivModeAov2Expand = ViewBindings.findChildViewById(rootView, id);
      if (ivModeAov2Expand == null) {
        break missingId;
      }

      id = R.id.iv_mode_aov3;
      ImageView ivModeAov3 = ViewBindings.findChildViewById(rootView, id);
      if (ivModeAov3 == null) {
        break missingId;
      }

      id = R.id.iv_mode_aov3_expand;
      ImageView ivModeAov3Expand = ViewBindings.findChildViewById(rootView, id);
      if (ivModeAov3Expand == null) {
        break missingId;
      }

      // The custom mode image is followed directly by the performance pair because it has no
      // Expand view to check.
      id = R.id.iv_mode_custom;
      ImageView ivModeCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivModeCustom == null) {
        break missingId;
      }

      id = R.id.iv_mode_performance;
      ImageView ivModePerformance = ViewBindings.findChildViewById(rootView, id);
      if (ivModePerformance == null) {
        break missingId;
      }

      id = R.id.iv_mode_performance_expand;
      ImageView ivModePerformanceExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivModePerformanceExpand == null) {
        break missingId;
      }

      id = R.id.iv_mode_plug;
      ImageView ivModePlug = ViewBindings.findChildViewById(rootView, id);
      if (ivModePlug == null) {
        break missingId;
      }

      id = R.id.iv_mode_plug_expand;
      ImageView ivModePlugExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivModePlugExpand == null) {
        break missingId;
      }

      id = R.id.iv_mode_save;
      ImageView ivModeSave = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSave == null) {
        break missingId;
      }

      id = R.id.iv_mode_save_expand;
      ImageView ivModeSaveExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSaveExpand == null) {
        break missingId;
      }

      // From here the checks move to the layout containers; each result is assigned to its
      // declared class, so the type is verified as well as the presence.
      id = R.id.layout_alarm_frequency1;
      RelativeLayout layoutAlarmFrequency1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmFrequency1 == null) {
        break missingId;
      }

      id = R.id.layout_aov_night_mode;
      RelativeLayout layoutAovNightMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAovNightMode == null) {
        break missingId;
      }

      id = R.id.layout_battery_threshold;
      // Assigned as LinearLayout, so this lookup is where a class mismatch for
      // layout_battery_threshold would surface.
      LinearLayout layoutBatteryThreshold = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryThreshold == null) {
        break missingId;
      }

      id = R.id.layout_complementary_distance;
      RelativeLayout layoutComplementaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplementaryDistance == null) {
        break missingId;
      }

      id = R.id.layout_event_record_delay;
      RelativeLayout layoutEventRecordDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventRecordDelay == null) {
        break missingId;
      }

      id = R.id.layout_full_time_recording_frame_rate;
      RelativeLayout layoutFullTimeRecordingFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullTimeRecordingFrameRate == null) {
        break missingId;
      }

      id = R.id.layout_record_time2;
      RelativeLayout layoutRecordTime2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordTime2 == null) {
        break missingId;
      }

      // Linear containers for the mode groups; a missing custom container stops the bind here even
      // if every text view further on exists.
      id = R.id.ll_mode_aov;
      LinearLayout llModeAov = ViewBindings.findChildViewById(rootView, id);
      if (llModeAov == null) {
        break missingId;
      }

      id = R.id.ll_mode_custom;
      LinearLayout llModeCustom = ViewBindings.findChildViewById(rootView, id);
      if (llModeCustom == null) {
        break missingId;
      }

      id = R.id.ll_mode_custom_con;
      LinearLayout llModeCustomCon = ViewBindings.findChildViewById(rootView, id);
      if (llModeCustomCon == null) {
        break missingId;
      }

      id = R.id.ll_work_mode;
      LinearLayout llWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMode == null) {
        break missingId;
      }

      // The rl rows are checked in the same order as their fields: battery threshold, then aov1 to
      // aov3, performance, plug and save.
      id = R.id.rl_battery_threshold;
      RelativeLayout rlBatteryThreshold = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryThreshold == null) {
        break missingId;
      }

      id = R.id.rl_mode_aov1;
      RelativeLayout rlModeAov1 = ViewBindings.findChildViewById(rootView, id);
      if (rlModeAov1 == null) {
        break missingId;
      }

      id = R.id.rl_mode_aov2;
      RelativeLayout rlModeAov2 = ViewBindings.findChildViewById(rootView, id);
      if (rlModeAov2 == null) {
        break missingId;
      }

      id = R.id.rl_mode_aov3;
      RelativeLayout rlModeAov3 = ViewBindings.findChildViewById(rootView, id);
      if (rlModeAov3 == null) {
        break missingId;
      }

      id = R.id.rl_mode_performance;
      RelativeLayout rlModePerformance = ViewBindings.findChildViewById(rootView, id);
      if (rlModePerformance == null) {
        break missingId;
      }

      id = R.id.rl_mode_plug;
      RelativeLayout rlModePlug = ViewBindings.findChildViewById(rootView, id);
      if (rlModePlug == null) {
        break missingId;
      }

      id = R.id.rl_mode_save;
      RelativeLayout rlModeSave = ViewBindings.findChildViewById(rootView, id);
      if (rlModeSave == null) {
        break missingId;
      }

      // Found as a plain View because its children are reached through the nested binding, not
      // through a field of a fixed view class.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Binding the nested layout happens inside the block, so any failure it raises comes before
      // the remaining text view lookups run.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // Text views come last; the order here matches the field order, so the first missing id in
      // that order is the one reported.
      id = R.id.tv_alarm_frequency;
      TextView tvAlarmFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmFrequency == null) {
        break missingId;
      }

      id = R.id.tv_aov_night_mode;
      TextView tvAovNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAovNightMode == null) {
        break missingId;
      }

      id = R.id.tv_battery_threshold;
      TextView tvBatteryThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryThreshold == null) {
        break missingId;
      }

      id = R.id.tv_complementary_distance;
      TextView tvComplementaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvComplementaryDistance == null) {
        break missingId;
      }

      id = R.id.tv_custom_tip;
      TextView tvCustomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTip == null) {
        break missingId;
      }

      id = R.id.tv_event_record_delay;
      TextView tvEventRecordDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRecordDelay == null) {
        break missingId;
      }

      id = R.id.tv_full_time_recording_frame_rate;
      TextView tvFullTimeRecordingFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTimeRecordingFrameRate == null) {
        break missingId;
      }

      id = R.id.tv_full_time_recording_frame_rate_title;
      TextView tvFullTimeRecordingFrameRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTimeRecordingFrameRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_mode_aov1;
      TextView tvModeAov1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAov1 == null) {
        break missingId;
      }

      id = R.id.tv_mode_aov2;
      TextView tvModeAov2 = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAov2 == null) {
        break missingId;
      }

      id = R.id.tv_mode_aov3;
      TextView tvModeAov3 = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAov3 == null) {
        break missingId;
      }

      id = R.id.tv_mode_custom_name;
      TextView tvModeCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCustomName == null) {
        break missingId;
      }

      id = R.id.tv_mode_performance_name;
      TextView tvModePerformanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvModePerformanceName == null) {
        break missingId;
      }

      id = R.id.tv_mode_plug_name;
      TextView tvModePlugName = ViewBindings.findChildViewById(rootView, id);
      if (tvModePlugName == null) {
        break missingId;
      }

      id = R.id.tv_mode_save_name;
      TextView tvModeSaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSaveName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every field has a non-null view.
      id = R.id.tv_record_time2;
      TextView tvRecordTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime2 == null) {
        break missingId;
      }

      // Casts the root and passes every found view, plus the nested toolbar binding, in
      // constructor parameter order.
      return new ActivityAovworkModeBinding((ConstraintLayout) rootView,
          arrowFullTimeRecordingFrameRate, arrowRecordTime2, ivAlarmFrequency, ivAovNightMode,
          ivBatteryThreshold, ivComplementaryDistance, ivEventRecordDelay, ivModeAov1,
          ivModeAov1Expand, ivModeAov2, ivModeAov2Expand, ivModeAov3, ivModeAov3Expand,
          ivModeCustom, ivModePerformance, ivModePerformanceExpand, ivModePlug, ivModePlugExpand,
          ivModeSave, ivModeSaveExpand, layoutAlarmFrequency1, layoutAovNightMode,
          layoutBatteryThreshold, layoutComplementaryDistance, layoutEventRecordDelay,
          layoutFullTimeRecordingFrameRate, layoutRecordTime2, llModeAov, llModeCustom,
          llModeCustomCon, llWorkMode, rlBatteryThreshold, rlModeAov1, rlModeAov2, rlModeAov3,
          rlModePerformance, rlModePlug, rlModeSave, binding_toolBar, tvAlarmFrequency,
          tvAovNightMode, tvBatteryThreshold, tvComplementaryDistance, tvCustomTip,
          tvEventRecordDelay, tvFullTimeRecordingFrameRate, tvFullTimeRecordingFrameRateTitle,
          tvModeAov1, tvModeAov2, tvModeAov3, tvModeCustomName, tvModePerformanceName,
          tvModePlugName, tvModeSaveName, tvRecordTime2);
    }
    // Reached only through a break; getResourceName turns the saved id into a name of the form
    // package:id/entry, for example ending in id/tv_record_time2 when that view was the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
