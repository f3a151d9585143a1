/*
 * Binds the feed plan list layout under a LinearLayout root: two RecyclerViews, seven text views,
 * an inner LinearLayout and a nested tool bar binding. inflate builds the tree detached, attaches
 * it only on request, and passes it to bind. bind resolves the ids one by one in a fixed order and
 * throws at the first absent one with its resource name, so a returned binding has every field
 * non-null.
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

public final class ActivityPetFeedPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWeight;

  /**
   * An inner LinearLayout found by id, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout vEdit;

  /**
   * Private; instances come only from bind after every lookup succeeded.
   */
  private ActivityPetFeedPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlan,
      @NonNull RecyclerView rvWeek,
      @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvClose,
      @NonNull TextView tvCount,
      @NonNull TextView tvEdit,
      @NonNull TextView tvOpen,
      @NonNull TextView tvPlan,
      @NonNull TextView tvTimes,
      @NonNull TextView tvWeight,
      @NonNull LinearLayout vEdit) {
    this.rootView = rootView;
    this.rvPlan = rvPlan;
    this.rvWeek = rvWeek;
    this.toolBar = toolBar;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvOpen = tvOpen;
    this.tvPlan = tvPlan;
    this.tvTimes = tvTimes;
    this.tvWeight = tvWeight;
    this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; the parent, if
    // given, supplies layout params only.
    View root = inflater.inflate(R.layout.activity_pet_feed_plan_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedPlanListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the id that failed.
    missingId: {
      id = R.id.rv_plan;
      // Only descendants of the root are searched; a root that is not a ViewGroup gives null here
      // and rv_plan is reported.
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      // Both RecyclerViews are required; with both absent, the message names rv_plan because it is
      // checked first.
      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar binding is made only after its view is known to exist.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_edit;
      // The inner layout must be a LinearLayout; another type at v_edit throws ClassCastException
      // on this assignment.
      LinearLayout vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      // Argument order must match the constructor's; six TextViews in a row means a swapped pair
      // would compile and bind the wrong fields.
      return new ActivityPetFeedPlanListBinding((LinearLayout) rootView, rvPlan, rvWeek, binding_toolBar, tvClose, tvCount, tvEdit, tvOpen, tvPlan, tvTimes, tvWeight, vEdit);
    }
    // Only a failed lookup gets here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
