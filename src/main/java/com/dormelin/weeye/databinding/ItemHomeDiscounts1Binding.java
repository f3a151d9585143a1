/*
 * Wraps the item_home_discounts_1 layout in a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which finds seven required children by ID and stores them
 * with the root in final fields. bind either returns a holder whose fields are all non-null or
 * throws, so callers never receive a partly bound item.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemHomeDiscounts1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdHeader;

  /**
   * Typed as plain View, so any view class with this ID is accepted; for the other fields a view
   * of the wrong class fails the cast when findChildViewById's result is assigned.
   */
  @NonNull
  public final View iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDiscounts;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvDiscountsTime;

  @NonNull
  public final TextView tvDiscountsTitle;

  private ItemHomeDiscounts1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdHeader, @NonNull View iv, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDiscounts, @NonNull LinearLayout layoutInfo,
      @NonNull TextView tvDiscountsTime, @NonNull TextView tvDiscountsTitle) {
    this.rootView = rootView;
    this.clAdHeader = clAdHeader;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivDiscounts = ivDiscounts;
    this.layoutInfo = layoutInfo;
    this.tvDiscountsTime = tvDiscountsTime;
    this.tvDiscountsTitle = tvDiscountsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscounts1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscounts1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout root and
    // not the parent; the parent still supplies layout parameters, and attaching is done by hand
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_home_discounts_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscounts1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID; if both ivDelete and tvDiscountsTitle were absent, only ivDelete is
    // reported.
    missingId: {
      id = R.id.cl_ad_header;
      ConstraintLayout clAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAdHeader == null) {
        break missingId;
      }

      id = R.id.iv;
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDiscounts;
      ImageView ivDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscounts == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tvDiscountsTime;
      TextView tvDiscountsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountsTitle;
      TextView tvDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemHomeDiscounts1Binding((ConstraintLayout) rootView, clAdHeader, iv, ivDelete,
          ivDiscounts, layoutInfo, tvDiscountsTime, tvDiscountsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
