/*
 * Holds typed references to the seven views of the item_scene_edit_add_condition layout: two
 * ImageViews, three LinearLayouts and two TextViews. Callers use these fields to reach the
 * layout's rows without repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves every child by ID in declaration order and builds the binding only
 * when none is missing. Otherwise it throws with the resource name of the first missing view. The
 * root must be a LinearLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneEditAddConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightTapExecution;

  @NonNull
  public final ImageView ivRightTiming;

  @NonNull
  public final LinearLayout layoutAutoExecuteStatus;

  @NonNull
  public final LinearLayout layoutAutoExecuteTiming;

  @NonNull
  public final LinearLayout layoutTapExecution;

  @NonNull
  public final TextView tvSceneEditTiming;

  @NonNull
  public final TextView tvTapExecution;

  /**
   * Private and reached only from bind. Each argument is stored unchanged, so the fields are the
   * very views found in the inflated tree.
   */
  private ItemSceneEditAddConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightTapExecution, @NonNull ImageView ivRightTiming,
      @NonNull LinearLayout layoutAutoExecuteStatus, @NonNull LinearLayout layoutAutoExecuteTiming,
      @NonNull LinearLayout layoutTapExecution, @NonNull TextView tvSceneEditTiming,
      @NonNull TextView tvTapExecution) {
    this.rootView = rootView;
    this.ivRightTapExecution = ivRightTapExecution;
    this.ivRightTiming = ivRightTiming;
    this.layoutAutoExecuteStatus = layoutAutoExecuteStatus;
    this.layoutAutoExecuteTiming = layoutAutoExecuteTiming;
    this.layoutTapExecution = layoutTapExecution;
    this.tvSceneEditTiming = tvSceneEditTiming;
    this.tvTapExecution = tvTapExecution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEditAddConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEditAddConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. Attaching
    // is then done by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_scene_edit_add_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEditAddConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first and breaks out on null. The throw after the block
    // therefore reports exactly the view that stopped the search.
    missingId: {
      id = R.id.iv_right_tap_execution;
      // findChildViewById searches beneath rootView. Its generic result is cast here, so an ID
      // bound to a view of another type fails with ClassCastException rather than the missing-view
      // message.
      ImageView ivRightTapExecution = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTapExecution == null) {
        break missingId;
      }

      id = R.id.iv_right_timing;
      ImageView ivRightTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTiming == null) {
        break missingId;
      }

      id = R.id.layout_auto_execute_status;
      LinearLayout layoutAutoExecuteStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoExecuteStatus == null) {
        break missingId;
      }

      id = R.id.layout_auto_execute_timing;
      LinearLayout layoutAutoExecuteTiming = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoExecuteTiming == null) {
        break missingId;
      }

      id = R.id.layout_tap_execution;
      LinearLayout layoutTapExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapExecution == null) {
        break missingId;
      }

      id = R.id.tv_scene_edit_timing;
      TextView tvSceneEditTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneEditTiming == null) {
        break missingId;
      }

      id = R.id.tv_tap_execution;
      TextView tvTapExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvTapExecution == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two LinearLayouts here would
      // compile, but it would put each view in the wrong field.
      return new ItemSceneEditAddConditionBinding((LinearLayout) rootView, ivRightTapExecution,
          ivRightTiming, layoutAutoExecuteStatus, layoutAutoExecuteTiming, layoutTapExecution,
          tvSceneEditTiming, tvTapExecution);
    }
    // For example, if tv_tap_execution is the only view absent, the first six lookups pass and id
    // is left at R.id.tv_tap_execution for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
