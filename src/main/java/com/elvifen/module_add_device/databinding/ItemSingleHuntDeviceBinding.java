/*
 * Binds the item_single_hunt_device layout, whose root is the custom CardView type, to four typed
 * children: a LinearLayout, an ImageView and two TextViews. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and then pass the root to bind.
 * bind looks the children up in a fixed order, layout_round, sdv_device_icon, tv_device_name and
 * tv_next, and builds the instance only after all four are found. A view given to bind directly
 * must therefore contain all four IDs and have a CardView root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigman.wmzx.customcardview.library.CardView;
import com.elvifen.module_add_device.R;

public final class ItemSingleHuntDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutRound;

  @NonNull
  public final ImageView sdvDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNext;

  private ItemSingleHuntDeviceBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutRound, @NonNull ImageView sdvDeviceIcon,
      @NonNull TextView tvDeviceName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.layoutRound = layoutRound;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView, so callers reach card methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemSingleHuntDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleHuntDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root the parent's layout
    // params. Any attaching happens through the addView call below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_hunt_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleHuntDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup. For example, if layout_round and sdv_device_icon are
    // found but tv_device_name is not, id still holds R.id.tv_device_name when the block is left.
    missingId: {
      id = R.id.layout_round;
      LinearLayout layoutRound = ViewBindings.findChildViewById(rootView, id);
      if (layoutRound == null) {
        break missingId;
      }

      id = R.id.sdv_device_icon;
      ImageView sdvDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not the CardView type.
      return new ItemSingleHuntDeviceBinding((CardView) rootView, layoutRound, sdvDeviceIcon,
          tvDeviceName, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
