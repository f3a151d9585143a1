/*
 * Holds typed references to the six views of the item_scene_edit_add_task layout: an ImageView,
 * four LinearLayouts and a TextView. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks each child up by ID in declaration order. If any lookup returns null, it
 * throws with that view's resource name and builds nothing. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneEditAddTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightMessageCenter;

  @NonNull
  public final LinearLayout layoutMessageCenter;

  @NonNull
  public final LinearLayout layoutSelectDevice;

  @NonNull
  public final LinearLayout layoutSelectSmart;

  @NonNull
  public final LinearLayout layoutTimeDelay;

  @NonNull
  public final TextView tvMessageCenter;

  /**
   * Private, so instances come only from bind, after all six views have been found. Each argument
   * is stored as it is given.
   */
  private ItemSceneEditAddTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightMessageCenter, @NonNull LinearLayout layoutMessageCenter,
      @NonNull LinearLayout layoutSelectDevice, @NonNull LinearLayout layoutSelectSmart,
      @NonNull LinearLayout layoutTimeDelay, @NonNull TextView tvMessageCenter) {
    this.rootView = rootView;
    this.ivRightMessageCenter = ivRightMessageCenter;
    this.layoutMessageCenter = layoutMessageCenter;
    this.layoutSelectDevice = layoutSelectDevice;
    this.layoutSelectSmart = layoutSelectSmart;
    this.layoutTimeDelay = layoutTimeDelay;
    this.tvMessageCenter = tvMessageCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEditAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEditAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root instead of the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.item_scene_edit_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEditAddTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks to the throw after this block. The return at the end is
    // reached only when all six views exist.
    missingId: {
      id = R.id.iv_right_message_center;
      ImageView ivRightMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMessageCenter == null) {
        break missingId;
      }

      id = R.id.layout_message_center;
      LinearLayout layoutMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageCenter == null) {
        break missingId;
      }

      // Four of the six fields share the LinearLayout type, so each one must be matched by its own
      // ID; a mix-up would not be caught by the compiler.
      id = R.id.layout_select_device;
      LinearLayout layoutSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDevice == null) {
        break missingId;
      }

      id = R.id.layout_select_smart;
      LinearLayout layoutSelectSmart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSmart == null) {
        break missingId;
      }

      id = R.id.layout_time_delay;
      LinearLayout layoutTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeDelay == null) {
        break missingId;
      }

      id = R.id.tv_message_center;
      TextView tvMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCenter == null) {
        break missingId;
      }

      // The argument order must match the constructor, because the four LinearLayout parameters
      // can be swapped without a compile error.
      return new ItemSceneEditAddTaskBinding((LinearLayout) rootView, ivRightMessageCenter,
          layoutMessageCenter, layoutSelectDevice, layoutSelectSmart, layoutTimeDelay,
          tvMessageCenter);
    }
    // id holds the ID whose lookup failed, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
