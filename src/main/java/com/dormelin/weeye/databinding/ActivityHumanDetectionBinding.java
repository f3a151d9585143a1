/*
 * Binds the view tree of the activity_human_detection layout into one object whose public final
 * fields give direct typed access to the views the screen works with. A caller either inflates the
 * layout through one of the two inflate methods, which pass the new root to bind, or calls bind on
 * a root that already exists. bind looks up each child by ID in a fixed order. It then either
 * builds the object through the private constructor or throws naming the first ID it could not
 * find, so every view field of a built instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * An instance comes only out of bind, so holding one means each view below was found under the
 * given root; no field is reassigned after construction.
 */
public final class ActivityHumanDetectionBinding implements ViewBinding {
  /**
   * The root view passed to bind, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlvImg;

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
  public final SeekBar seekBarPirLevel;

  @NonNull
  public final SwitchButton switchHumanDay;

  @NonNull
  public final SwitchButton switchHumanDetection;

  @NonNull
  public final SwitchButton switchHumanNight;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under
   * R.id.tool_bar, and the toolbar's own views are reached through that binding's fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMultiPirDes;

  @NonNull
  public final TextView tvSeekLevel;

  /**
   * Private so the checked path in bind is the one way to create an instance; the argument order
   * must match the call at the end of bind.
   */
  private ActivityHumanDetectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlvImg,
      @NonNull LinearLayout layoutHuman, @NonNull RelativeLayout layoutHumanDay,
      @NonNull RelativeLayout layoutHumanDetection, @NonNull RelativeLayout layoutHumanNight,
      @NonNull LinearLayout layoutLevelNumber, @NonNull LinearLayout layoutMultiLevelHuman,
      @NonNull SeekBar seekBarPirLevel, @NonNull SwitchButton switchHumanDay,
      @NonNull SwitchButton switchHumanDetection, @NonNull SwitchButton switchHumanNight,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDes,
      @NonNull TextView tvMultiPirDes, @NonNull TextView tvSeekLevel) {
    this.rootView = rootView;
    this.ivPlvImg = ivPlvImg;
    this.layoutHuman = layoutHuman;
    this.layoutHumanDay = layoutHumanDay;
    this.layoutHumanDetection = layoutHumanDetection;
    this.layoutHumanNight = layoutHumanNight;
    this.layoutLevelNumber = layoutLevelNumber;
    this.layoutMultiLevelHuman = layoutMultiLevelHuman;
    this.seekBarPirLevel = seekBarPirLevel;
    this.switchHumanDay = switchHumanDay;
    this.switchHumanDetection = switchHumanDetection;
    this.switchHumanNight = switchHumanNight;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvMultiPirDes = tvMultiPirDes;
    this.tvSeekLevel = tvSeekLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the root
   * is left unattached.
   */
  @NonNull
  public static ActivityHumanDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root while still returning the layout's own root rather than the parent, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_human_detection, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation has already
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanDetectionBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the ID that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all fifteen lookups succeeded.
    missingId: {
      id = R.id.iv_plv_img;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // with this ID but another type throws ClassCastException instead of breaking out.
      ImageView ivPlvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlvImg == null) {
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
      // Fetched as a plain View because only its binding is kept; ActivityActionbarBinding.bind
      // turns it into the nested binding stored in toolBar.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      // Requires the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than a missing-ID error.
      return new ActivityHumanDetectionBinding((LinearLayout) rootView, ivPlvImg, layoutHuman,
          layoutHumanDay, layoutHumanDetection, layoutHumanNight, layoutLevelNumber,
          layoutMultiLevelHuman, seekBarPirLevel, switchHumanDay, switchHumanDetection,
          switchHumanNight, binding_toolBar, tvDes, tvMultiPirDes, tvSeekLevel);
    }
    // Turns the numeric ID left in id into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
