/*
 * Gives typed access to the views of the activity_family_manager layout under a LinearLayout root:
 * two RelativeLayouts, a RecyclerView and a nested toolbar binding. Both inflate overloads create
 * the view tree and pass its root to bind. bind checks the four required children in a fixed order
 * before calling the private constructor. A missing view ends the lookup and raises a
 * NullPointerException naming it, so a built instance never holds a null field.
 */
package com.fenrofen.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.family.R;

public final class ActivityFamilyManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddFamily;

  @NonNull
  public final RelativeLayout layoutCreateFamily;

  @NonNull
  public final RecyclerView recyclerViewFamily;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private ActivityFamilyManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAddFamily, @NonNull RelativeLayout layoutCreateFamily,
      @NonNull RecyclerView recyclerViewFamily, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.layoutAddFamily = layoutAddFamily;
    this.layoutCreateFamily = layoutCreateFamily;
    this.recyclerViewFamily = recyclerViewFamily;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching are requested, so the root returns detached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so it returns the root itself. Attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.activity_family_manager, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      id = R.id.layoutAddFamily;
      RelativeLayout layoutAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFamily == null) {
        break missingId;
      }

      // Example: if layoutAddFamily is found but layoutCreateFamily is not, id still holds
      // R.id.layoutCreateFamily at the break. recyclerViewFamily and tool_bar are then skipped.
      id = R.id.layoutCreateFamily;
      RelativeLayout layoutCreateFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateFamily == null) {
        break missingId;
      }

      id = R.id.recyclerViewFamily;
      RecyclerView recyclerViewFamily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFamily == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, which is the value stored in toolBar.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The cast requires a LinearLayout root. Another root type throws ClassCastException.
      return new ActivityFamilyManagerBinding((LinearLayout) rootView, layoutAddFamily,
          layoutCreateFamily, recyclerViewFamily, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
