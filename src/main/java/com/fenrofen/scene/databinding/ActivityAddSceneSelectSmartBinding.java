/*
 * Binds the activity_add_scene_select_smart layout: a LinearLayout root holding two
 * RelativeLayouts, an ImageView, a RecyclerView and two TextViews. bind resolves each child by ID
 * in order and stops at the first one absent, throwing a NullPointerException with that resource
 * name.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ActivityAddSceneSelectSmartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddSceneSelectSmartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutEmpty, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSceneSelectSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSceneSelectSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView does the attaching afterwards when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_scene_select_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSceneSelectSmartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the action bar is bound as a plain RelativeLayout rather than a nested binding, and
      // iv_back and tv_title are looked up from the root like every other child.
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // parentLayout is the root itself, taken by a cast rather than a lookup, so it needs no null
      // check and is the same object getRoot returns. A root that is not a LinearLayout throws
      // ClassCastException here, but only after actionbar, iv_back and layout_empty were found.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAddSceneSelectSmartBinding((LinearLayout) rootView, actionbar, ivBack,
          layoutEmpty, parentLayout, recyclerView, tvNext, tvTitle);
    }
    // id still holds the lookup that broke out, so the message names the first missing view, e.g.
    // tv_next if the RecyclerView was found but tv_next was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
