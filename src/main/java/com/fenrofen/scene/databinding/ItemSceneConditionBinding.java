/*
 * Holds typed references to the eight views of the item_scene_condition layout. These are two
 * ImageViews, three TextViews including tvDelete, a RelativeLayout, an inner LinearLayout and a
 * SwipeLayout from the base module. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks each ID in declaration order and throws, naming the first absent view, before
 * any binding exists. The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.scene.R;

public final class ItemSceneConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView display;

  @NonNull
  public final ImageView iconStyle;

  @NonNull
  public final RelativeLayout layoutRl;

  @NonNull
  public final LinearLayout layoutSelectDevice;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView timing;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so an instance exists only after bind has found all eight children. The arguments are
   * stored unchanged in final fields.
   */
  private ItemSceneConditionBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow2,
      @NonNull TextView display, @NonNull ImageView iconStyle, @NonNull RelativeLayout layoutRl,
      @NonNull LinearLayout layoutSelectDevice, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView timing, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.display = display;
    this.iconStyle = iconStyle;
    this.layoutRl = layoutRl;
    this.layoutSelectDevice = layoutSelectDevice;
    this.swipeLayout = swipeLayout;
    this.timing = timing;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_scene_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out of this block to the throw at its end. The only normal exit is
    // the return after the last check.
    missingId: {
      id = R.id.arrow2;
      // findChildViewById searches below rootView and returns a generic view that this assignment
      // casts. A view with the right ID but another type throws ClassCastException instead of
      // breaking out.
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.display;
      TextView display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.icon_style;
      ImageView iconStyle = ViewBindings.findChildViewById(rootView, id);
      if (iconStyle == null) {
        break missingId;
      }

      id = R.id.layout_rl;
      RelativeLayout layoutRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRl == null) {
        break missingId;
      }

      id = R.id.layout_select_device;
      LinearLayout layoutSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDevice == null) {
        break missingId;
      }

      // swipe_layout must resolve to a SwipeLayout, since the generic result is cast to that type
      // here.
      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemSceneConditionBinding((LinearLayout) rootView, arrow2, display, iconStyle,
          layoutRl, layoutSelectDevice, swipeLayout, timing, tvDelete);
    }
    // id still holds the ID whose lookup failed; for example, a missing timing view leaves
    // R.id.timing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
