/*
 * Binds the activity_camera4_ghelp_select_sim_type layout, whose root is a ConstraintLayout, to
 * typed fields, including a nested binding for the view with id tool_bar. inflate creates the view
 * tree and can add it to a parent. bind then finds each child by id, wraps the tool_bar view with
 * ActivityActionbarBinding.bind, and passes everything to the private constructor. If any id is
 * missing, the block is left early and a NullPointerException names that id.
 */
package com.elvifen.module_add_device.databinding;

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

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityCamera4GhelpSelectSimTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSimType;

  @NonNull
  public final RelativeLayout layoutSimOther;

  @NonNull
  public final RelativeLayout layoutSimOur;

  /**
   * Holds a binding, not a view. bind passes the tool_bar view to ActivityActionbarBinding.bind
   * and stores what it returns, so views inside the toolbar are reached through this field.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  private ActivityCamera4GhelpSelectSimTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSimType, @NonNull RelativeLayout layoutSimOther,
      @NonNull RelativeLayout layoutSimOur, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSimType = ivSimType;
    this.layoutSimOther = layoutSimOther;
    this.layoutSimOur = layoutSimOur;
    this.toolBar = toolBar;
    this.tvLine = tvLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamera4GhelpSelectSimTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera4GhelpSelectSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done separately, so bind gets
    // the inflated root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera4_ghelp_select_sim_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera4GhelpSelectSimTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_sim_type;
      ImageView ivSimType = ViewBindings.findChildViewById(rootView, id);
      if (ivSimType == null) {
        break missingId;
      }

      id = R.id.layout_sim_other;
      RelativeLayout layoutSimOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimOther == null) {
        break missingId;
      }

      id = R.id.layout_sim_our;
      RelativeLayout layoutSimOur = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimOur == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View, since only the nested binding uses its concrete type.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Called right after the null check and before tv_line and tv_name are searched. Whatever
      // the nested bind raises therefore leaves this method before those lookups run.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityCamera4GhelpSelectSimTypeBinding((ConstraintLayout) rootView, ivSimType,
          layoutSimOther, layoutSimOur, binding_toolBar, tvLine, tvName);
    }
    // For example, with tv_name absent, the first five lookups pass and id is left at tv_name, so
    // the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
