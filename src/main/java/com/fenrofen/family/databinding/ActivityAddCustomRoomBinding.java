/*
 * Gives typed access to the views of the activity_add_custom_room layout: a LinearLayout root, an
 * inner LinearLayout, a TextView and a nested toolbar binding. Both inflate overloads build the
 * view tree and pass its root to bind. bind checks each required view by id, and only then calls
 * the private constructor, so a built instance has no null fields.
 */
package com.fenrofen.family.databinding;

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
import com.fenrofen.family.R;

public final class ActivityAddCustomRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCustomRoom;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvRoomName;

  private ActivityAddCustomRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustomRoom, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.layoutCustomRoom = layoutCustomRoom;
    this.toolBar = toolBar;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent. The root is then attached by hand below.
    View root = inflater.inflate(R.layout.activity_add_custom_room, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      id = R.id.layoutCustomRoom;
      LinearLayout layoutCustomRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomRoom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped by ActivityActionbarBinding.bind, and only that nested
      // binding is stored in the field.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAddCustomRoomBinding((LinearLayout) rootView, layoutCustomRoom,
          binding_toolBar, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
