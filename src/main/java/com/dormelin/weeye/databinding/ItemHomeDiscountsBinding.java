/*
 * Binds the item_home_discounts layout to a holder of eight typed child views plus its
 * ConstraintLayout root. Callers either inflate a fresh tree, optionally attaching it to a parent,
 * or hand an existing tree to bind. bind searches for each required ID in turn and builds the
 * holder only when all are present; otherwise it throws, naming the missing resource.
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

@SuppressWarnings("Annotator") 
public final class ItemHomeDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdHeader;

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

  /**
   * Looked up by the ID tv_sub; its absence from the layout makes every bind call fail.
   */
  @NonNull
  public final TextView tvSub;

  private ItemHomeDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdHeader, @NonNull View iv, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDiscounts, @NonNull LinearLayout layoutInfo,
      @NonNull TextView tvDiscountsTime, @NonNull TextView tvDiscountsTitle,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.clAdHeader = clAdHeader;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivDiscounts = ivDiscounts;
    this.layoutInfo = layoutInfo;
    this.tvDiscountsTime = tvDiscountsTime;
    this.tvDiscountsTitle = tvDiscountsTitle;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false so the inflater
    // returns the item's own root, which bind needs, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_home_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscountsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the ID that was not found.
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

      // Checked last, so tv_sub is named in the error only when all seven earlier views were
      // found.
      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout; any other root
      // class throws ClassCastException here.
      return new ItemHomeDiscountsBinding((ConstraintLayout) rootView, clAdHeader, iv, ivDelete,
          ivDiscounts, layoutInfo, tvDiscountsTime, tvDiscountsTitle, tvSub);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
