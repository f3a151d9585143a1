/*
 * Holds typed references to the views of the camera mode screen, whose root is a ConstraintLayout,
 * so callers do not look views up again. Callers either call inflate, which builds
 * R.layout.activity_camera_mode and passes its root to bind, or call bind on a view they already
 * inflated. bind resolves all twenty required children in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names its resource. Every reference is
 * final and set once by the private constructor.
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

public final class ActivityCameraModeBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and cannot be null once bind has returned an
   * instance.
   */
  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivModeCustom;

  @NonNull
  public final ImageView ivModePerformance;

  @NonNull
  public final ImageView ivModePlug;

  @NonNull
  public final ImageView ivModeSave;

  @NonNull
  public final LinearLayout llModeCustom;

  @NonNull
  public final RelativeLayout rlModeCustom;

  @NonNull
  public final RelativeLayout rlModePerformance;

  @NonNull
  public final RelativeLayout rlModePlug;

  @NonNull
  public final RelativeLayout rlModeSave;

  /**
   * A nested binding for the included action bar layout rather than a raw view, so its own
   * children are already resolved.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvModeCustomDes;

  @NonNull
  public final TextView tvModeCustomName;

  @NonNull
  public final TextView tvModePerformanceDes;

  @NonNull
  public final TextView tvModePerformanceName;

  @NonNull
  public final TextView tvModePlugDes;

  @NonNull
  public final TextView tvModePlugName;

  @NonNull
  public final TextView tvModeSaveDes;

  @NonNull
  public final TextView tvModeSaveName;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that bind is the only way to create an instance, and no instance exists with an
   * unresolved view.
   */
  private ActivityCameraModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnter,
      @NonNull ImageView ivModeCustom, @NonNull ImageView ivModePerformance,
      @NonNull ImageView ivModePlug, @NonNull ImageView ivModeSave,
      @NonNull LinearLayout llModeCustom, @NonNull RelativeLayout rlModeCustom,
      @NonNull RelativeLayout rlModePerformance, @NonNull RelativeLayout rlModePlug,
      @NonNull RelativeLayout rlModeSave, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvModeCustomDes, @NonNull TextView tvModeCustomName,
      @NonNull TextView tvModePerformanceDes, @NonNull TextView tvModePerformanceName,
      @NonNull TextView tvModePlugDes, @NonNull TextView tvModePlugName,
      @NonNull TextView tvModeSaveDes, @NonNull TextView tvModeSaveName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivModeCustom = ivModeCustom;
    this.ivModePerformance = ivModePerformance;
    this.ivModePlug = ivModePlug;
    this.ivModeSave = ivModeSave;
    this.llModeCustom = llModeCustom;
    this.rlModeCustom = rlModeCustom;
    this.rlModePerformance = rlModePerformance;
    this.rlModePlug = rlModePlug;
    this.rlModeSave = rlModeSave;
    this.toolBar = toolBar;
    this.tvModeCustomDes = tvModeCustomDes;
    this.tvModeCustomName = tvModeCustomName;
    this.tvModePerformanceDes = tvModePerformanceDes;
    this.tvModePerformanceName = tvModePerformanceName;
    this.tvModePlugDes = tvModePlugDes;
    this.tvModePlugName = tvModePlugName;
    this.tvModeSaveDes = tvModeSaveDes;
    this.tvModeSaveName = tvModeSaveName;
    this.tvTip = tvTip;
  }

  /**
   * Narrows the View type declared by ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent; the
   * caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCameraModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true the
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityCameraModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself; with true it would
    // return the parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_camera_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; children are found with
   * ViewBindings.findChildViewById, which searches below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityCameraModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw below; on success the method
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that it still holds the failing id after the break; if
      // tv_tip alone were absent, id would be R.id.tv_tip and the message would name it.
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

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

      id = R.id.iv_mode_plug;
      ImageView ivModePlug = ViewBindings.findChildViewById(rootView, id);
      if (ivModePlug == null) {
        break missingId;
      }

      id = R.id.iv_mode_save;
      ImageView ivModeSave = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSave == null) {
        break missingId;
      }

      id = R.id.ll_mode_custom;
      LinearLayout llModeCustom = ViewBindings.findChildViewById(rootView, id);
      if (llModeCustom == null) {
        break missingId;
      }

      id = R.id.rl_mode_custom;
      RelativeLayout rlModeCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlModeCustom == null) {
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

      id = R.id.tool_bar;
      // Found as a plain View because it is the root of an included layout that is then wrapped by
      // its own binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Resolves the action bar's own children; if one of them is missing, the error comes from
      // that binding, not from this method.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_mode_custom_des;
      TextView tvModeCustomDes = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCustomDes == null) {
        break missingId;
      }

      id = R.id.tv_mode_custom_name;
      TextView tvModeCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCustomName == null) {
        break missingId;
      }

      id = R.id.tv_mode_performance_des;
      TextView tvModePerformanceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvModePerformanceDes == null) {
        break missingId;
      }

      id = R.id.tv_mode_performance_name;
      TextView tvModePerformanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvModePerformanceName == null) {
        break missingId;
      }

      id = R.id.tv_mode_plug_des;
      TextView tvModePlugDes = ViewBindings.findChildViewById(rootView, id);
      if (tvModePlugDes == null) {
        break missingId;
      }

      id = R.id.tv_mode_plug_name;
      TextView tvModePlugName = ViewBindings.findChildViewById(rootView, id);
      if (tvModePlugName == null) {
        break missingId;
      }

      id = R.id.tv_mode_save_des;
      TextView tvModeSaveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSaveDes == null) {
        break missingId;
      }

      id = R.id.tv_mode_save_name;
      TextView tvModeSaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSaveName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all children
      // were found.
      return new ActivityCameraModeBinding((ConstraintLayout) rootView, ivEnter, ivModeCustom,
          ivModePerformance, ivModePlug, ivModeSave, llModeCustom, rlModeCustom,
          rlModePerformance, rlModePlug, rlModeSave, binding_toolBar, tvModeCustomDes,
          tvModeCustomName, tvModePerformanceDes, tvModePerformanceName, tvModePlugDes,
          tvModePlugName, tvModeSaveDes, tvModeSaveName, tvTip);
    }
    // Turns the int id into its full resource name, in the form package:type/entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
