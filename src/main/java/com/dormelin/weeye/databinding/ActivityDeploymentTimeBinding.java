/*
 * Binds the views of the activity_deployment_time layout to typed fields so callers avoid repeated
 * lookups. Both inflate overloads build the hierarchy and hand its root to bind, and bind can also
 * take a root that was inflated elsewhere. bind fetches nine required children in a fixed order
 * and builds the object only when all of them exist. The first absent id ends the work with a
 * NullPointerException that names it. The included tool_bar view is wrapped in its own
 * ActivityActionbarBinding instead of being kept as a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityDeploymentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final ImageView ivArrowStart;

  @NonNull
  public final RelativeLayout layoutEndTime;

  @NonNull
  public final RelativeLayout layoutStartTime;

  /**
   * A nested binding rather than a View, so the tool bar's own children are reached through this
   * field's members.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartTime;

  private ActivityDeploymentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowEnd, @NonNull ImageView ivArrowStart,
      @NonNull RelativeLayout layoutEndTime, @NonNull RelativeLayout layoutStartTime,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvNextDay, @NonNull TextView tvOk, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivArrowEnd = ivArrowEnd;
    this.ivArrowStart = ivArrowStart;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.toolBar = toolBar;
    this.tvEndTime = tvEndTime;
    this.tvNextDay = tvNextDay;
    this.tvOk = tvOk;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeploymentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeploymentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build matching
    // layout params and returns the layout's own root, not parent, for bind to use.
    View root = inflater.inflate(R.layout.activity_deployment_time, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeploymentTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup either stores a view or breaks out of this block, so the constructor below is
    // reached only with all nine views found.
    missingId: {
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

      id = R.id.layoutEndTime;
      RelativeLayout layoutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layoutStartTime;
      RelativeLayout layoutStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityDeploymentTimeBinding((LinearLayout) rootView, ivArrowEnd, ivArrowStart,
          layoutEndTime, layoutStartTime, binding_toolBar, tvEndTime, tvNextDay, tvOk, tvStartTime);
    }
    // Reached only through a break, so id names the first absent view in lookup order; if both
    // tv_ok and tv_start_time were absent, the message names tv_ok because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
