/*
 * Binds a device list item whose root is the CardView from the imported custom card library, not
 * the androidx one, along with a confirm checkbox, a rounded container, a drawee image view and
 * two text views. Inflation goes through bind, which looks each child up by id and aborts with a
 * NullPointerException naming the first absent one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigman.wmzx.customcardview.library.CardView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

/**
 * Changing the root element type in the layout requires matching this CardView import, since bind
 * casts the root to it.
 */
public final class ItemMoreDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout layoutRound;

  @NonNull
  public final SimpleDraweeView sdvDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSnNum;

  private ItemMoreDeviceBinding(@NonNull CardView rootView, @NonNull CheckBox cbConfirm,
      @NonNull LinearLayout layoutRound, @NonNull SimpleDraweeView sdvDeviceIcon,
      @NonNull TextView tvDeviceName, @NonNull TextView tvSnNum) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.layoutRound = layoutRound;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvSnNum = tvSnNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout params, and addView
    // then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order: cb_confirm, layout_round, sdv_device_icon, tv_device_name,
    // tv_sn_num; id always holds the one being checked, so a break reports exactly that view.
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.layout_round;
      LinearLayout layoutRound = ViewBindings.findChildViewById(rootView, id);
      if (layoutRound == null) {
        break missingId;
      }

      id = R.id.sdv_device_icon;
      SimpleDraweeView sdvDeviceIcon = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when every child was found; the cast throws ClassCastException if the layout
      // root is some other view type.
      return new ItemMoreDeviceBinding((CardView) rootView, cbConfirm, layoutRound, sdvDeviceIcon,
          tvDeviceName, tvSnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
