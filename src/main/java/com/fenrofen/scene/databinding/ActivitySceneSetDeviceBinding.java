/*
 * Gives typed access to the views of the activity_scene_set_device layout: a RelativeLayout, an
 * ImageView, a RecyclerView and three TextViews. A caller obtains an instance through inflate,
 * which creates the layout and delegates to bind, or through bind on an existing root view. bind
 * resolves each view by ID in turn and throws a NullPointerException naming the first absent ID,
 * so the private constructor only ever receives views that were found.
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

public final class ActivitySceneSetDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the same object as the root, because bind assigns it by casting rootView instead of
   * searching by ID.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTiming;

  private ActivitySceneSetDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView rightText, @NonNull TextView tvDeviceName, @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivBack = ivBack;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.tvDeviceName = tvDeviceName;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneSetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneSetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added only once, by the addView below. Passing
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_scene_set_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneSetDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path with id still set to the failed lookup. For example, a missing rightText yields a
    // message naming rightText even if later views are also absent.
    missingId: {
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

      // Casting the root here makes a root that is not a LinearLayout fail with ClassCastException
      // rather than the missing-view error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      return new ActivitySceneSetDeviceBinding((LinearLayout) rootView, actionbar, ivBack,
          parentLayout, recyclerView, rightText, tvDeviceName, tvTiming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
