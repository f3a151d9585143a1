/*
 * Binds the activity_cloud_service_plan layout into one object whose fields mix plain views with
 * six nested bindings, each built by passing a found view to that type's own bind. Both inflate
 * methods end in bind, which checks each required id under the root in a fixed order and builds
 * each nested binding as soon as its view is found. A missing id makes bind throw
 * NullPointerException naming it. Only when all ids are present does bind call the private
 * constructor, so every field of a returned instance is non-null, and the root itself doubles as
 * the layoutParent field.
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

import com.fenrofen.base.databinding.ActivityNewActionbarTransparentBinding;
import com.dormelin.weeye.R;

public final class ActivityCloudServicePlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields of a Binding type, like this one, hold the object returned by that type's bind for the
   * found view rather than the raw view.
   */
  @NonNull
  public final LayoutAiPlanBinding aiPlan;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final LayoutCloudPlanBinding cloudPlan;

  @NonNull
  public final LayoutCloudPlan2Binding cloudPlan2;

  @NonNull
  public final Layout4gDataInfoBinding dataCard;

  @NonNull
  public final Layout4gDataPlanBinding dataPlan;

  @NonNull
  public final ImageView ivCloudTop;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Not a separate child view: it is the same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout llCloudFreeTip;

  /**
   * Uses ActivityNewActionbarTransparentBinding, unlike the other two bindings here, to wrap the
   * tool_bar view.
   */
  @NonNull
  public final ActivityNewActionbarTransparentBinding toolBar;

  @NonNull
  public final TextView tvCloudFreeTip;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDiscountNew;

  private ActivityCloudServicePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAiPlanBinding aiPlan, @NonNull TextView btnSubscribe,
      @NonNull LayoutCloudPlanBinding cloudPlan, @NonNull LayoutCloudPlan2Binding cloudPlan2,
      @NonNull Layout4gDataInfoBinding dataCard, @NonNull Layout4gDataPlanBinding dataPlan,
      @NonNull ImageView ivCloudTop, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout llCloudFreeTip,
      @NonNull ActivityNewActionbarTransparentBinding toolBar, @NonNull TextView tvCloudFreeTip,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDiscountNew) {
    this.rootView = rootView;
    this.aiPlan = aiPlan;
    this.btnSubscribe = btnSubscribe;
    this.cloudPlan = cloudPlan;
    this.cloudPlan2 = cloudPlan2;
    this.dataCard = dataCard;
    this.dataPlan = dataPlan;
    this.ivCloudTop = ivCloudTop;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.llCloudFreeTip = llCloudFreeTip;
    this.toolBar = toolBar;
    this.tvCloudFreeTip = tvCloudFreeTip;
    this.tvCustomerService = tvCustomerService;
    this.tvDiscountNew = tvDiscountNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind. When attachToParent is true,
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cloud_service_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServicePlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.aiPlan;
      // Found as a plain View and bound at once, so LayoutAiPlanBinding.bind runs before
      // btn_subscribe is checked, even if a later id turns out to be missing.
      View aiPlan = ViewBindings.findChildViewById(rootView, id);
      if (aiPlan == null) {
        break missingId;
      }
      LayoutAiPlanBinding binding_aiPlan = LayoutAiPlanBinding.bind(aiPlan);

      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cloudPlan;
      View cloudPlan = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlan == null) {
        break missingId;
      }
      LayoutCloudPlanBinding binding_cloudPlan = LayoutCloudPlanBinding.bind(cloudPlan);

      id = R.id.cloudPlan2;
      View cloudPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlan2 == null) {
        break missingId;
      }
      LayoutCloudPlan2Binding binding_cloudPlan2 = LayoutCloudPlan2Binding.bind(cloudPlan2);

      id = R.id.dataCard;
      View dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }
      Layout4gDataInfoBinding binding_dataCard = Layout4gDataInfoBinding.bind(dataCard);

      id = R.id.dataPlan;
      View dataPlan = ViewBindings.findChildViewById(rootView, id);
      if (dataPlan == null) {
        break missingId;
      }
      Layout4gDataPlanBinding binding_dataPlan = Layout4gDataPlanBinding.bind(dataPlan);

      id = R.id.ivCloudTop;
      ImageView ivCloudTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, so id still holds R.id.layoutBottom. The cast
      // throws ClassCastException here, before the remaining lookups, if the root is not a
      // RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.ll_cloud_free_tip;
      LinearLayout llCloudFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (llCloudFreeTip == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityNewActionbarTransparentBinding binding_toolBar = ActivityNewActionbarTransparentBinding.bind(toolBar);

      id = R.id.tv_cloud_free_tip;
      TextView tvCloudFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudFreeTip == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvDiscountNew;
      TextView tvDiscountNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNew == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // layoutParent.
      return new ActivityCloudServicePlanBinding((RelativeLayout) rootView, binding_aiPlan,
          btnSubscribe, binding_cloudPlan, binding_cloudPlan2, binding_dataCard, binding_dataPlan,
          ivCloudTop, layoutBottom, layoutParent, llCloudFreeTip, binding_toolBar, tvCloudFreeTip,
          tvCustomerService, tvDiscountNew);
    }
    // getResourceName gives the package:type/entry form, so a missing tvDiscountNew reports
    // <package>:id/tvDiscountNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
