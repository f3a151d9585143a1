/*
 * Holds typed references to the views of the item_single_device layout, whose root is a CardView
 * from a custom card library. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already-inflated view to bind. Both paths end in bind, which looks up
 * eight child views by id and hands them to the private constructor. Because a binding is built
 * only when every lookup succeeds, its public fields are never null once it exists.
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

import com.bigman.wmzx.customcardview.library.CardView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemSingleDeviceBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it already typed as CardView
   * instead of plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout layoutRound;

  @NonNull
  public final SimpleDraweeView sdvDeviceIcon;

  /**
   * Filled from the view with id tv_count_, while tvCount1 below comes from tv_count; renaming
   * either id in the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSnNum;

  private ItemSingleDeviceBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull LinearLayout layoutRound,
      @NonNull SimpleDraweeView sdvDeviceIcon, @NonNull TextView tvCount,
      @NonNull TextView tvCount1, @NonNull TextView tvDeviceName, @NonNull TextView tvSnNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.layoutRound = layoutRound;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvDeviceName = tvDeviceName;
    this.tvSnNum = tvSnNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item's own root rather than the
    // parent, which bind needs. Passing the parent still lets it build fitting layout params; any
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.item_single_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleDeviceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in this fixed order, so when several are absent the error names the first
    // one reached, iv_add before iv_minus and so on.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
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

      id = R.id.tv_count_;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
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

      // The cast assumes the layout's root is this CardView type; any other root fails here with
      // ClassCastException, even though every child was found.
      return new ItemSingleDeviceBinding((CardView) rootView, ivAdd, ivMinus, layoutRound,
          sdvDeviceIcon, tvCount, tvCount1, tvDeviceName, tvSnNum);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
