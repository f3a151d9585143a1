/*
 * Gives typed access to the views of the activity_cloud_pay_new layout, a LinearLayout root with
 * text views, relative and linear layouts, a card and a pay button. inflate builds the tree and
 * delegates to bind, which resolves twelve ids in a fixed order and either returns a binding whose
 * public final fields are all set or throws naming the first absent id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityCloudPayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final RelativeLayout alipayRl;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RelativeLayout layoutAccountName;

  @NonNull
  public final CardView layoutBottomPay;

  @NonNull
  public final RelativeLayout layoutOrderAmount;

  @NonNull
  public final RelativeLayout layoutOrderNum;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final LinearLayout paypalRl;

  /**
   * Private so that instances come only from bind, after every view has been checked; arguments
   * follow the field order.
   */
  private ActivityCloudPayNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNameTv, @NonNull RelativeLayout alipayRl, @NonNull TextView btnPay,
      @NonNull RelativeLayout layoutAccountName, @NonNull CardView layoutBottomPay,
      @NonNull RelativeLayout layoutOrderAmount, @NonNull RelativeLayout layoutOrderNum,
      @NonNull TextView orderAmount, @NonNull TextView orderAmountTv, @NonNull LinearLayout orderLl,
      @NonNull TextView orderNumTv, @NonNull LinearLayout paypalRl) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.alipayRl = alipayRl;
    this.btnPay = btnPay;
    this.layoutAccountName = layoutAccountName;
    this.layoutBottomPay = layoutBottomPay;
    this.layoutOrderAmount = layoutOrderAmount;
    this.layoutOrderNum = layoutOrderNum;
    this.orderAmount = orderAmount;
    this.orderAmountTv = orderAmountTv;
    this.orderLl = orderLl;
    this.orderNumTv = orderNumTv;
    this.paypalRl = paypalRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-derived layout parameters
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_pay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPayNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning id before the lookup is what makes a break report the right view; moving the
      // assignment after the null check would report the previous id.
      id = R.id.account_name_tv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.alipay_rl;
      RelativeLayout alipayRl = ViewBindings.findChildViewById(rootView, id);
      if (alipayRl == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout_account_name;
      RelativeLayout layoutAccountName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountName == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pay;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a CardView fails here with ClassCastException rather than returning null.
      CardView layoutBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPay == null) {
        break missingId;
      }

      id = R.id.layout_order_amount;
      RelativeLayout layoutOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderAmount == null) {
        break missingId;
      }

      id = R.id.layout_order_num;
      RelativeLayout layoutOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNum == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.paypal_rl;
      // Last of the twelve checks; reaching the return below means every lookup found a view.
      LinearLayout paypalRl = ViewBindings.findChildViewById(rootView, id);
      if (paypalRl == null) {
        break missingId;
      }

      // The root itself is not looked up but cast directly, so a layout whose root is not a
      // LinearLayout throws ClassCastException here even though all children were found.
      return new ActivityCloudPayNewBinding((LinearLayout) rootView, accountNameTv, alipayRl,
          btnPay, layoutAccountName, layoutBottomPay, layoutOrderAmount, layoutOrderNum,
          orderAmount, orderAmountTv, orderLl, orderNumTv, paypalRl);
    }
    // Example: if account_name_tv and the next lookup succeed but btn_pay is missing, id holds
    // R.id.btn_pay and the message is the fixed prefix plus its name in package:id/btn_pay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
