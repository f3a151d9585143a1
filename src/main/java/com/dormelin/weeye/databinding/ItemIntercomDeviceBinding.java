/*
 * Holds typed references to the item_intercom_device layout: a RelativeLayout root with a
 * CheckBox, an ImageView, a nested RelativeLayout and a TextView. Both inflate overloads end in
 * bind. bind looks up the four children by id and either returns a binding through the private
 * constructor or throws, naming the first id not found. Because the constructor is private and
 * called only after every lookup succeeds, no field of an instance is null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemIntercomDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivPic;

  /**
   * Filled from R.id.ll_checkbox and typed as RelativeLayout, so that element must be a
   * RelativeLayout or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCheckbox;

  @NonNull
  public final TextView tvName;

  private ItemIntercomDeviceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivPic, @NonNull RelativeLayout llCheckbox, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPic = ivPic;
    this.llCheckbox = llCheckbox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercomDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends LayoutParams during inflation; attaching happens afterwards through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemIntercomDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intercom_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried as checkbox, iv_pic, ll_checkbox, then tv_name; the first absent one is the one
   * reported.
   */
  @NonNull
  public static ItemIntercomDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      RelativeLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout whose root is another type throws
      // ClassCastException here, even with all four children present.
      return new ItemIntercomDeviceBinding((RelativeLayout) rootView, checkbox, ivPic, llCheckbox,
          tvName);
    }
    // getResourceName renders the failing id as a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
