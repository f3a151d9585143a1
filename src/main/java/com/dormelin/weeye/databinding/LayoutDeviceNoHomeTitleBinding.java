/*
 * Binds the views of the layout_device_no_home_title layout beneath a ConstraintLayout root. The
 * inflate overloads inflate that layout, attach it to parent when asked, and pass the root to
 * bind. bind looks up each of the 12 children by ID, also exposes the root itself as vNoHomeTitle,
 * and hands everything to the private constructor. The first child that cannot be found stops bind
 * with a NullPointerException naming its ID, so a built binding has every field set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * The private constructor means instances come only from bind, which fills every final field
 * before construction.
 */
public final class LayoutDeviceNoHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddArenti;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivChangeList;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivFamilyArenti;

  @NonNull
  public final ImageView ivMenuArenti;

  @NonNull
  public final ImageView ivMultiPreview;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTitleArenti;

  @NonNull
  public final LinearLayout rlCustomer;

  @NonNull
  public final TextView tvFamilyName;

  /**
   * Not found by ID: bind sets it to the root itself, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vNoHomeTitle;

  /**
   * Bound as a TextView, so the v_red_dot view in the layout must be a TextView or a subclass; any
   * other type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView vRedDot;

  /**
   * Stores its arguments unchecked; non-null values are guaranteed only because bind refuses to
   * call it after a failed lookup.
   */
  private LayoutDeviceNoHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddArenti, @NonNull ImageView ivAddDevice, @NonNull ImageView ivChangeList,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivFamilyArenti,
      @NonNull ImageView ivMenuArenti, @NonNull ImageView ivMultiPreview,
      @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout layoutTitleArenti,
      @NonNull LinearLayout rlCustomer, @NonNull TextView tvFamilyName,
      @NonNull ConstraintLayout vNoHomeTitle, @NonNull TextView vRedDot) {
    this.rootView = rootView;
    this.ivAddArenti = ivAddArenti;
    this.ivAddDevice = ivAddDevice;
    this.ivChangeList = ivChangeList;
    this.ivCustomer = ivCustomer;
    this.ivFamilyArenti = ivFamilyArenti;
    this.ivMenuArenti = ivMenuArenti;
    this.ivMultiPreview = ivMultiPreview;
    this.layoutTitle = layoutTitle;
    this.layoutTitleArenti = layoutTitleArenti;
    this.rlCustomer = rlCustomer;
    this.tvFamilyName = tvFamilyName;
    this.vNoHomeTitle = vNoHomeTitle;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceNoHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceNoHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent, if given, only supplies layout params. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_device_no_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceNoHomeTitleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id set to the lookup that failed, skipping the return.
    // Lookups stop at the first miss, so only one absent ID is ever reported.
    missingId: {
      id = R.id.iv_add_arenti;
      ImageView ivAddArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivAddArenti == null) {
        break missingId;
      }

      id = R.id.ivAddDevice;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_change_list;
      ImageView ivChangeList = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeList == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_family_arenti;
      ImageView ivFamilyArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyArenti == null) {
        break missingId;
      }

      id = R.id.iv_menu_arenti;
      ImageView ivMenuArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuArenti == null) {
        break missingId;
      }

      id = R.id.ivMultiPreview;
      ImageView ivMultiPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPreview == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_arenti;
      RelativeLayout layoutTitleArenti = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleArenti == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      LinearLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException, not the missing-view error,
      // if the root is not a ConstraintLayout.
      ConstraintLayout vNoHomeTitle = (ConstraintLayout) rootView;

      id = R.id.v_red_dot;
      TextView vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      return new LayoutDeviceNoHomeTitleBinding((ConstraintLayout) rootView, ivAddArenti,
          ivAddDevice, ivChangeList, ivCustomer, ivFamilyArenti, ivMenuArenti, ivMultiPreview,
          layoutTitle, layoutTitleArenti, rlCustomer, tvFamilyName, vNoHomeTitle, vRedDot);
    }
    // Example: if iv_add_arenti and ivAddDevice exist but iv_change_list does not, id equals
    // R.id.iv_change_list here and the message ends with id/iv_change_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
