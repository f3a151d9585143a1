/*
 * Holds typed references to the views of the item_scene_action_dialog_list layout: the display and
 * tvDeviceName TextViews and the iconDevice and ivOnlineStatus ImageViews. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds the four children by ID in a fixed
 * order and throws, naming the first missing one, before constructing anything. The root must be a
 * LinearLayout.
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

public final class ItemSceneActionDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView display;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final TextView tvDeviceName;

  private ItemSceneActionDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView display, @NonNull ImageView iconDevice, @NonNull ImageView ivOnlineStatus,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.display = display;
    this.iconDevice = iconDevice;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneActionDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneActionDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent.
    // Attaching happens separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_action_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneActionDialogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so on failure id holds exactly the view that
      // was missing.
      id = R.id.display;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to TextView by this assignment, so a view of another type with this ID
      // throws ClassCastException.
      TextView display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.icon_device;
      ImageView iconDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconDevice == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast of rootView is unchecked above and throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemSceneActionDialogListBinding((LinearLayout) rootView, display, iconDevice,
          ivOnlineStatus, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
