/*
 * Binds the fragment_device_assignment layout, exposing its RelativeLayout rl_turn_new_room and
 * its RecyclerView rv_room under a FrameLayout root. The inflate overloads inflate the layout and
 * pass the root to bind, which finds both children by id before building the object. A failed
 * lookup ends in a NullPointerException naming the absent id, so a binding only exists with both
 * fields set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentDeviceAssignmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to that class; any other root type
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlTurnNewRoom;

  @NonNull
  public final RecyclerView rvRoom;

  private FragmentDeviceAssignmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlTurnNewRoom, @NonNull RecyclerView rvRoom) {
    this.rootView = rootView;
    this.rlTurnNewRoom = rlTurnNewRoom;
    this.rvRoom = rvRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other overloads, inflation never attaches, so the layout root is what reaches bind,
   * and attaching happens by hand only when asked.
   */
  @NonNull
  public static FragmentDeviceAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAssignmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // rl_turn_new_room is checked before rv_room, so if both are absent the message names
    // rl_turn_new_room.
    missingId: {
      id = R.id.rl_turn_new_room;
      RelativeLayout rlTurnNewRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlTurnNewRoom == null) {
        break missingId;
      }

      id = R.id.rv_room;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      return new FragmentDeviceAssignmentBinding((FrameLayout) rootView, rlTurnNewRoom, rvRoom);
    }
    // The resource name from getResourceName gives a readable "package:id/name" string for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
