/*
 * Binds the views of R.layout.activity_cloud_service_select to typed final fields so callers need
 * no lookups of their own. Either inflate overload inflates the layout, optionally attaches it to
 * a parent, and hands the root to bind. bind looks up each required id under that root, wraps the
 * tool_bar view in an ActivityActionbarBinding, and passes everything to the private constructor.
 * Since instances come only from bind, every field is assigned once and is non-null, and a missing
 * id makes bind throw instead of returning a partly filled object.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityCloudServiceSelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that type; getRoot returns this
   * same object, the outermost view of the inflated layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.btn_subscribe.
   */
  @NonNull
  public final TextView btnSubscribe;

  /**
   * discount_quarter, discount_subscribe and discount_year each pair with a _time view in the
   * following field; all six are TextViews bound from snake_case ids of matching names.
   */
  @NonNull
  public final TextView discountQuarter;

  @NonNull
  public final TextView discountQuarterTime;

  @NonNull
  public final TextView discountSubscribe;

  @NonNull
  public final TextView discountSubscribeTime;

  @NonNull
  public final TextView discountYear;

  @NonNull
  public final TextView discountYearTime;

  /**
   * ivAdd and ivReduce are the only ImageViews here, bound from iv_add and iv_reduce.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Bound from the camelCase id R.id.layoutBottom, unlike the snake_case layout_discount_* ids
   * that follow, so the field name alone does not tell which spelling the layout uses.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The three layout_discount_* LinearLayouts keep the quarter, subscribe, year order used by
   * every grouped field in this class.
   */
  @NonNull
  public final LinearLayout layoutDiscountQuarter;

  @NonNull
  public final LinearLayout layoutDiscountSubscribe;

  @NonNull
  public final LinearLayout layoutDiscountYear;

  @NonNull
  public final LinearLayout layoutNum;

  /**
   * Three ConstraintLayouts, bound from the camelCase ids layoutQuarter, layoutSubscribe and
   * layoutYear.
   */
  @NonNull
  public final ConstraintLayout layoutQuarter;

  @NonNull
  public final ConstraintLayout layoutSubscribe;

  @NonNull
  public final ConstraintLayout layoutYear;

  @NonNull
  public final LinearLayout llCloudFreeTip;

  /**
   * Holds the nested ActivityActionbarBinding built from the tool_bar view rather than the view
   * itself; the view is reached through toolBar.getRoot().
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * tvCloudDes and tvCloudTitle come from camelCase ids, while tvCloudFreeTip comes from
   * tv_cloud_free_tip.
   */
  @NonNull
  public final TextView tvCloudDes;

  @NonNull
  public final TextView tvCloudFreeTip;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * Five TextViews for the quarter group, bound from tv_quarter_des, tv_quarter_discount_des,
   * tv_quarter_original_price, tv_quarter_price and tv_quarter_title.
   */
  @NonNull
  public final TextView tvQuarterDes;

  @NonNull
  public final TextView tvQuarterDiscountDes;

  @NonNull
  public final TextView tvQuarterOriginalPrice;

  @NonNull
  public final TextView tvQuarterPrice;

  @NonNull
  public final TextView tvQuarterTitle;

  /**
   * Same five-view pattern with the tv_subscribe_ prefix.
   */
  @NonNull
  public final TextView tvSubscribeDes;

  @NonNull
  public final TextView tvSubscribeDiscountDes;

  @NonNull
  public final TextView tvSubscribeOriginalPrice;

  @NonNull
  public final TextView tvSubscribePrice;

  @NonNull
  public final TextView tvSubscribeTitle;

  /**
   * The year group has six TextViews: the same five as the other groups plus tv_year_month_price.
   */
  @NonNull
  public final TextView tvYearDes;

  @NonNull
  public final TextView tvYearDiscountDes;

  @NonNull
  public final TextView tvYearMonthPrice;

  @NonNull
  public final TextView tvYearOriginalPrice;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYearTitle;

  /**
   * Private, so instances come only through bind; it stores references without checking them,
   * relying on bind having rejected nulls. Many parameters share the TextView type, so a swapped
   * pair still compiles; keep this order identical to the call in bind.
   */
  private ActivityCloudServiceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull TextView discountQuarter,
      @NonNull TextView discountQuarterTime, @NonNull TextView discountSubscribe,
      @NonNull TextView discountSubscribeTime, @NonNull TextView discountYear,
      @NonNull TextView discountYearTime, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutDiscountQuarter,
      @NonNull LinearLayout layoutDiscountSubscribe, @NonNull LinearLayout layoutDiscountYear,
      @NonNull LinearLayout layoutNum, @NonNull ConstraintLayout layoutQuarter,
      @NonNull ConstraintLayout layoutSubscribe, @NonNull ConstraintLayout layoutYear,
      @NonNull LinearLayout llCloudFreeTip, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvCloudDes, @NonNull TextView tvCloudFreeTip,
      @NonNull TextView tvCloudTitle, @NonNull TextView tvDiscount, @NonNull TextView tvNumber,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvQuarterDes,
      @NonNull TextView tvQuarterDiscountDes, @NonNull TextView tvQuarterOriginalPrice,
      @NonNull TextView tvQuarterPrice, @NonNull TextView tvQuarterTitle,
      @NonNull TextView tvSubscribeDes, @NonNull TextView tvSubscribeDiscountDes,
      @NonNull TextView tvSubscribeOriginalPrice, @NonNull TextView tvSubscribePrice,
      @NonNull TextView tvSubscribeTitle, @NonNull TextView tvYearDes,
      @NonNull TextView tvYearDiscountDes, @NonNull TextView tvYearMonthPrice,
      @NonNull TextView tvYearOriginalPrice, @NonNull TextView tvYearPrice,
      @NonNull TextView tvYearTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.discountQuarter = discountQuarter;
    this.discountQuarterTime = discountQuarterTime;
    this.discountSubscribe = discountSubscribe;
    this.discountSubscribeTime = discountSubscribeTime;
    this.discountYear = discountYear;
    this.discountYearTime = discountYearTime;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.layoutBottom = layoutBottom;
    this.layoutDiscountQuarter = layoutDiscountQuarter;
    this.layoutDiscountSubscribe = layoutDiscountSubscribe;
    this.layoutDiscountYear = layoutDiscountYear;
    this.layoutNum = layoutNum;
    this.layoutQuarter = layoutQuarter;
    this.layoutSubscribe = layoutSubscribe;
    this.layoutYear = layoutYear;
    this.llCloudFreeTip = llCloudFreeTip;
    this.toolBar = toolBar;
    this.tvCloudDes = tvCloudDes;
    this.tvCloudFreeTip = tvCloudFreeTip;
    this.tvCloudTitle = tvCloudTitle;
    this.tvDiscount = tvDiscount;
    this.tvNumber = tvNumber;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvQuarterDes = tvQuarterDes;
    this.tvQuarterDiscountDes = tvQuarterDiscountDes;
    this.tvQuarterOriginalPrice = tvQuarterOriginalPrice;
    this.tvQuarterPrice = tvQuarterPrice;
    this.tvQuarterTitle = tvQuarterTitle;
    this.tvSubscribeDes = tvSubscribeDes;
    this.tvSubscribeDiscountDes = tvSubscribeDiscountDes;
    this.tvSubscribeOriginalPrice = tvSubscribeOriginalPrice;
    this.tvSubscribePrice = tvSubscribePrice;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.tvYearDes = tvYearDes;
    this.tvYearDiscountDes = tvYearDiscountDes;
    this.tvYearMonthPrice = tvYearMonthPrice;
    this.tvYearOriginalPrice = tvYearOriginalPrice;
    this.tvYearPrice = tvYearPrice;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached; the
    // caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent is used only to build layout params for the
    // root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_cloud_service_select, parent, false);
    // attachToParent true requires a non-null parent, since a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported: if both tv_number and tv_year_title are absent,
    // the message names only tv_number.
    missingId: {
      // An id missing from R entirely fails at compile time; an id that exists in R but has no
      // view under this root fails at run time through the break.
      id = R.id.btn_subscribe;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of another type carrying this id throws ClassCastException here.
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.discount_quarter;
      TextView discountQuarter = ViewBindings.findChildViewById(rootView, id);
      if (discountQuarter == null) {
        break missingId;
      }

      id = R.id.discount_quarter_time;
      TextView discountQuarterTime = ViewBindings.findChildViewById(rootView, id);
      if (discountQuarterTime == null) {
        break missingId;
      }

      id = R.id.discount_subscribe;
      TextView discountSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (discountSubscribe == null) {
        break missingId;
      }

      id = R.id.discount_subscribe_time;
      TextView discountSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (discountSubscribeTime == null) {
        break missingId;
      }

      id = R.id.discount_year;
      TextView discountYear = ViewBindings.findChildViewById(rootView, id);
      if (discountYear == null) {
        break missingId;
      }

      id = R.id.discount_year_time;
      TextView discountYearTime = ViewBindings.findChildViewById(rootView, id);
      if (discountYearTime == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_discount_quarter;
      LinearLayout layoutDiscountQuarter = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountQuarter == null) {
        break missingId;
      }

      id = R.id.layout_discount_subscribe;
      LinearLayout layoutDiscountSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_discount_year;
      LinearLayout layoutDiscountYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountYear == null) {
        break missingId;
      }

      id = R.id.layoutNum;
      LinearLayout layoutNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.layoutQuarter;
      ConstraintLayout layoutQuarter = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuarter == null) {
        break missingId;
      }

      id = R.id.layoutSubscribe;
      ConstraintLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.layoutYear;
      ConstraintLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.ll_cloud_free_tip;
      LinearLayout llCloudFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (llCloudFreeTip == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because only its binding class consumes it; a missing tool_bar
      // breaks like any other id.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Receives the found tool_bar view as its root; anything it throws leaves this method before
      // the remaining lookups run.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvCloudDes;
      TextView tvCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_cloud_free_tip;
      TextView tvCloudFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudFreeTip == null) {
        break missingId;
      }

      id = R.id.tvCloudTitle;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_quarter_des;
      TextView tvQuarterDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterDes == null) {
        break missingId;
      }

      id = R.id.tv_quarter_discount_des;
      TextView tvQuarterDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterDiscountDes == null) {
        break missingId;
      }

      id = R.id.tv_quarter_original_price;
      TextView tvQuarterOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_quarter_price;
      TextView tvQuarterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterPrice == null) {
        break missingId;
      }

      id = R.id.tv_quarter_title;
      TextView tvQuarterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_des;
      TextView tvSubscribeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDes == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_discount_des;
      TextView tvSubscribeDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDiscountDes == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_original_price;
      TextView tvSubscribeOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_price;
      TextView tvSubscribePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePrice == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_title;
      TextView tvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_des;
      TextView tvYearDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDes == null) {
        break missingId;
      }

      id = R.id.tv_year_discount_des;
      TextView tvYearDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscountDes == null) {
        break missingId;
      }

      id = R.id.tv_year_month_price;
      TextView tvYearMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_original_price;
      TextView tvYearOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_title;
      TextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all lookups, so a root of another type
      // with every id present fails with ClassCastException at this point.
      return new ActivityCloudServiceSelectBinding((RelativeLayout) rootView, btnSubscribe,
          discountQuarter, discountQuarterTime, discountSubscribe, discountSubscribeTime,
          discountYear, discountYearTime, ivAdd, ivReduce, layoutBottom, layoutDiscountQuarter,
          layoutDiscountSubscribe, layoutDiscountYear, layoutNum, layoutQuarter, layoutSubscribe,
          layoutYear, llCloudFreeTip, binding_toolBar, tvCloudDes, tvCloudFreeTip, tvCloudTitle,
          tvDiscount, tvNumber, tvPrivacyAgreement, tvQuarterDes, tvQuarterDiscountDes,
          tvQuarterOriginalPrice, tvQuarterPrice, tvQuarterTitle, tvSubscribeDes,
          tvSubscribeDiscountDes, tvSubscribeOriginalPrice, tvSubscribePrice, tvSubscribeTitle,
          tvYearDes, tvYearDiscountDes, tvYearMonthPrice, tvYearOriginalPrice, tvYearPrice,
          tvYearTitle);
    }
    // getResourceName turns the int id into package:type/name form, so a missing tv_number gives a
    // name ending in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
