/*
 * View binding for the feed plan info layout under a LinearLayout root: a RecyclerView, four text
 * views and a nested tool bar binding. inflate creates the tree detached, optionally adds it to
 * the parent, then calls bind. bind resolves the six ids in order and stops at the first one it
 * cannot find, throwing with that id's resource name. Callers therefore get either a binding whose
 * views are all non-null or an exception.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetFeedPlanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private ActivityPetFeedPlanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlan,
      @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvCount,
      @NonNull TextView tvSave,
      @NonNull TextView tvTimes,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.rvPlan = rvPlan;
    this.toolBar = toolBar;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvTimes = tvTimes;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_pet_feed_plan_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedPlanInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing view's id.
    missingId: {
      id = R.id.rv_plan;
      // Descendants of the root are searched, not the root; a root that is not a ViewGroup gives
      // null and rv_plan is reported first.
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is created only once its view is known to exist.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Checked last; when several views are absent, the message names the earliest missing one in
      // this order.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; four TextViews in a row means a swapped pair
      // would still compile and bind the wrong fields.
      return new ActivityPetFeedPlanInfoBinding((LinearLayout) rootView, rvPlan, binding_toolBar, tvCount, tvSave, tvTimes, tvWeight);
    }
    // Reached only through a break; the id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
