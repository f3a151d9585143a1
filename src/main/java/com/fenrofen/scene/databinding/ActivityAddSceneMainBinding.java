/*
 * Binds the activity_add_scene_main layout: a LinearLayout root, the included action bar wrapped
 * in its own ActivityActionbarBinding, one CardView and three LinearLayouts. inflate builds the
 * tree and bind resolves each required child by ID in declaration order. If a child is not found,
 * bind throws a NullPointerException that names the first ID missing.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.scene.R;

public final class ActivityAddSceneMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final CardView layoutAutoExecute;

  @NonNull
  public final LinearLayout layoutAutoExecuteStatus;

  @NonNull
  public final LinearLayout layoutAutoExecuteTiming;

  @NonNull
  public final LinearLayout layoutImmediateExecution;

  private ActivityAddSceneMainBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityActionbarBinding actionbar, @NonNull CardView layoutAutoExecute,
      @NonNull LinearLayout layoutAutoExecuteStatus,
      @NonNull LinearLayout layoutAutoExecuteTiming,
      @NonNull LinearLayout layoutImmediateExecution) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.layoutAutoExecute = layoutAutoExecute;
    this.layoutAutoExecuteStatus = layoutAutoExecuteStatus;
    this.layoutAutoExecuteTiming = layoutAutoExecuteTiming;
    this.layoutImmediateExecution = layoutImmediateExecution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSceneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSceneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so the root's layout parameters fit it.
    // addView attaches it afterwards, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_scene_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSceneMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      // The action bar is found as a plain View and only then wrapped by
      // ActivityActionbarBinding.bind, before any later lookup runs. This method checks only that
      // the action bar view itself exists.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      // id is updated before every search so that a break leaves it on the ID that failed, for
      // example layout_auto_execute when that CardView is absent.
      id = R.id.layout_auto_execute;
      CardView layoutAutoExecute = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoExecute == null) {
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

      id = R.id.layout_immediate_execution;
      LinearLayout layoutImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutImmediateExecution == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of another type throws ClassCastException
      // even after every lookup succeeded.
      return new ActivityAddSceneMainBinding((LinearLayout) rootView, binding_actionbar,
          layoutAutoExecute, layoutAutoExecuteStatus, layoutAutoExecuteTiming,
          layoutImmediateExecution);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
