/*
 * Binds the views of the fragment_play layout, whose root is a RelativeLayout, to typed final
 * fields so callers reach them without their own lookups. inflate builds the tree from
 * R.layout.fragment_play, optionally adds it to a parent, and hands the root to bind; bind can
 * also be called on a tree that was inflated elsewhere. bind looks up 24 child views by ID in a
 * fixed order. It either returns one binding holding all of them or throws on the first that is
 * absent, so a built instance has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.dormelin.weeye.R;

/**
 * Holds one reference per required child of fragment_play plus the root. Instances come only from
 * bind, since the constructor is private, and every field is final, so the references never change
 * afterwards.
 */
public final class FragmentPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; its
   * RelativeLayout type relies on the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final ExpandableLayout expandFocusLayout;

  @NonNull
  public final ExpandableLayout expandFocusLayoutPreset;

  @NonNull
  public final ExpandableLayout expandZoomLayout;

  @NonNull
  public final ExpandableLayout expandZoomLayoutPreset;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final RelativeLayout layoutLightBrightness;

  @NonNull
  public final LinearLayout layoutTempHum;

  @NonNull
  public final RelativeLayout rlCloudControl;

  @NonNull
  public final ImageView rlCloudControlBack;

  @NonNull
  public final ConstraintLayout rlCloudControlPreset;

  @NonNull
  public final PTZRoundView rvCloud;

  @NonNull
  public final PTZRoundView rvCloudPreset;

  @NonNull
  public final RecyclerView rvPrefabrication;

  @NonNull
  public final ScaleHumidityView scaleHumidity;

  @NonNull
  public final ScaleTemperatureView scaleThermometer;

  @NonNull
  public final TextView tvAddPrefabrication;

  @NonNull
  public final TextView tvCloudControlBack;

  @NonNull
  public final TextView tvNextPrefabrication;

  @NonNull
  public final TextView tvPrefabricationOpt;

  @NonNull
  public final TextView tvPtzCalibration;

  @NonNull
  public final TextView tvTour;

  @NonNull
  public final TextView tvWatchSlot;

  @NonNull
  public final NoScrollViewPager vpPlay;

  private FragmentPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull ExpandableLayout expandFocusLayout,
      @NonNull ExpandableLayout expandFocusLayoutPreset, @NonNull ExpandableLayout expandZoomLayout,
      @NonNull ExpandableLayout expandZoomLayoutPreset, @NonNull LinearLayout indicator,
      @NonNull RelativeLayout layoutLightBrightness, @NonNull LinearLayout layoutTempHum,
      @NonNull RelativeLayout rlCloudControl, @NonNull ImageView rlCloudControlBack,
      @NonNull ConstraintLayout rlCloudControlPreset, @NonNull PTZRoundView rvCloud,
      @NonNull PTZRoundView rvCloudPreset, @NonNull RecyclerView rvPrefabrication,
      @NonNull ScaleHumidityView scaleHumidity, @NonNull ScaleTemperatureView scaleThermometer,
      @NonNull TextView tvAddPrefabrication, @NonNull TextView tvCloudControlBack,
      @NonNull TextView tvNextPrefabrication, @NonNull TextView tvPrefabricationOpt,
      @NonNull TextView tvPtzCalibration, @NonNull TextView tvTour, @NonNull TextView tvWatchSlot,
      @NonNull NoScrollViewPager vpPlay) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.expandFocusLayout = expandFocusLayout;
    this.expandFocusLayoutPreset = expandFocusLayoutPreset;
    this.expandZoomLayout = expandZoomLayout;
    this.expandZoomLayoutPreset = expandZoomLayoutPreset;
    this.indicator = indicator;
    this.layoutLightBrightness = layoutLightBrightness;
    this.layoutTempHum = layoutTempHum;
    this.rlCloudControl = rlCloudControl;
    this.rlCloudControlBack = rlCloudControlBack;
    this.rlCloudControlPreset = rlCloudControlPreset;
    this.rvCloud = rvCloud;
    this.rvCloudPreset = rvCloudPreset;
    this.rvPrefabrication = rvPrefabrication;
    this.scaleHumidity = scaleHumidity;
    this.scaleThermometer = scaleThermometer;
    this.tvAddPrefabrication = tvAddPrefabrication;
    this.tvCloudControlBack = tvCloudControlBack;
    this.tvNextPrefabrication = tvNextPrefabrication;
    this.tvPrefabricationOpt = tvPrefabricationOpt;
    this.tvPtzCalibration = tvPtzCalibration;
    this.tvTour = tvTour;
    this.tvWatchSlot = tvWatchSlot;
    this.vpPlay = vpPlay;
  }

  /**
   * Returns the RelativeLayout that bind received, a narrower type than the View the interface
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no container: no parent supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater can derive the root's layout
    // parameters from parent while any attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    // The root is added before bind runs, so if bind then throws, the tree has already been placed
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind; inflate only builds the tree and optionally attaches it.
    return bind(root);
  }

  /**
   * Works on any tree that contains the required IDs. Lookups go through
   * ViewBindings.findChildViewById, which searches beneath rootView rather than matching rootView
   * itself.
   */
  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // Each failed check breaks out of this labelled block, skips the return and lands on the
    // throw, so one exit serves all 24 lookups.
    missingId: {
      id = R.id.circle_progress_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has this ID but a different class fails with ClassCastException rather than
      // reaching the null check.
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order and stop at the first absence. If circle_progress_view
      // exists but expand_focus_layout does not, id still holds R.id.expand_focus_layout at the
      // break, and that name is reported even if later views are missing too.
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.expand_focus_layout;
      ExpandableLayout expandFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandFocusLayout == null) {
        break missingId;
      }

      id = R.id.expand_focus_layout_preset;
      ExpandableLayout expandFocusLayoutPreset = ViewBindings.findChildViewById(rootView, id);
      if (expandFocusLayoutPreset == null) {
        break missingId;
      }

      id = R.id.expand_zoom_layout;
      ExpandableLayout expandZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandZoomLayout == null) {
        break missingId;
      }

      id = R.id.expand_zoom_layout_preset;
      ExpandableLayout expandZoomLayoutPreset = ViewBindings.findChildViewById(rootView, id);
      if (expandZoomLayoutPreset == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_light_brightness;
      RelativeLayout layoutLightBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightBrightness == null) {
        break missingId;
      }

      id = R.id.layout_tempHum;
      LinearLayout layoutTempHum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempHum == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control;
      RelativeLayout rlCloudControl = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudControl == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control_back;
      ImageView rlCloudControlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudControlBack == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control_preset;
      ConstraintLayout rlCloudControlPreset = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudControlPreset == null) {
        break missingId;
      }

      id = R.id.rv_cloud;
      PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvCloud == null) {
        break missingId;
      }

      id = R.id.rv_cloud_preset;
      PTZRoundView rvCloudPreset = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudPreset == null) {
        break missingId;
      }

      id = R.id.rv_prefabrication;
      RecyclerView rvPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefabrication == null) {
        break missingId;
      }

      id = R.id.scale_humidity;
      ScaleHumidityView scaleHumidity = ViewBindings.findChildViewById(rootView, id);
      if (scaleHumidity == null) {
        break missingId;
      }

      id = R.id.scale_thermometer;
      ScaleTemperatureView scaleThermometer = ViewBindings.findChildViewById(rootView, id);
      if (scaleThermometer == null) {
        break missingId;
      }

      id = R.id.tv_add_prefabrication;
      TextView tvAddPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrefabrication == null) {
        break missingId;
      }

      id = R.id.tv_cloud_control_back;
      TextView tvCloudControlBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudControlBack == null) {
        break missingId;
      }

      id = R.id.tv_next_prefabrication;
      TextView tvNextPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPrefabrication == null) {
        break missingId;
      }

      id = R.id.tv_prefabrication_opt;
      TextView tvPrefabricationOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefabricationOpt == null) {
        break missingId;
      }

      id = R.id.tv_ptz_calibration;
      TextView tvPtzCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvPtzCalibration == null) {
        break missingId;
      }

      id = R.id.tv_tour;
      TextView tvTour = ViewBindings.findChildViewById(rootView, id);
      if (tvTour == null) {
        break missingId;
      }

      id = R.id.tv_watch_slot;
      TextView tvWatchSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchSlot == null) {
        break missingId;
      }

      // Final lookup; passing this check means all 24 views were found.
      id = R.id.vp_play;
      NoScrollViewPager vpPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpPlay == null) {
        break missingId;
      }

      // The root's class is checked only here: a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new FragmentPlayBinding((RelativeLayout) rootView, circleProgressView,
          expandFocusLayout, expandFocusLayoutPreset, expandZoomLayout, expandZoomLayoutPreset,
          indicator, layoutLightBrightness, layoutTempHum, rlCloudControl, rlCloudControlBack,
          rlCloudControlPreset, rvCloud, rvCloudPreset, rvPrefabrication, scaleHumidity,
          scaleThermometer, tvAddPrefabrication, tvCloudControlBack, tvNextPrefabrication,
          tvPrefabricationOpt, tvPtzCalibration, tvTour, tvWatchSlot, vpPlay);
    }
    // Reached only through a break, so id is the ID of the absent view; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, means no caller ever receives a binding with a missing
    // reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
