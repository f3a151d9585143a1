/*
 * Binds the views of the activity_add_device_set_room layout to typed, final fields, so they can
 * be used without further lookups. Either inflate overload ends in bind. bind checks nine ids in a
 * fixed order, wraps the tool_bar view in an ActivityActionbarBinding, and throws on the first id
 * it cannot find.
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
 * The private constructor makes bind the only way to get an instance, so every public field is
 * non-null.
 */
public final class ActivityAddDeviceSetRoomBinding implements ViewBinding {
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
   * Built from the view under R.id.tool_bar; the toolbar's inner views are resolved by
   * ActivityActionbarBinding, not by this class.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDeviceName;

  private ActivityAddDeviceSetRoomBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same view bind received, typed as the ConstraintLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceSetRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a root outside any hierarchy, and its layout_*
    // attributes are not applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceSetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device_set_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceSetRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this block to the error path. A full pass ends in return, so
    // code after the block runs only for a missing view.
    missingId: {
      id = R.id.iv_device_img;
      // The assignment casts to ImageView, so a view of another type under this id throws
      // ClassCastException, not the missing-view error.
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
      // Taken as a plain View because the next line turns it into a nested binding.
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

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityAddDeviceSetRoomBinding((ConstraintLayout) rootView, ivDeviceImg,
          llFamilyRoom, llRoom, llTop, ppsBackHome, ryFamily, ryRoom, binding_toolBar,
          tvDeviceName);
    }
    // id holds the first id not found. For example, a layout lacking ry_room reports R.id.ry_room
    // even if tv_device_name is also absent, because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
