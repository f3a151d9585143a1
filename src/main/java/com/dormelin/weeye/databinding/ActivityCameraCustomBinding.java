/*
 * Connects the activity_camera_custom layout to typed fields: an ImageView, five LinearLayouts,
 * three RelativeLayouts, two RecyclerViews, a SeekBar, three SwitchButtons, the included toolbar
 * and three TextViews. inflate produces the view tree and passes it to bind, which resolves
 * nineteen child ids one after another. bind constructs the binding only when all of them are
 * found. The constructor is private and only stores what bind found, so any instance has every
 * field set; a missing view instead ends in a NullPointerException naming its id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityCameraCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlvImg;

  @NonNull
  public final LinearLayout layoutAlarmFrequency;

  @NonNull
  public final LinearLayout layoutHuman;

  @NonNull
  public final RelativeLayout layoutHumanDay;

  @NonNull
  public final RelativeLayout layoutHumanDetection;

  @NonNull
  public final RelativeLayout layoutHumanNight;

  @NonNull
  public final LinearLayout layoutLevelNumber;

  @NonNull
  public final LinearLayout layoutMultiLevelHuman;

  @NonNull
  public final LinearLayout layoutRecordTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAlarmFrequency;

  /**
   * A plain platform SeekBar. Its range and progress come from the layout and from callers, since
   * this class sets nothing on it.
   */
  @NonNull
  public final SeekBar seekBarPirLevel;

  /**
   * SwitchButton comes from the base module's view package. bind accepts the view under each
   * switch id only if it is that class; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchHumanDay;

  @NonNull
  public final SwitchButton switchHumanDetection;

  @NonNull
  public final SwitchButton switchHumanNight;

  /**
   * Holds the nested binding of the included toolbar, not the View itself. Its root is the view
   * found under tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvMultiPirDes;

  @NonNull
  public final TextView tvSeekLevel;

  private ActivityCameraCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlvImg,
      @NonNull LinearLayout layoutAlarmFrequency, @NonNull LinearLayout layoutHuman,
      @NonNull RelativeLayout layoutHumanDay, @NonNull RelativeLayout layoutHumanDetection,
      @NonNull RelativeLayout layoutHumanNight, @NonNull LinearLayout layoutLevelNumber,
      @NonNull LinearLayout layoutMultiLevelHuman, @NonNull LinearLayout layoutRecordTime,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewAlarmFrequency,
      @NonNull SeekBar seekBarPirLevel, @NonNull SwitchButton switchHumanDay,
      @NonNull SwitchButton switchHumanDetection, @NonNull SwitchButton switchHumanNight,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAlert,
      @NonNull TextView tvMultiPirDes, @NonNull TextView tvSeekLevel) {
    this.rootView = rootView;
    this.ivPlvImg = ivPlvImg;
    this.layoutAlarmFrequency = layoutAlarmFrequency;
    this.layoutHuman = layoutHuman;
    this.layoutHumanDay = layoutHumanDay;
    this.layoutHumanDetection = layoutHumanDetection;
    this.layoutHumanNight = layoutHumanNight;
    this.layoutLevelNumber = layoutLevelNumber;
    this.layoutMultiLevelHuman = layoutMultiLevelHuman;
    this.layoutRecordTime = layoutRecordTime;
    this.recyclerView = recyclerView;
    this.recyclerViewAlarmFrequency = recyclerViewAlarmFrequency;
    this.seekBarPirLevel = seekBarPirLevel;
    this.switchHumanDay = switchHumanDay;
    this.switchHumanDetection = switchHumanDetection;
    this.switchHumanNight = switchHumanNight;
    this.toolBar = toolBar;
    this.tvAlert = tvAlert;
    this.tvMultiPirDes = tvMultiPirDes;
    this.tvSeekLevel = tvSeekLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. When attachToParent is
    // true the root is added to the parent by hand, which fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_camera_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // failing id. Example: if layout_level_number is absent, the six ids before it resolve and the
    // seventh lookup returns null. The exception then names layout_level_number without searching
    // the remaining twelve ids.
    missingId: {
      id = R.id.iv_plv_img;
      ImageView ivPlvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlvImg == null) {
        break missingId;
      }

      id = R.id.layout_alarm_frequency;
      LinearLayout layoutAlarmFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmFrequency == null) {
        break missingId;
      }

      id = R.id.layout_human;
      LinearLayout layoutHuman = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuman == null) {
        break missingId;
      }

      id = R.id.layout_human_day;
      RelativeLayout layoutHumanDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumanDay == null) {
        break missingId;
      }

      id = R.id.layout_human_detection;
      RelativeLayout layoutHumanDetection = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumanDetection == null) {
        break missingId;
      }

      id = R.id.layout_human_night;
      RelativeLayout layoutHumanNight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumanNight == null) {
        break missingId;
      }

      id = R.id.layout_level_number;
      LinearLayout layoutLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNumber == null) {
        break missingId;
      }

      id = R.id.layout_multi_level_human;
      LinearLayout layoutMultiLevelHuman = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiLevelHuman == null) {
        break missingId;
      }

      id = R.id.layout_record_time;
      LinearLayout layoutRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordTime == null) {
        break missingId;
      }

      // This RecyclerView uses a camelCase id while the second one uses snake_case. Each constant
      // must match the id spelling in the layout, or its lookup returns null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_alarm_frequency;
      RecyclerView recyclerViewAlarmFrequency = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlarmFrequency == null) {
        break missingId;
      }

      id = R.id.seek_bar_pir_level;
      SeekBar seekBarPirLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPirLevel == null) {
        break missingId;
      }

      id = R.id.switch_human_day;
      SwitchButton switchHumanDay = ViewBindings.findChildViewById(rootView, id);
      if (switchHumanDay == null) {
        break missingId;
      }

      id = R.id.switch_human_detection;
      SwitchButton switchHumanDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchHumanDetection == null) {
        break missingId;
      }

      id = R.id.switch_human_night;
      SwitchButton switchHumanNight = ViewBindings.findChildViewById(rootView, id);
      if (switchHumanNight == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The include's root is looked up as a plain View and then wrapped by the toolbar's own
      // bind. That nested call can throw on its own if a view inside the included layout is
      // missing.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_multi_pir_des;
      TextView tvMultiPirDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiPirDes == null) {
        break missingId;
      }

      id = R.id.tv_seek_level;
      TextView tvSeekLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen lookups succeed, so a different
      // root type surfaces as ClassCastException instead of the missing-view error.
      return new ActivityCameraCustomBinding((LinearLayout) rootView, ivPlvImg, layoutAlarmFrequency,
          layoutHuman, layoutHumanDay, layoutHumanDetection, layoutHumanNight, layoutLevelNumber,
          layoutMultiLevelHuman, layoutRecordTime, recyclerView, recyclerViewAlarmFrequency,
          seekBarPirLevel, switchHumanDay, switchHumanDetection, switchHumanNight,
          binding_toolBar, tvAlert, tvMultiPirDes, tvSeekLevel);
    }
    // The message uses the failing id's full resource name. getResourceName throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
