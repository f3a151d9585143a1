/*
 * Holds typed references to the views of the item_select_disk layout: a ConstraintLayout root with
 * a check image and a disk name text. Both inflate overloads end in bind, which looks up each
 * child by id once, so callers can use the public fields without repeated findViewById calls.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ItemSelectDiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDiskName;

  private ItemSelectDiskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDiskName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDiskName = tvDiskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout itself rather
    // than the parent; attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.item_select_disk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDiskBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup breaks out of this block on a miss, which skips the constructor and falls
    // through to the error that names the missing id.
    missingId:
    {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDiskName;
      TextView tvDiskName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskName == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new ItemSelectDiskBinding((ConstraintLayout) rootView, ivCheck, tvDiskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
