/*
 * Binds the location-manager screen: the room and Wi-Fi rows, their three text views and the
 * shared action bar become final fields once bind has found each of them under a ConstraintLayout
 * root. Callers usually go through an inflate method, which builds the layout and passes its root
 * to bind, but bind also accepts a root inflated elsewhere. The constructor is private and reached
 * only after every lookup has succeeded, so no public field can be null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityLocationManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutRoomName;

  @NonNull
  public final LinearLayout layoutWifiName;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvWifiName;

  private ActivityLocationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutRoomName, @NonNull LinearLayout layoutWifiName,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvRoom,
      @NonNull TextView tvRoomName, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.layoutRoomName = layoutRoomName;
    this.layoutWifiName = layoutWifiName;
    this.toolBar = toolBar;
    this.tvRoom = tvRoom;
    this.tvRoomName = tvRoomName;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attaching leaves the root without layout parameters from any
    // container and outside any view hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked in the order room row, Wi-Fi row, toolbar, then tv_room, tv_room_name
    // and tv_wifi_name; if tv_room and tv_wifi_name were both absent, only tv_room would be
    // reported, because the first failed check ends the block.
    missingId: {
      id = R.id.layout_room_name;
      LinearLayout layoutRoomName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomName == null) {
        break missingId;
      }

      id = R.id.layout_wifi_name;
      LinearLayout layoutWifiName = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped at once, before the text views are checked, so the nested
      // binding's own work on that view runs ahead of the remaining lookups.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      return new ActivityLocationManagerBinding((ConstraintLayout) rootView, layoutRoomName,
          layoutWifiName, binding_toolBar, tvRoom, tvRoomName, tvWifiName);
    }
    // getResourceName turns the integer ID into the package:type/entry form; for example, a
    // missing tv_room gives a message ending in id/tv_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
