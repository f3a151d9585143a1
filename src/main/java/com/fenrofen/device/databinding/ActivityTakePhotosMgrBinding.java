/*
 * Binds seven views of a LinearLayout-rooted layout into final fields: two LinearLayout rows, four
 * text views and an included action bar held as its own binding. Both inflate overloads finish in
 * bind, which looks up the ids in a fixed order and throws a NullPointerException naming the first
 * one missing. A returned instance therefore never holds a null field.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

public final class ActivityTakePhotosMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTakePhotosPx;

  @NonNull
  public final LinearLayout llTakePhotosSize;

  /**
   * A nested binding rather than a View, created in bind from the view with id tool_bar, so
   * callers reach the bar's children through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvLineDelete;

  @NonNull
  public final TextView tvLinePrivacyPolicy;

  @NonNull
  public final TextView tvTakePhotosPx;

  @NonNull
  public final TextView tvTakePhotosSize;

  /**
   * The argument order must match the call in bind, because swapping same-typed parameters such as
   * the two LinearLayout rows would compile silently.
   */
  private ActivityTakePhotosMgrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTakePhotosPx, @NonNull LinearLayout llTakePhotosSize,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvLineDelete,
      @NonNull TextView tvLinePrivacyPolicy, @NonNull TextView tvTakePhotosPx,
      @NonNull TextView tvTakePhotosSize) {
    this.rootView = rootView;
    this.llTakePhotosPx = llTakePhotosPx;
    this.llTakePhotosSize = llTakePhotosSize;
    this.toolBar = toolBar;
    this.tvLineDelete = tvLineDelete;
    this.tvLinePrivacyPolicy = tvLinePrivacyPolicy;
    this.tvTakePhotosPx = tvTakePhotosPx;
    this.tvTakePhotosSize = tvTakePhotosSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotosMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotosMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so bind works on the inflated root. attachToParent adds the root
    // afterward, and a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.activity_take_photos_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotosMgrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_take_photos_px;
      LinearLayout llTakePhotosPx = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhotosPx == null) {
        break missingId;
      }

      id = R.id.ll_take_photos_size;
      LinearLayout llTakePhotosSize = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhotosSize == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wrapped before tv_line_delete is checked, so anything the nested bind raises precedes the
      // checks on the remaining ids.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_line_delete;
      TextView tvLineDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDelete == null) {
        break missingId;
      }

      id = R.id.tv_line_privacy_policy;
      TextView tvLinePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_take_photos_px;
      TextView tvTakePhotosPx = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotosPx == null) {
        break missingId;
      }

      id = R.id.tv_take_photos_size;
      TextView tvTakePhotosSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotosSize == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTakePhotosMgrBinding((LinearLayout) rootView, llTakePhotosPx,
          llTakePhotosSize, binding_toolBar, tvLineDelete, tvLinePrivacyPolicy, tvTakePhotosPx,
          tvTakePhotosSize);
    }
    // id keeps the value assigned just before the failed lookup, so the message names that view,
    // such as one ending in id/tv_take_photos_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
