/*
 * Holds the views of the item_device_test layout: a LinearLayout root with two images and a device
 * name text view. inflate builds the tree and hands it to bind. bind finds the three children by
 * id and either returns the holder or throws a NullPointerException that names the missing id.
 */
package com.dormelin.weeye.databinding;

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

import com.dormelin.weeye.R;

public final class ItemDeviceTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private ItemDeviceTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDeviceIcon, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent is attached
    // to separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTestBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break hands the absent id to the error path below. With
    // ivCheck present and ivDeviceIcon missing, the message names ivDeviceIcon, and tvDeviceName
    // is never searched.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be of that type.
      return new ItemDeviceTestBinding((LinearLayout) rootView, ivCheck, ivDeviceIcon, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
