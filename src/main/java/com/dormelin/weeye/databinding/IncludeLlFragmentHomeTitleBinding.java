/*
 * Holds typed references to the views of the home title row, so callers can reach them without
 * repeated lookups. The static inflate methods build the view tree and pass it to bind. bind finds
 * each required child by ID and hands them all to the private constructor, which makes bind the
 * only way to get an instance. If any required child is absent, bind throws a NullPointerException
 * naming the first missing ID rather than returning a partial binding. All fields are final and
 * set once, so an instance keeps pointing at the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class IncludeLlFragmentHomeTitleBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind sets it to the same
   * object as vHomeTitle.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddArenti;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivFamilyArenti;

  @NonNull
  public final ImageView ivMenu;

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
  public final RelativeLayout rlFamilyName;

  @NonNull
  public final TextView tvCustomerMsgRedDot;

  @NonNull
  public final TextView tvFamilyName;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so this field and
   * getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout vHomeTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null before calling it.
   */
  private IncludeLlFragmentHomeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddArenti, @NonNull ImageView ivAddDevice, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivFamilyArenti, @NonNull ImageView ivMenu, @NonNull ImageView ivMenuArenti,
      @NonNull ImageView ivMultiPreview, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout layoutTitleArenti, @NonNull LinearLayout rlCustomer,
      @NonNull RelativeLayout rlFamilyName, @NonNull TextView tvCustomerMsgRedDot,
      @NonNull TextView tvFamilyName, @NonNull LinearLayout vHomeTitle) {
    this.rootView = rootView;
    this.ivAddArenti = ivAddArenti;
    this.ivAddDevice = ivAddDevice;
    this.ivCustomer = ivCustomer;
    this.ivFamilyArenti = ivFamilyArenti;
    this.ivMenu = ivMenu;
    this.ivMenuArenti = ivMenuArenti;
    this.ivMultiPreview = ivMultiPreview;
    this.layoutTitle = layoutTitle;
    this.layoutTitleArenti = layoutTitleArenti;
    this.rlCustomer = rlCustomer;
    this.rlFamilyName = rlFamilyName;
    this.tvCustomerMsgRedDot = tvCustomerMsgRedDot;
    this.tvFamilyName = tvFamilyName;
    this.vHomeTitle = vHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static IncludeLlFragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlFragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from
    // parent, while attaching is left to the next step and done only on request.
    View root = inflater.inflate(R.layout.include_ll_fragment_home_title, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree; rootView must be a LinearLayout, or the casts near the end
   * throw ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static IncludeLlFragmentHomeTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its ID in id before searching, so after a break id still holds the ID that
    // was not found. Lookups run in field order: if both ivMenu and tvFamilyName are missing, the
    // error names ivMenu and the later lookups never run.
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

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.rlFamilyName;
      RelativeLayout rlFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (rlFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_customer_msg_red_dot;
      TextView tvCustomerMsgRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMsgRedDot == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      LinearLayout vHomeTitle = (LinearLayout) rootView;

      // Reached only when all thirteen lookups succeeded; the root is passed twice, once as
      // rootView and once as vHomeTitle.
      return new IncludeLlFragmentHomeTitleBinding((LinearLayout) rootView, ivAddArenti,
          ivAddDevice, ivCustomer, ivFamilyArenti, ivMenu, ivMenuArenti, ivMultiPreview,
          layoutTitle, layoutTitleArenti, rlCustomer, rlFamilyName, tvCustomerMsgRedDot,
          tvFamilyName, vHomeTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable entry such as the ivMenu id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
