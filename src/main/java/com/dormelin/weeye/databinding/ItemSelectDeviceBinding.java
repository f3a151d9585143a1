/*
 * Binds one item_select_device row: a CardView root holding ivCheck, ivIcon and tvDeviceName.
 * Either inflate method builds the tree and passes its root to bind. bind looks up the three
 * children in order and builds the wrapper only when all are present. Otherwise it throws with the
 * resource name of the first one missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so every field is known non-null by the time an instance exists.
   */
  private ItemSelectDeviceBinding(@NonNull CardView rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card without parent layout params and unattached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeviceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // With iv_check missing, id holds R.id.iv_check at the break, so neither iv_icon nor
    // tv_device_name is searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      // A view of another class under this id throws ClassCastException on assignment instead of
      // returning null.
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemSelectDeviceBinding((CardView) rootView, ivCheck, ivIcon, tvDeviceName);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_device_name produces a
    // message ending in id/tv_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
