/*
 * Binds the activity_add_scene_select_smart_type layout: a LinearLayout root, the included action
 * bar as a nested ActivityActionbarBinding, a CardView, two LinearLayouts, an ImageView and a
 * TextView. inflate creates the tree and bind checks each child by ID in declaration order. It
 * builds the instance only when all six are present and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.scene.R;

public final class ActivityAddSceneSelectSmartTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final ImageView ivRightRunImmediateExecution;

  @NonNull
  public final CardView layoutAutoExecute;

  @NonNull
  public final LinearLayout layoutRunImmediateExecution;

  @NonNull
  public final LinearLayout layoutSwitchAutoExecution;

  @NonNull
  public final TextView tvRunImmediateExecution;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check.
   */
  private ActivityAddSceneSelectSmartTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityActionbarBinding actionbar,
      @NonNull ImageView ivRightRunImmediateExecution, @NonNull CardView layoutAutoExecute,
      @NonNull LinearLayout layoutRunImmediateExecution,
      @NonNull LinearLayout layoutSwitchAutoExecution,
      @NonNull TextView tvRunImmediateExecution) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivRightRunImmediateExecution = ivRightRunImmediateExecution;
    this.layoutAutoExecute = layoutAutoExecute;
    this.layoutRunImmediateExecution = layoutRunImmediateExecution;
    this.layoutSwitchAutoExecution = layoutSwitchAutoExecution;
    this.tvRunImmediateExecution = tvRunImmediateExecution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSceneSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSceneSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. When attachToParent is true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_scene_select_smart_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSceneSelectSmartTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      // The action bar is first checked as a plain View, then wrapped by
      // ActivityActionbarBinding.bind before any later lookup. This method itself reports only the
      // action bar view's own absence.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.iv_right_run_immediate_execution;
      ImageView ivRightRunImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRunImmediateExecution == null) {
        break missingId;
      }

      // Each lookup assigns id first. If layout_run_immediate_execution is absent, id holds that
      // ID at the break and the two lookups after it never run.
      id = R.id.layout_auto_execute;
      CardView layoutAutoExecute = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoExecute == null) {
        break missingId;
      }

      id = R.id.layout_run_immediate_execution;
      LinearLayout layoutRunImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunImmediateExecution == null) {
        break missingId;
      }

      id = R.id.layout_switch_auto_execution;
      LinearLayout layoutSwitchAutoExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchAutoExecution == null) {
        break missingId;
      }

      id = R.id.tv_run_immediate_execution;
      TextView tvRunImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvRunImmediateExecution == null) {
        break missingId;
      }

      // The root is cast to LinearLayout at construction, so a root of any other type throws
      // ClassCastException after all lookups succeed.
      return new ActivityAddSceneSelectSmartTypeBinding((LinearLayout) rootView, binding_actionbar,
          ivRightRunImmediateExecution, layoutAutoExecute, layoutRunImmediateExecution,
          layoutSwitchAutoExecution, tvRunImmediateExecution);
    }
    // getResourceName converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
