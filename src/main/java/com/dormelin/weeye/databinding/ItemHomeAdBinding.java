/*
 * Connects the item_home_ad layout to typed fields. inflate builds the tree and hands its
 * ConstraintLayout root to bind, which resolves five required descendants by ID and stores them
 * with the root. The lookups run in a fixed order and stop at the first missing one, so only one
 * absent ID is reported even if several are gone. A binding is constructed only once every view is
 * found, so every public field is non-null for the life of the object.
 */
package com.dormelin.weeye.databinding;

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

import com.dormelin.weeye.R;

public final class ItemHomeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdHeader;

  @NonNull
  public final ImageView ivAdDelete;

  @NonNull
  public final ImageView ivAdHeader;

  @NonNull
  public final TextView tvAdDetail;

  @NonNull
  public final TextView tvAdTitle;

  private ItemHomeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdHeader, @NonNull ImageView ivAdDelete,
      @NonNull ImageView ivAdHeader, @NonNull TextView tvAdDetail, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.clAdHeader = clAdHeader;
    this.ivAdDelete = ivAdDelete;
    this.ivAdHeader = ivAdHeader;
    this.tvAdDetail = tvAdDetail;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout parameters suited to parent
    // without being attached; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first: if both cl_ad_header and tv_ad_title were missing, the exception would name
      // cl_ad_header.
      id = R.id.cl_ad_header;
      ConstraintLayout clAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAdHeader == null) {
        break missingId;
      }

      id = R.id.iv_ad_delete;
      ImageView ivAdDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAdDelete == null) {
        break missingId;
      }

      id = R.id.iv_ad_header;
      ImageView ivAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAdHeader == null) {
        break missingId;
      }

      id = R.id.tv_ad_detail;
      TextView tvAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDetail == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      return new ItemHomeAdBinding((ConstraintLayout) rootView, clAdHeader, ivAdDelete, ivAdHeader,
          tvAdDetail, tvAdTitle);
    }
    // Reached only through a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
