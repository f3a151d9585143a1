/*
 * Binds R.layout.activity_custom_time_set to typed fields: inflate produces the root and optional
 * attachment, and bind looks up each required id under that root, wraps tool_bar in an
 * ActivityActionbarBinding and builds the instance through the private constructor. The root must
 * be a ConstraintLayout, cast only after every lookup succeeds. A missing id stops binding with a
 * NullPointerException naming that id, so no instance has an unset field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityCustomTimeSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Start and end views mirror each other: start_layout, iv_arrow_start, text_start_time against
   * end_layout, iv_arrow_end, text_end_time, with both layouts RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final ImageView ivArrowStart;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textStartTime;

  /**
   * Holds the nested ActivityActionbarBinding; its view is toolBar.getRoot().
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDes;

  private ActivityCustomTimeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout endLayout, @NonNull ImageView ivArrowEnd,
      @NonNull ImageView ivArrowStart, @NonNull RelativeLayout startLayout,
      @NonNull TextView textEndTime, @NonNull TextView textStartTime,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.ivArrowEnd = ivArrowEnd;
    this.ivArrowStart = ivArrowStart;
    this.startLayout = startLayout;
    this.textEndTime = textEndTime;
    this.textStartTime = textStartTime;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching waits for addView, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_custom_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTimeSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported: if both start_layout and tv_des are missing, only
    // start_layout appears in the message.
    missingId: {
      id = R.id.end_layout;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_end;
      ImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_start;
      ImageView ivArrowStart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStart == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool_bar view becomes the root of its own binding; anything thrown there leaves this
      // method before tv_des is looked up.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type with all ids present fails
      // here with ClassCastException.
      return new ActivityCustomTimeSetBinding((ConstraintLayout) rootView, endLayout, ivArrowEnd,
          ivArrowStart, startLayout, textEndTime, textStartTime, binding_toolBar, tvDes);
    }
    // getResourceName gives the package:type/name form of the failing id, for example one ending
    // in id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
