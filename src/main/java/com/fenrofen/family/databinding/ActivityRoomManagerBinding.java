/*
 * Gives typed access to the views of the room manager layout, including the room list and two
 * clickable containers. inflate builds R.layout.activity_room_manager and passes it to bind. bind
 * finds nine required ids in a fixed order, binds the included action bar separately and calls the
 * private constructor. If any id is missing, bind throws NullPointerException with its resource
 * name, so each instance holds only views that were found.
 */
package com.fenrofen.family.databinding;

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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.family.R;

public final class ActivityRoomManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; the cast in bind guarantees that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ConstraintLayout layoutAddRoom;

  @NonNull
  public final ConstraintLayout layoutAllDevice;

  @NonNull
  public final RecyclerView recyclerViewRoom;

  /**
   * Nested binding built from the view with id tool_bar; the action bar's own views are reached
   * through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Only bind constructs instances, after null-checking each view; keep this signature, the fields
   * and bind consistent when the layout changes.
   */
  private ActivityRoomManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ConstraintLayout layoutAddRoom, @NonNull ConstraintLayout layoutAllDevice,
      @NonNull RecyclerView recyclerViewRoom, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvAdd, @NonNull TextView tvDelete, @NonNull TextView tvDeviceNumber,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.layoutAddRoom = layoutAddRoom;
    this.layoutAllDevice = layoutAllDevice;
    this.recyclerViewRoom = recyclerViewRoom;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the layout root is always what bind receives;
    // parent serves only for layout params here.
    View root = inflater.inflate(R.layout.activity_room_manager, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break leaves the id of the first missing view.
    // Example: if layoutAllDevice is missing, it is reported even when later views like tvDelete
    // are missing too.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layoutAddRoom;
      ConstraintLayout layoutAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddRoom == null) {
        break missingId;
      }

      id = R.id.layoutAllDevice;
      ConstraintLayout layoutAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllDevice == null) {
        break missingId;
      }

      id = R.id.recyclerViewRoom;
      RecyclerView recyclerViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Failures inside the nested bind propagate directly instead of producing the missing-id
      // message.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeviceNumber;
      TextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all nine children
      // were found.
      return new ActivityRoomManagerBinding((LinearLayout) rootView, ivAdd, layoutAddRoom,
          layoutAllDevice, recyclerViewRoom, binding_toolBar, tvAdd, tvDelete, tvDeviceNumber,
          tvRoomName);
    }
    // Translates the numeric id into its resource name for the unchecked NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
