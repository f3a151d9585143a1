/*
 * Binds the activity_cloud_select_device layout: a RelativeLayout root whose nine required
 * children include a RecyclerView, a nested tool bar binding, a CardView, a LinearLayout, a plain
 * view and several text views. inflate builds the tree and hands it to bind, which looks up each
 * id in a fixed order, wraps the tool bar in its own binding, and either returns an instance with
 * every field set or throws naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityCloudSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView btnSubscribe10;

  @NonNull
  public final CardView layoutCloud10;

  @NonNull
  public final LinearLayout layoutCloudBg10;

  /**
   * Typed as plain View, so callers get only View methods without casting; bind accepts any view
   * type for this id.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final RelativeLayout layoutSubscribe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvServiceDevice;

  private ActivityCloudSelectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull TextView btnSubscribe10,
      @NonNull CardView layoutCloud10, @NonNull LinearLayout layoutCloudBg10,
      @NonNull View layoutEmpty, @NonNull RelativeLayout layoutSubscribe,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvServiceDevice) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribe10 = btnSubscribe10;
    this.layoutCloud10 = layoutCloud10;
    this.layoutCloudBg10 = layoutCloudBg10;
    this.layoutEmpty = layoutEmpty;
    this.layoutSubscribe = layoutSubscribe;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvServiceDevice = tvServiceDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; with attachToParent true, a null
    // parent makes the addView below throw.
    View root = inflater.inflate(R.layout.activity_cloud_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSelectDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // This id and the next two are camelCase while the rest are snake_case; each must match the
      // layout's id exactly.
      id = R.id.btnSubscribe10;
      TextView btnSubscribe10 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe10 == null) {
        break missingId;
      }

      id = R.id.layoutCloud10;
      CardView layoutCloud10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloud10 == null) {
        break missingId;
      }

      id = R.id.layoutCloudBg10;
      LinearLayout layoutCloudBg10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudBg10 == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_subscribe;
      RelativeLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because only its nested binding is kept; the raw view is not
      // stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // Checked after the tool bar, so a missing tool bar hides whether this view is present too.
      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a RelativeLayout or ClassCastException is
      // thrown even when all nine children exist.
      return new ActivityCloudSelectDeviceBinding((RelativeLayout) rootView, btnSubscribe,
          btnSubscribe10, layoutCloud10, layoutCloudBg10, layoutEmpty, layoutSubscribe, recyclerView,
          binding_toolBar, tvServiceDevice);
    }
    // Example: with btn_subscribe present but btnSubscribe10 missing, id still holds
    // R.id.btnSubscribe10, so the message names that id and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
