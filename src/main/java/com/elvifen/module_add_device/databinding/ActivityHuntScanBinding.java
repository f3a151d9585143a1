/*
 * Gives typed access to the views of the activity_hunt_scan layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child view by id in declaration order and stops at the first one that is
 * absent, throwing with that id's resource name. The view at tool_bar is not kept as a plain view;
 * it is handed to ActivityActionbarBinding.bind, so the views it needs inside tool_bar are checked
 * too.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityHuntScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivScanAnimation;

  @NonNull
  public final ImageView ivScanLight;

  @NonNull
  public final ImageView ivScanSelectPic;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final FrameLayout layoutScanRect;

  @NonNull
  public final PreviewView previewView;

  /**
   * A nested binding over the view found at R.id.tool_bar, not the view itself; reach that view's
   * children through this object's fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * Distinct from toolBar: this is the RelativeLayout at R.id.toolbar, and the two field names
   * differ only in letter case.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityHuntScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack1,
      @NonNull ImageView ivScanAnimation, @NonNull ImageView ivScanLight,
      @NonNull ImageView ivScanSelectPic, @NonNull LinearLayout layoutFunction,
      @NonNull FrameLayout layoutScanRect, @NonNull PreviewView previewView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack1 = ivBack1;
    this.ivScanAnimation = ivScanAnimation;
    this.ivScanLight = ivScanLight;
    this.ivScanSelectPic = ivScanSelectPic;
    this.layoutFunction = layoutFunction;
    this.layoutScanRect = layoutScanRect;
    this.previewView = previewView;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return parent
    // instead of the layout root, and bind needs the layout root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_hunt_scan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break out of this labelled block leaves id
    // holding the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_back1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.ivScanAnimation;
      ImageView ivScanAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivScanAnimation == null) {
        break missingId;
      }

      id = R.id.ivScanLight;
      ImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight == null) {
        break missingId;
      }

      id = R.id.ivScanSelectPic;
      ImageView ivScanSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSelectPic == null) {
        break missingId;
      }

      id = R.id.layoutFunction;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_scan_rect;
      FrameLayout layoutScanRect = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanRect == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind can throw the same kind of exception for a view missing inside tool_bar,
      // after the ids checked above have passed.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-id error.
      return new ActivityHuntScanBinding((LinearLayout) rootView, ivBack1, ivScanAnimation,
          ivScanLight, ivScanSelectPic, layoutFunction, layoutScanRect, previewView,
          binding_toolBar, toolbar, tvTitle);
    }
    // Reached only through a break; turns the numeric id left by the failed step into its resource
    // name so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
