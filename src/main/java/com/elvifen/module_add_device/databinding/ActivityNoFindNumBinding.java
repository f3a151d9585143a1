/*
 * Gives typed access to the views of the no_find_num layout: an included tool bar and two
 * TextViews. The inflate overloads inflate the layout and pass its root to bind, or bind is called
 * directly on an existing root. bind finds each required ID in turn and builds the binding only
 * when all three exist. A missing one stops it with a NullPointerException naming that ID.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityNoFindNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  private ActivityNoFindNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvContent,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoFindNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the layout's root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoFindNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView, so a true attachToParent needs a non-null parent or
    // it throws there.
    View root = inflater.inflate(R.layout.activity_no_find_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoFindNumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Included layout, looked up as a plain View and then bound through
      // ActivityActionbarBinding.bind, which checks its inner views and may throw first.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException.
      return new ActivityNoFindNumBinding((ConstraintLayout) rootView, binding_toolBar, tvContent,
          tvContent2);
    }
    // Reached only by a break, so id names the failed lookup; for example, a missing tv_content2
    // yields a name ending in id/tv_content2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
