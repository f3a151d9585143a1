/*
 * Gives typed access to the views of the router_setting_question layout: an included tool bar plus
 * two TextViews. The inflate overloads inflate the layout and hand its root to bind, or bind is
 * used directly on an inflated root. bind checks three IDs in a set order and returns a binding
 * only when each is present. The first missing ID is reported in a NullPointerException.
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

public final class ActivityRouterSettingQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRemarks;

  private ActivityRouterSettingQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDes,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouterSettingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout's root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterSettingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own root; attaching
    // happens through addView and fails there for a null parent.
    View root = inflater.inflate(R.layout.activity_router_setting_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterSettingQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checked before the TextViews, and the nested bind below can throw for a view missing
      // inside the included bar.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ActivityRouterSettingQuestionBinding((ConstraintLayout) rootView, binding_toolBar,
          tvDes, tvRemarks);
    }
    // id holds the lookup that broke out of the block and is expanded to its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
