/*
 * Binds the traffic-manager layout to 42 public final references, plus the ConstraintLayout root:
 * 41 are views, and one, toolBar, is the binding of an included layout. Views are resolved once.
 * bind looks up every ID in the same order as the fields are declared, stops at the first one
 * missing, and passes everything to the private constructor only when all are found. inflate
 * inflates R.layout.activity_traffic_manager without attaching it, adds the root to parent on
 * request, and hands it to the same bind. Both entry points therefore keep the same rule: every
 * listed view exists with its declared type.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

/**
 * Every instance comes from bind through the private constructor, so each public field refers to a
 * view that existed under its ID when bind ran; the fields are final, so views are never
 * re-resolved afterwards.
 */
public final class ActivityTrafficManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivTrafficStatus;

  @NonNull
  public final ImageView ivTrafficStatus2;

  /**
   * Held as a CardView, so the view with ID layout_bottom_pay must be a CardView or a subclass of
   * it.
   */
  @NonNull
  public final CardView layoutBottomPay;

  @NonNull
  public final RelativeLayout layoutDeviceInfo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBadNet;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llNeedKnowBuy;

  @NonNull
  public final LinearLayout llNoUseTraffic;

  @NonNull
  public final LinearLayout llNoUseTrafficDetail;

  @NonNull
  public final LinearLayout llTrafficIng;

  @NonNull
  public final LinearLayout llTrafficIngRemain;

  @NonNull
  public final LinearLayout llTrafficRemain;

  @NonNull
  public final LinearLayout llUsedIng;

  /**
   * Typed as ProgressBar; bind fails with ClassCastException if the pb_traffic_bar view is of
   * another class.
   */
  @NonNull
  public final ProgressBar pbTrafficBar;

  @NonNull
  public final RelativeLayout rlTraffic;

  @NonNull
  public final RelativeLayout rlTrafficPacket;

  @NonNull
  public final RelativeLayout rlTrial;

  /**
   * Both RecyclerViews are only located by this class; it sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView rvNoUseList;

  @NonNull
  public final RecyclerView rvTrafficPacket;

  /**
   * Holds the binding built from the tool_bar view rather than the view itself; the view is
   * available through that binding's getRoot, as with any ViewBinding.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDeviceNameInfo;

  /**
   * Typed ImageView although the other tv fields are TextViews; the lookup in bind assigns to
   * ImageView, so the tv_exchange view must be one.
   */
  @NonNull
  public final ImageView tvExchange;

  @NonNull
  public final TextView tvOpenChart;

  @NonNull
  public final TextView tvPacketName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSurplusIng;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTrafficNumberDate;

  @NonNull
  public final TextView tvTrafficPacketTitle;

  @NonNull
  public final TextView tvTrafficPacketTitleAlert;

  @NonNull
  public final TextView tvTrafficRemain;

  @NonNull
  public final TextView tvTrafficTip;

  @NonNull
  public final TextView tvTrailGet;

  @NonNull
  public final TextView tvTrialTraffic;

  @NonNull
  public final TextView tvTrialTrafficTime;

  @NonNull
  public final TextView tvUsedIng;

  /**
   * Takes the root plus 42 resolved references in field order; any reordering here must be
   * mirrored in the single call in bind, since most arguments share a type and a swap would still
   * compile.
   */
  private ActivityTrafficManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPay, @NonNull ImageView ivCameraIcon, @NonNull ImageView ivCopy,
      @NonNull ImageView ivExpand, @NonNull ImageView ivTrafficStatus,
      @NonNull ImageView ivTrafficStatus2, @NonNull CardView layoutBottomPay,
      @NonNull RelativeLayout layoutDeviceInfo, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBadNet, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llNeedKnowBuy, @NonNull LinearLayout llNoUseTraffic,
      @NonNull LinearLayout llNoUseTrafficDetail, @NonNull LinearLayout llTrafficIng,
      @NonNull LinearLayout llTrafficIngRemain, @NonNull LinearLayout llTrafficRemain,
      @NonNull LinearLayout llUsedIng, @NonNull ProgressBar pbTrafficBar,
      @NonNull RelativeLayout rlTraffic, @NonNull RelativeLayout rlTrafficPacket,
      @NonNull RelativeLayout rlTrial, @NonNull RecyclerView rvNoUseList,
      @NonNull RecyclerView rvTrafficPacket, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDeviceNameInfo,
      @NonNull ImageView tvExchange, @NonNull TextView tvOpenChart, @NonNull TextView tvPacketName,
      @NonNull TextView tvPrice, @NonNull TextView tvSurplusIng, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvTrafficNumberDate, @NonNull TextView tvTrafficPacketTitle,
      @NonNull TextView tvTrafficPacketTitleAlert, @NonNull TextView tvTrafficRemain,
      @NonNull TextView tvTrafficTip, @NonNull TextView tvTrailGet,
      @NonNull TextView tvTrialTraffic, @NonNull TextView tvTrialTrafficTime,
      @NonNull TextView tvUsedIng) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivCameraIcon = ivCameraIcon;
    this.ivCopy = ivCopy;
    this.ivExpand = ivExpand;
    this.ivTrafficStatus = ivTrafficStatus;
    this.ivTrafficStatus2 = ivTrafficStatus2;
    this.layoutBottomPay = layoutBottomPay;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.ll1 = ll1;
    this.llBadNet = llBadNet;
    this.llCard = llCard;
    this.llNeedKnowBuy = llNeedKnowBuy;
    this.llNoUseTraffic = llNoUseTraffic;
    this.llNoUseTrafficDetail = llNoUseTrafficDetail;
    this.llTrafficIng = llTrafficIng;
    this.llTrafficIngRemain = llTrafficIngRemain;
    this.llTrafficRemain = llTrafficRemain;
    this.llUsedIng = llUsedIng;
    this.pbTrafficBar = pbTrafficBar;
    this.rlTraffic = rlTraffic;
    this.rlTrafficPacket = rlTrafficPacket;
    this.rlTrial = rlTrial;
    this.rvNoUseList = rvNoUseList;
    this.rvTrafficPacket = rvTrafficPacket;
    // Receives the toolbar binding already built in bind, not the raw tool_bar view.
    this.toolBar = toolBar;
    this.tvCardNumber = tvCardNumber;
    this.tvDeviceNameInfo = tvDeviceNameInfo;
    this.tvExchange = tvExchange;
    this.tvOpenChart = tvOpenChart;
    this.tvPacketName = tvPacketName;
    this.tvPrice = tvPrice;
    this.tvSurplusIng = tvSurplusIng;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTrafficNumberDate = tvTrafficNumberDate;
    this.tvTrafficPacketTitle = tvTrafficPacketTitle;
    this.tvTrafficPacketTitleAlert = tvTrafficPacketTitleAlert;
    this.tvTrafficRemain = tvTrafficRemain;
    this.tvTrafficTip = tvTrafficTip;
    this.tvTrailGet = tvTrailGet;
    this.tvTrialTraffic = tvTrialTraffic;
    this.tvTrialTrafficTime = tvTrialTrafficTime;
    this.tvUsedIng = tvUsedIng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; its type is fixed by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityTrafficManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than parent; addView below does the attaching and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_traffic_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws even though the root
    // may already be attached to parent.
    return bind(root);
  }

  /**
   * Resolves each required view by ID beneath rootView in field order and returns a fully
   * populated binding, or throws NullPointerException for the first ID that yields null; IDs after
   * that one are not checked.
   */
  @NonNull
  public static ActivityTrafficManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Example: with btn_pay present but ivCameraIcon absent, id is R.id.ivCameraIcon when the
      // block is left, and that name is what the exception reports.
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Unlike the neighbouring IDs this one is camelCase, and the field keeps the same spelling.
      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_traffic_status;
      ImageView ivTrafficStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficStatus == null) {
        break missingId;
      }

      id = R.id.iv_traffic_status2;
      ImageView ivTrafficStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficStatus2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pay;
      // The generic lookup result is cast to CardView on assignment; a view of a different class
      // under this ID causes ClassCastException, not the missing-view error.
      CardView layoutBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPay == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      // The ID ll_1 maps to the field ll1; the underscore before the digit does not appear in the
      // field name.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_bad_net;
      LinearLayout llBadNet = ViewBindings.findChildViewById(rootView, id);
      if (llBadNet == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_need_know_buy;
      LinearLayout llNeedKnowBuy = ViewBindings.findChildViewById(rootView, id);
      if (llNeedKnowBuy == null) {
        break missingId;
      }

      id = R.id.ll_no_use_traffic;
      LinearLayout llNoUseTraffic = ViewBindings.findChildViewById(rootView, id);
      if (llNoUseTraffic == null) {
        break missingId;
      }

      id = R.id.ll_no_use_traffic_detail;
      LinearLayout llNoUseTrafficDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNoUseTrafficDetail == null) {
        break missingId;
      }

      id = R.id.ll_traffic_ing;
      LinearLayout llTrafficIng = ViewBindings.findChildViewById(rootView, id);
      if (llTrafficIng == null) {
        break missingId;
      }

      id = R.id.ll_traffic_ing_remain;
      LinearLayout llTrafficIngRemain = ViewBindings.findChildViewById(rootView, id);
      if (llTrafficIngRemain == null) {
        break missingId;
      }

      id = R.id.ll_traffic_remain;
      LinearLayout llTrafficRemain = ViewBindings.findChildViewById(rootView, id);
      if (llTrafficRemain == null) {
        break missingId;
      }

      id = R.id.ll_used_ing;
      LinearLayout llUsedIng = ViewBindings.findChildViewById(rootView, id);
      if (llUsedIng == null) {
        break missingId;
      }

      id = R.id.pb_traffic_bar;
      ProgressBar pbTrafficBar = ViewBindings.findChildViewById(rootView, id);
      if (pbTrafficBar == null) {
        break missingId;
      }

      id = R.id.rl_traffic;
      RelativeLayout rlTraffic = ViewBindings.findChildViewById(rootView, id);
      if (rlTraffic == null) {
        break missingId;
      }

      id = R.id.rl_traffic_packet;
      RelativeLayout rlTrafficPacket = ViewBindings.findChildViewById(rootView, id);
      if (rlTrafficPacket == null) {
        break missingId;
      }

      id = R.id.rl_trial;
      RelativeLayout rlTrial = ViewBindings.findChildViewById(rootView, id);
      if (rlTrial == null) {
        break missingId;
      }

      id = R.id.rv_no_use_list;
      // The two RecyclerViews are resolved one after the other; if rv_no_use_list is absent,
      // rv_traffic_packet is never looked up.
      RecyclerView rvNoUseList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoUseList == null) {
        break missingId;
      }

      id = R.id.rv_traffic_packet;
      RecyclerView rvTrafficPacket = ViewBindings.findChildViewById(rootView, id);
      if (rvTrafficPacket == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View and null-checked before wrapping, so a missing tool_bar is reported
      // by the usual message before the nested bind is called.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs here, before the seventeen remaining lookups, so any exception it
      // throws surfaces ahead of a missing view further down.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_device_name_info;
      TextView tvDeviceNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      ImageView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_open_chart;
      TextView tvOpenChart = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenChart == null) {
        break missingId;
      }

      id = R.id.tv_packet_name;
      TextView tvPacketName = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_surplus_ing;
      TextView tvSurplusIng = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusIng == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_traffic_number_date;
      TextView tvTrafficNumberDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficNumberDate == null) {
        break missingId;
      }

      id = R.id.tv_traffic_packet_title;
      TextView tvTrafficPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficPacketTitle == null) {
        break missingId;
      }

      // tv_traffic_packet_title_alert is a separate ID from tv_traffic_packet_title, checked right
      // after it; each must exist on its own.
      id = R.id.tv_traffic_packet_title_alert;
      TextView tvTrafficPacketTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficPacketTitleAlert == null) {
        break missingId;
      }

      id = R.id.tv_traffic_remain;
      TextView tvTrafficRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficRemain == null) {
        break missingId;
      }

      id = R.id.tv_traffic_tip;
      TextView tvTrafficTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficTip == null) {
        break missingId;
      }

      id = R.id.tv_trail_get;
      TextView tvTrailGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailGet == null) {
        break missingId;
      }

      id = R.id.tv_trial_traffic;
      TextView tvTrialTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTraffic == null) {
        break missingId;
      }

      id = R.id.tv_trial_traffic_time;
      TextView tvTrialTrafficTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTrafficTime == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 42 IDs resolved.
      id = R.id.tv_used_ing;
      TextView tvUsedIng = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedIng == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; binding_toolBar fills the toolBar slot,
      // and the cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTrafficManagerBinding((ConstraintLayout) rootView, btnPay, ivCameraIcon,
          ivCopy, ivExpand, ivTrafficStatus, ivTrafficStatus2, layoutBottomPay, layoutDeviceInfo,
          ll1, llBadNet, llCard, llNeedKnowBuy, llNoUseTraffic, llNoUseTrafficDetail, llTrafficIng,
          llTrafficIngRemain, llTrafficRemain, llUsedIng, pbTrafficBar, rlTraffic, rlTrafficPacket,
          rlTrial, rvNoUseList, rvTrafficPacket, binding_toolBar, tvCardNumber, tvDeviceNameInfo,
          tvExchange, tvOpenChart, tvPacketName, tvPrice, tvSurplusIng, tvTotalNumber,
          tvTrafficNumberDate, tvTrafficPacketTitle, tvTrafficPacketTitleAlert, tvTrafficRemain,
          tvTrafficTip, tvTrailGet, tvTrialTraffic, tvTrialTrafficTime, tvUsedIng);
    }
    // Reached only by a break, so id holds a looked-up ID from R.id, and getResourceName yields
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the throw is the only outcome when any listed view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
