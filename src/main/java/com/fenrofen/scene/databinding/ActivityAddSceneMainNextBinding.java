/*
 * Binds the activity_add_scene_main_next layout: a LinearLayout root, the included action bar as a
 * nested ActivityActionbarBinding, four LinearLayouts, an ImageView and a TextView. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order and constructs the instance
 * only when all seven are present. Otherwise it throws a NullPointerException naming the first ID
 * missing.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.scene.R;

public final class ActivityAddSceneMainNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityActionbarBinding actionbar;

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
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check when it arrives here.
   */
  private ActivityAddSceneMainNextBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityActionbarBinding actionbar, @NonNull ImageView ivRightMessageCenter,
      @NonNull LinearLayout layoutMessageCenter, @NonNull LinearLayout layoutSelectDevice,
      @NonNull LinearLayout layoutSelectSmart, @NonNull LinearLayout layoutTimeDelay,
      @NonNull TextView tvMessageCenter) {
    this.rootView = rootView;
    this.actionbar = actionbar;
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
  public static ActivityAddSceneMainNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, leaving the root detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSceneMainNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. Attaching happens through addView afterwards,
    // so a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_add_scene_main_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSceneMainNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      // The action bar view must exist before ActivityActionbarBinding.bind wraps it, and the
      // remaining lookups run only after that nested bind returns.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      // Setting id before each search keeps the failing ID after a break. If layout_select_device
      // is missing, the message names it and layout_select_smart, layout_time_delay and
      // tv_message_center are never searched.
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

      // The cast to LinearLayout throws ClassCastException if the root has another type, even
      // after all seven lookups succeeded.
      return new ActivityAddSceneMainNextBinding((LinearLayout) rootView, binding_actionbar,
          ivRightMessageCenter, layoutMessageCenter, layoutSelectDevice, layoutSelectSmart,
          layoutTimeDelay, tvMessageCenter);
    }
    // Reached only through a break; getResourceName converts id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
