/*
 * Holds typed references to the item_introduce_more_device layout: a LinearLayout root with a
 * nested LinearLayout, an ImageView and two TextViews. Both inflate overloads end in bind. bind
 * looks up the four children by id and returns a binding through the private constructor, or
 * throws with the resource name of the first id it could not find. Every instance therefore has
 * all fields non-null, and the final fields are never reassigned.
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

public final class ItemIntroduceMoreDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.layout_round; the element under that id must be a LinearLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutRound;

  /**
   * Typed as plain ImageView, so any ImageView subclass under R.id.sdv_device_icon satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView sdvDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSnNum;

  private ItemIntroduceMoreDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRound, @NonNull ImageView sdvDeviceIcon,
      @NonNull TextView tvDeviceName, @NonNull TextView tvSnNum) {
    this.rootView = rootView;
    this.layoutRound = layoutRound;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvSnNum = tvSnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroduceMoreDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams only, and the view is added by hand afterwards; a null parent
   * with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemIntroduceMoreDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_introduce_more_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried as layout_round, sdv_device_icon, tv_device_name, then tv_sn_num; the first
   * missing one ends the block.
   */
  @NonNull
  public static ItemIntroduceMoreDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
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

      id = R.id.tv_sn_num;
      TextView tvSnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNum == null) {
        break missingId;
      }

      return new ItemIntroduceMoreDeviceBinding((LinearLayout) rootView, layoutRound, sdvDeviceIcon,
          tvDeviceName, tvSnNum);
    }
    // id still holds the failed lookup, so the message names exactly that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
