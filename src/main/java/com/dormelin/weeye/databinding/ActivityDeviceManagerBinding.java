/*
 * Binds the activity_device_manager layout, which has fourteen required children: three
 * RecyclerViews, the layout groups around them, an empty-state group, several text and image
 * views, and two separate tool bar entries. Inflation goes through bind, which checks each id in
 * turn and creates the object only once every view has been found. A missing view ends with a
 * NullPointerException naming the first one that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityDeviceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LinearLayout layoutAlone;

  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  @NonNull
  public final LinearLayout layoutShared;

  /**
   * recyclerView, recyclerViewAlone and recyclerViewShared are three distinct views looked up by
   * three distinct ids; swapping them would bind lists to the wrong views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAlone;

  @NonNull
  public final RecyclerView recyclerViewShared;

  /**
   * Comes from the id tool_bar and is wrapped as a nested binding; do not confuse it with the
   * toolbar field below.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * A plain RelativeLayout from the separate id toolbar. Both it and toolBar must be present for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeviceManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivManager, @NonNull LinearLayout layoutAlone,
      @NonNull ConstraintLayout layoutEmptyDevice, @NonNull LinearLayout layoutShared,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewAlone,
      @NonNull RecyclerView recyclerViewShared, @NonNull ActivityActionbarBinding toolBar,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvDelete, @NonNull TextView tvRightText,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivManager = ivManager;
    this.layoutAlone = layoutAlone;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.layoutShared = layoutShared;
    this.recyclerView = recyclerView;
    this.recyclerViewAlone = recyclerViewAlone;
    this.recyclerViewShared = recyclerViewShared;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvRightText = tvRightText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in sequence inside this block, and the first null breaks out, so no
    // partly filled binding is ever built.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivManager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.layoutAlone;
      LinearLayout layoutAlone = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlone == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      id = R.id.layoutShared;
      LinearLayout layoutShared = ViewBindings.findChildViewById(rootView, id);
      if (layoutShared == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlone;
      RecyclerView recyclerViewAlone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlone == null) {
        break missingId;
      }

      id = R.id.recyclerViewShared;
      RecyclerView recyclerViewShared = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShared == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool_bar view is wrapped right away, so a later missing view discards this nested
      // binding along with the rest.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // This is a different id from tool_bar, and this view is stored as a RelativeLayout, not
      // wrapped.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityDeviceManagerBinding((LinearLayout) rootView, ivEmpty, ivManager,
          layoutAlone, layoutEmptyDevice, layoutShared, recyclerView, recyclerViewAlone,
          recyclerViewShared, binding_toolBar, toolbar, tvDelete, tvRightText, tvTips, tvTitle);
    }
    // For example, if tvDelete and tvTitle were both absent, id still holds tvDelete because it
    // breaks first, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
