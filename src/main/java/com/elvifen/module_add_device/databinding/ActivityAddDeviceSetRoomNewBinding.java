/*
 * Maps the activity_add_device_set_room_new layout onto final, typed fields. Both inflate
 * overloads end in bind, which checks nine ids in a fixed order and converts the tool_bar view
 * into an ActivityActionbarBinding. bind builds the instance only when every id is found and
 * otherwise throws, naming the first id that is absent.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

/**
 * Instances exist only through bind because the constructor is private, so callers can use every
 * field without null checks.
 */
public final class ActivityAddDeviceSetRoomNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final LinearLayout llFamilyRoom;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView ppsBackHome;

  @NonNull
  public final RecyclerView ryFamily;

  @NonNull
  public final RecyclerView ryRoom;

  /**
   * A nested binding over the view found under R.id.tool_bar; views inside the toolbar are looked
   * up by ActivityActionbarBinding.bind.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDeviceName;

  private ActivityAddDeviceSetRoomNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceImg, @NonNull LinearLayout llFamilyRoom,
      @NonNull LinearLayout llRoom, @NonNull LinearLayout llTop, @NonNull TextView ppsBackHome,
      @NonNull RecyclerView ryFamily, @NonNull RecyclerView ryRoom,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.llFamilyRoom = llFamilyRoom;
    this.llRoom = llRoom;
    this.llTop = llTop;
    this.ppsBackHome = ppsBackHome;
    this.ryFamily = ryFamily;
    this.ryRoom = ryRoom;
    this.toolBar = toolBar;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same view handed to bind, not a wrapper around it.
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceSetRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root is detached and its layout_* attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceSetRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true the root is added with addView
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_device_set_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceSetRoomNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A lookup that fails leaves this block by break. Success always returns inside it, so the
    // statements after it handle only a missing view.
    missingId: {
      id = R.id.iv_device_img;
      // Assigning to an ImageView casts the found view, so a different view class under this id
      // raises ClassCastException instead of reaching the error path.
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.ll_family_room;
      LinearLayout llFamilyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyRoom == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pps_back_home;
      TextView ppsBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ppsBackHome == null) {
        break missingId;
      }

      id = R.id.ry_family;
      RecyclerView ryFamily = ViewBindings.findChildViewById(rootView, id);
      if (ryFamily == null) {
        break missingId;
      }

      id = R.id.ry_room;
      RecyclerView ryRoom = ViewBindings.findChildViewById(rootView, id);
      if (ryRoom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because it is only used to build the nested toolbar binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityAddDeviceSetRoomNewBinding((ConstraintLayout) rootView, ivDeviceImg,
          llFamilyRoom, llRoom, llTop, ppsBackHome, ryFamily, ryRoom, binding_toolBar,
          tvDeviceName);
    }
    // Because each step sets id before searching, id names the first absent view. For example, if
    // ll_top is missing, R.id.ll_top is reported and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
