/*
 * Binds the views of the layout_cloud_plan_2 layout to typed public fields, so screens reach each
 * child without their own lookups. Both inflate overloads inflate R.layout.layout_cloud_plan_2 and
 * pass the root to bind; bind can also be used directly on an already inflated tree. bind resolves
 * 43 children by id in a fixed order and takes the root itself as a NestedScrollView for one more
 * field. Only then does it call the private constructor, so any returned instance has every field
 * set. The first id that cannot be found aborts binding with a NullPointerException carrying that
 * id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class LayoutCloudPlan2Binding implements ViewBinding {
  /**
   * The scroll view passed to bind, cast to NestedScrollView; getRoot returns it, and it is the
   * same object as layoutCloudPlan.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every field below, this is final and set once by bind to the view findChildViewById
   * returns for its id.
   */
  @NonNull
  public final TextView discountContinue;

  @NonNull
  public final TextView discountEvent;

  @NonNull
  public final TextView discountEventCloudAi;

  /**
   * The itemDes, ivDes and tvDes groups each have six members with matching suffixes. bind checks
   * the whole itemDes group first, then ivDes, then tvDes, so a missing itemDes view is reported
   * ahead of any missing ivDes or tvDes view.
   */
  @NonNull
  public final LinearLayout itemDes24Hour;

  @NonNull
  public final LinearLayout itemDes30Day;

  @NonNull
  public final LinearLayout itemDesAiRecognition;

  @NonNull
  public final LinearLayout itemDesFullEvent;

  @NonNull
  public final LinearLayout itemDesMultiSpeed;

  @NonNull
  public final LinearLayout itemDesTimeAlbum;

  /**
   * The only field typed SwitchButton rather than ImageView despite its iv prefix, so code that
   * handles the iv fields together must treat this one separately.
   */
  @NonNull
  public final SwitchButton ivBaseCheck;

  @NonNull
  public final ImageView ivCheckEventCloudAi;

  @NonNull
  public final ImageView ivContinueCheck;

  @NonNull
  public final ImageView ivDes24Hour;

  @NonNull
  public final ImageView ivDes30Day;

  @NonNull
  public final ImageView ivDesAiRecognition;

  @NonNull
  public final ImageView ivDesFullEvent;

  @NonNull
  public final ImageView ivDesMultiSpeed;

  @NonNull
  public final ImageView ivDesTimeAlbum;

  @NonNull
  public final ImageView ivProCheck;

  @NonNull
  public final ConstraintLayout layoutBasicCloud;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final NestedScrollView layoutCloudPlan;

  /**
   * Bound from the camelCase id layoutCloudTab, while many neighbours use snake_case ids; renaming
   * an id in the layout changes the R.id constant bind reads, and bind must follow that change.
   */
  @NonNull
  public final LinearLayout layoutCloudTab;

  @NonNull
  public final LinearLayout layoutContinue;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutEventCloudAi;

  @NonNull
  public final LinearLayout layoutSelectPackage;

  @NonNull
  public final LinearLayout layoutTabTitle;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvContinuePrice;

  @NonNull
  public final TextView tvContinueTitle;

  @NonNull
  public final TextView tvDes24Hour;

  @NonNull
  public final TextView tvDes30Day;

  @NonNull
  public final TextView tvDesAiRecognition;

  @NonNull
  public final TextView tvDesFullEvent;

  @NonNull
  public final TextView tvDesMultiSpeed;

  @NonNull
  public final TextView tvDesTimeAlbum;

  @NonNull
  public final TextView tvPriceEventCloudAi;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvTabFree;

  @NonNull
  public final TextView tvTabPay;

  @NonNull
  public final TextView tvTitleEventCloudAi;

  /**
   * Takes 45 views positionally, and only bind calls it. Many neighbouring parameters share a
   * type, so swapping two arguments in bind still compiles and silently binds fields to the wrong
   * views.
   */
  private LayoutCloudPlan2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView discountContinue, @NonNull TextView discountEvent,
      @NonNull TextView discountEventCloudAi, @NonNull LinearLayout itemDes24Hour,
      @NonNull LinearLayout itemDes30Day, @NonNull LinearLayout itemDesAiRecognition,
      @NonNull LinearLayout itemDesFullEvent, @NonNull LinearLayout itemDesMultiSpeed,
      @NonNull LinearLayout itemDesTimeAlbum, @NonNull SwitchButton ivBaseCheck,
      @NonNull ImageView ivCheckEventCloudAi, @NonNull ImageView ivContinueCheck,
      @NonNull ImageView ivDes24Hour, @NonNull ImageView ivDes30Day,
      @NonNull ImageView ivDesAiRecognition, @NonNull ImageView ivDesFullEvent,
      @NonNull ImageView ivDesMultiSpeed, @NonNull ImageView ivDesTimeAlbum,
      @NonNull ImageView ivProCheck, @NonNull ConstraintLayout layoutBasicCloud,
      @NonNull NestedScrollView layoutCloudPlan, @NonNull LinearLayout layoutCloudTab,
      @NonNull LinearLayout layoutContinue, @NonNull LinearLayout layoutEvent,
      @NonNull LinearLayout layoutEventCloudAi, @NonNull LinearLayout layoutSelectPackage,
      @NonNull LinearLayout layoutTabTitle, @NonNull TextView tvBaseDes,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvCloudTitle,
      @NonNull TextView tvContinuePrice, @NonNull TextView tvContinueTitle,
      @NonNull TextView tvDes24Hour, @NonNull TextView tvDes30Day,
      @NonNull TextView tvDesAiRecognition, @NonNull TextView tvDesFullEvent,
      @NonNull TextView tvDesMultiSpeed, @NonNull TextView tvDesTimeAlbum,
      @NonNull TextView tvPriceEventCloudAi, @NonNull TextView tvProPrice,
      @NonNull TextView tvProTitle, @NonNull TextView tvTabFree, @NonNull TextView tvTabPay,
      @NonNull TextView tvTitleEventCloudAi) {
    this.rootView = rootView;
    this.discountContinue = discountContinue;
    this.discountEvent = discountEvent;
    this.discountEventCloudAi = discountEventCloudAi;
    this.itemDes24Hour = itemDes24Hour;
    this.itemDes30Day = itemDes30Day;
    this.itemDesAiRecognition = itemDesAiRecognition;
    this.itemDesFullEvent = itemDesFullEvent;
    this.itemDesMultiSpeed = itemDesMultiSpeed;
    this.itemDesTimeAlbum = itemDesTimeAlbum;
    this.ivBaseCheck = ivBaseCheck;
    this.ivCheckEventCloudAi = ivCheckEventCloudAi;
    this.ivContinueCheck = ivContinueCheck;
    this.ivDes24Hour = ivDes24Hour;
    this.ivDes30Day = ivDes30Day;
    this.ivDesAiRecognition = ivDesAiRecognition;
    this.ivDesFullEvent = ivDesFullEvent;
    this.ivDesMultiSpeed = ivDesMultiSpeed;
    this.ivDesTimeAlbum = ivDesTimeAlbum;
    this.ivProCheck = ivProCheck;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutCloudPlan = layoutCloudPlan;
    this.layoutCloudTab = layoutCloudTab;
    this.layoutContinue = layoutContinue;
    this.layoutEvent = layoutEvent;
    this.layoutEventCloudAi = layoutEventCloudAi;
    this.layoutSelectPackage = layoutSelectPackage;
    this.layoutTabTitle = layoutTabTitle;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCloudTitle = tvCloudTitle;
    this.tvContinuePrice = tvContinuePrice;
    this.tvContinueTitle = tvContinueTitle;
    this.tvDes24Hour = tvDes24Hour;
    this.tvDes30Day = tvDes30Day;
    this.tvDesAiRecognition = tvDesAiRecognition;
    this.tvDesFullEvent = tvDesFullEvent;
    this.tvDesMultiSpeed = tvDesMultiSpeed;
    this.tvDesTimeAlbum = tvDesTimeAlbum;
    this.tvPriceEventCloudAi = tvPriceEventCloudAi;
    this.tvProPrice = tvProPrice;
    this.tvProTitle = tvProTitle;
    this.tvTabFree = tvTabFree;
    this.tvTabPay = tvTabPay;
    this.tvTitleEventCloudAi = tvTitleEventCloudAi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // expects, while still using parent for layout params when one is given.
    View root = inflater.inflate(R.layout.layout_cloud_plan_2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; because addView is called on parent,
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudPlan2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each check stores its id in id before the lookup, so breaking out of this labelled block
    // leaves the failing id for the error below. The label and the later missingId string share a
    // name but live in separate Java namespaces.
    missingId: {
      // Lookups follow the field order; if both discount_continue and tvTabPay are missing, only
      // discount_continue is reported.
      id = R.id.discount_continue;
      TextView discountContinue = ViewBindings.findChildViewById(rootView, id);
      if (discountContinue == null) {
        break missingId;
      }

      id = R.id.discount_event;
      TextView discountEvent = ViewBindings.findChildViewById(rootView, id);
      if (discountEvent == null) {
        break missingId;
      }

      id = R.id.discount_event_cloud_ai;
      TextView discountEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (discountEventCloudAi == null) {
        break missingId;
      }

      id = R.id.item_des_24_hour;
      LinearLayout itemDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (itemDes24Hour == null) {
        break missingId;
      }

      id = R.id.item_des_30_day;
      LinearLayout itemDes30Day = ViewBindings.findChildViewById(rootView, id);
      if (itemDes30Day == null) {
        break missingId;
      }

      id = R.id.item_des_ai_recognition;
      LinearLayout itemDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (itemDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.item_des_full_event;
      LinearLayout itemDesFullEvent = ViewBindings.findChildViewById(rootView, id);
      if (itemDesFullEvent == null) {
        break missingId;
      }

      id = R.id.item_des_multi_speed;
      LinearLayout itemDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.item_des_time_album;
      LinearLayout itemDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (itemDesTimeAlbum == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment casts to SwitchButton; a view with this
      // id of another class throws ClassCastException rather than the missing-view error.
      id = R.id.iv_base_check;
      SwitchButton ivBaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_event_cloud_ai;
      ImageView ivCheckEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEventCloudAi == null) {
        break missingId;
      }

      id = R.id.iv_continue_check;
      ImageView ivContinueCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueCheck == null) {
        break missingId;
      }

      id = R.id.iv_des_24_hour;
      ImageView ivDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (ivDes24Hour == null) {
        break missingId;
      }

      id = R.id.iv_des_30_day;
      ImageView ivDes30Day = ViewBindings.findChildViewById(rootView, id);
      if (ivDes30Day == null) {
        break missingId;
      }

      id = R.id.iv_des_ai_recognition;
      ImageView ivDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (ivDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.iv_des_full_event;
      ImageView ivDesFullEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivDesFullEvent == null) {
        break missingId;
      }

      id = R.id.iv_des_multi_speed;
      ImageView ivDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.iv_des_time_album;
      ImageView ivDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivDesTimeAlbum == null) {
        break missingId;
      }

      id = R.id.iv_pro_check;
      ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProCheck == null) {
        break missingId;
      }

      // Last lookup before the root cast below; a failure here or earlier is reported as a missing
      // id even if the root has the wrong type.
      id = R.id.layout_basic_cloud;
      ConstraintLayout layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      // Needs no lookup or null check; a root that is not a NestedScrollView throws
      // ClassCastException here, once the 20 lookups above have passed.
      NestedScrollView layoutCloudPlan = (NestedScrollView) rootView;

      id = R.id.layoutCloudTab;
      LinearLayout layoutCloudTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudTab == null) {
        break missingId;
      }

      id = R.id.layout_continue;
      LinearLayout layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.layout_event;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layout_event_cloud_ai;
      LinearLayout layoutEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventCloudAi == null) {
        break missingId;
      }

      // layoutSelectPackage and layoutTabTitle, like layoutCloudTab, use camelCase ids, so their
      // R.id names match the field names exactly.
      id = R.id.layoutSelectPackage;
      LinearLayout layoutSelectPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPackage == null) {
        break missingId;
      }

      id = R.id.layoutTabTitle;
      LinearLayout layoutTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudTitle;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue_price;
      TextView tvContinuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePrice == null) {
        break missingId;
      }

      id = R.id.tv_continue_title;
      TextView tvContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTitle == null) {
        break missingId;
      }

      id = R.id.tv_des_24_hour;
      TextView tvDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (tvDes24Hour == null) {
        break missingId;
      }

      id = R.id.tv_des_30_day;
      TextView tvDes30Day = ViewBindings.findChildViewById(rootView, id);
      if (tvDes30Day == null) {
        break missingId;
      }

      id = R.id.tv_des_ai_recognition;
      TextView tvDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.tv_des_full_event;
      TextView tvDesFullEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFullEvent == null) {
        break missingId;
      }

      id = R.id.tv_des_multi_speed;
      TextView tvDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.tv_des_time_album;
      TextView tvDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTimeAlbum == null) {
        break missingId;
      }

      id = R.id.tv_price_event_cloud_ai;
      TextView tvPriceEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEventCloudAi == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      // tvTabFree and tvTabPay are checked one after the other; if both are missing, the error
      // names tvTabFree.
      id = R.id.tvTabFree;
      TextView tvTabFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFree == null) {
        break missingId;
      }

      id = R.id.tvTabPay;
      TextView tvTabPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPay == null) {
        break missingId;
      }

      // Final check: reaching the constructor call means all 43 lookups returned a view.
      id = R.id.tv_title_event_cloud_ai;
      TextView tvTitleEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEventCloudAi == null) {
        break missingId;
      }

      // Casts the root again for rootView, so rootView and layoutCloudPlan are one object;
      // argument order must follow the constructor's parameter list exactly.
      return new LayoutCloudPlan2Binding((NestedScrollView) rootView, discountContinue, discountEvent,
          discountEventCloudAi, itemDes24Hour, itemDes30Day, itemDesAiRecognition, itemDesFullEvent,
          itemDesMultiSpeed, itemDesTimeAlbum, ivBaseCheck, ivCheckEventCloudAi, ivContinueCheck,
          ivDes24Hour, ivDes30Day, ivDesAiRecognition, ivDesFullEvent, ivDesMultiSpeed,
          ivDesTimeAlbum, ivProCheck, layoutBasicCloud, layoutCloudPlan, layoutCloudTab,
          layoutContinue, layoutEvent, layoutEventCloudAi, layoutSelectPackage, layoutTabTitle,
          tvBaseDes, tvBaseTitle, tvCloudTitle, tvContinuePrice, tvContinueTitle, tvDes24Hour,
          tvDes30Day, tvDesAiRecognition, tvDesFullEvent, tvDesMultiSpeed, tvDesTimeAlbum,
          tvPriceEventCloudAi, tvProPrice, tvProTitle, tvTabFree, tvTabPay, tvTitleEventCloudAi);
    }
    // getResourceName turns the stored int id into package:type/entry form. For example, if
    // tv_base_des is missing but every earlier view is present, the message ends with the name
    // containing id/tv_base_des.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate get no compile-time prompt
    // to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
