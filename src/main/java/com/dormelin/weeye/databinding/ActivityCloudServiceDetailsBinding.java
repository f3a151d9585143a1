/*
 * Turns the activity_cloud_service_details layout into one object that holds a typed, non-null
 * reference to each view it needs. Both inflate methods inflate the layout and end in bind, and a
 * caller may also pass an already inflated root straight to bind. bind looks up every required id
 * under the root and wraps the tool_bar view in ActivityActionbarBinding. Only after that does it
 * call the private constructor, so a returned instance has every field set, and any failed lookup
 * throws instead of giving back a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

/**
 * Instances come only from bind, since the constructor is private, and the final fields keep
 * pointing at the views of that one root even if the caller inflates the layout again.
 */
public final class ActivityCloudServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is filled once by the constructor with a view that bind already found,
   * so reading one never yields null.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final ImageView ivCloudIcon;

  @NonNull
  public final ImageView ivDataIcon;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final CardView layoutCancelSubscription;

  @NonNull
  public final LinearLayout layoutCloud;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final CardView layoutRefund;

  @NonNull
  public final RelativeLayout layoutRefundAmount;

  @NonNull
  public final RelativeLayout layoutRefundReachedLimit;

  @NonNull
  public final CardView layoutServerContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the result of ActivityActionbarBinding.bind for the tool_bar view, not the raw view.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancelSubscription;

  @NonNull
  public final TextView tvCancelTips;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvCloudName;

  @NonNull
  public final TextView tvCloudTime;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvRefundAgain;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRevokeRefund;

  @NonNull
  public final TextView tvServerContent;

  @NonNull
  public final TextView tvServiceDevice;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * Only stores its arguments, because all checks happen in bind beforehand. The order must match
   * the call at the end of bind, and many neighbouring parameters share the TextView type, so a
   * swapped pair would still compile.
   */
  private ActivityCloudServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView btnBind, @NonNull ImageView ivCloudIcon,
      @NonNull ImageView ivDataIcon, @NonNull ImageView ivServiceIcon,
      @NonNull CardView layoutCancelSubscription, @NonNull LinearLayout layoutCloud,
      @NonNull LinearLayout layoutData, @NonNull CardView layoutRefund,
      @NonNull RelativeLayout layoutRefundAmount, @NonNull RelativeLayout layoutRefundReachedLimit,
      @NonNull CardView layoutServerContent, @NonNull RecyclerView recyclerView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAmount,
      @NonNull TextView tvCancelSubscription, @NonNull TextView tvCancelTips,
      @NonNull TextView tvCanceled, @NonNull TextView tvCloudName, @NonNull TextView tvCloudTime,
      @NonNull TextView tvDataName, @NonNull TextView tvDataTime, @NonNull TextView tvDealTime,
      @NonNull TextView tvDivider, @NonNull TextView tvRefundAgain,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRevokeRefund,
      @NonNull TextView tvServerContent, @NonNull TextView tvServiceDevice,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnBind = btnBind;
    this.ivCloudIcon = ivCloudIcon;
    this.ivDataIcon = ivDataIcon;
    this.ivServiceIcon = ivServiceIcon;
    this.layoutCancelSubscription = layoutCancelSubscription;
    this.layoutCloud = layoutCloud;
    this.layoutData = layoutData;
    this.layoutRefund = layoutRefund;
    this.layoutRefundAmount = layoutRefundAmount;
    this.layoutRefundReachedLimit = layoutRefundReachedLimit;
    this.layoutServerContent = layoutServerContent;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvCancelTips = tvCancelTips;
    this.tvCanceled = tvCanceled;
    this.tvCloudName = tvCloudName;
    this.tvCloudTime = tvCloudTime;
    this.tvDataName = tvDataName;
    this.tvDataTime = tvDataTime;
    this.tvDealTime = tvDealTime;
    this.tvDivider = tvDivider;
    this.tvRefundAgain = tvRefundAgain;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRevokeRefund = tvRevokeRefund;
    this.tvServerContent = tvServerContent;
    this.tvServiceDevice = tvServiceDevice;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
  }

  /**
   * Returns the root narrowed to LinearLayout, a covariant override of the View-returning getRoot
   * in ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCloudServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * itself; otherwise a NullPointerException is thrown before bind runs.
   */
  @NonNull
  public static ActivityCloudServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching was asked for. The inflater then uses parent only
    // to build the root's layout parameters and returns the root itself rather than parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_cloud_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a required id not found under rootView, and ClassCastException
   * if a found view or rootView has another type; either way nothing is returned.
   */
  @NonNull
  public static ActivityCloudServiceDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The block is left either by return, when every view is found, or by break, which jumps to
    // the throw below. id is declared outside so the throw can still read the last id tried.
    missingId: {
      id = R.id.amount;
      // findChildViewById is generic, so this assignment casts the result to TextView, and a view
      // with this id of another type throws ClassCastException here.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        // For example, if btn_bind and tv_amount were both absent, this break fires first with id
        // still R.id.btn_bind, tv_amount is never checked, and the views found so far are dropped.
        break missingId;
      }

      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.iv_cloud_icon;
      ImageView ivCloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudIcon == null) {
        break missingId;
      }

      id = R.id.iv_data_icon;
      ImageView ivDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDataIcon == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.layout_cancel_subscription;
      CardView layoutCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelSubscription == null) {
        break missingId;
      }

      id = R.id.layout_cloud;
      LinearLayout layoutCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloud == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      CardView layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.layout_refund_amount;
      RelativeLayout layoutRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundAmount == null) {
        break missingId;
      }

      id = R.id.layout_refund_reached_limit;
      RelativeLayout layoutRefundReachedLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundReachedLimit == null) {
        break missingId;
      }

      id = R.id.layout_server_content;
      CardView layoutServerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View and handed to ActivityActionbarBinding.bind right away, so that
      // call runs even when a later view turns out to be missing.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel_subscription;
      TextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_cancel_tips;
      TextView tvCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTips == null) {
        break missingId;
      }

      id = R.id.tv_canceled;
      TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_cloud_name;
      TextView tvCloudName = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudName == null) {
        break missingId;
      }

      id = R.id.tv_cloud_time;
      TextView tvCloudTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTime == null) {
        break missingId;
      }

      id = R.id.tv_data_name;
      TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_data_time;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_refund_again;
      TextView tvRefundAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAgain == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_revoke_refund;
      TextView tvRevokeRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeRefund == null) {
        break missingId;
      }

      id = R.id.tv_server_content;
      TextView tvServerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServerContent == null) {
        break missingId;
      }

      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The rootView cast is the last check, so a root
      // that is not a LinearLayout throws ClassCastException only here.
      return new ActivityCloudServiceDetailsBinding((LinearLayout) rootView, amount, btnBind,
          ivCloudIcon, ivDataIcon, ivServiceIcon, layoutCancelSubscription, layoutCloud, layoutData,
          layoutRefund, layoutRefundAmount, layoutRefundReachedLimit, layoutServerContent,
          recyclerView, binding_toolBar, tvAmount, tvCancelSubscription, tvCancelTips, tvCanceled,
          tvCloudName, tvCloudTime, tvDataName, tvDataTime, tvDealTime, tvDivider, tvRefundAgain,
          tvRefundStatus, tvRevokeRefund, tvServerContent, tvServiceDevice, tvServiceName,
          tvServiceTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_deal_time yields a
    // message ending in <package>:id/tv_deal_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
