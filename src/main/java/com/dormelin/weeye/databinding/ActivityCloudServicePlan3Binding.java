/*
 * Binds the cloud service plan layout, R.layout.activity_cloud_service_plan_3. Its views include
 * subscribe buttons, a retry button, a failure page, a policy checkbox, two included sections and
 * a transparent toolbar; the included sections and the toolbar are held as nested bindings.
 * inflate feeds bind, which looks up each required child in a fixed order and builds the three
 * nested bindings from the views it finds. bind calls the private constructor only when nothing is
 * missing. The root view fills two fields, rootView and layoutParent, which refer to one object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityCloudServicePlan3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView btnSubscribeCard;

  @NonNull
  public final CheckBox cbxUserPolicy;

  /**
   * A nested binding over the included cloud plan section, made by LayoutCloudPlan4Binding.bind
   * from the view found under R.id.cloudPlan.
   */
  @NonNull
  public final LayoutCloudPlan4Binding cloudPlan;

  @NonNull
  public final Layout4gDataInfoBinding dataCard;

  @NonNull
  public final ImageView ivCloudTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFailedPage;

  /**
   * The same object as rootView: bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  /**
   * A nested binding of type ActivityNewActionbarTransparentBinding, built from the view with ID
   * tool_bar.
   */
  @NonNull
  public final ActivityNewActionbarTransparentBinding toolBar;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Only bind calls this. btnRetry, btnSubscribe and btnSubscribeCard share a type, so their order
   * here and at the call must match, or the fields point at the wrong buttons.
   */
  private ActivityCloudServicePlan3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRetry, @NonNull TextView btnSubscribe,
      @NonNull TextView btnSubscribeCard, @NonNull CheckBox cbxUserPolicy,
      @NonNull LayoutCloudPlan4Binding cloudPlan, @NonNull Layout4gDataInfoBinding dataCard,
      @NonNull ImageView ivCloudTop, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutFailedPage, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutUserPolicy, @NonNull ActivityNewActionbarTransparentBinding toolBar,
      @NonNull TextView tvCustomerService, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribeCard = btnSubscribeCard;
    this.cbxUserPolicy = cbxUserPolicy;
    this.cloudPlan = cloudPlan;
    this.dataCard = dataCard;
    this.ivCloudTop = ivCloudTop;
    this.layoutBottom = layoutBottom;
    this.layoutFailedPage = layoutFailedPage;
    this.layoutParent = layoutParent;
    this.layoutUserPolicy = layoutUserPolicy;
    this.toolBar = toolBar;
    this.tvCustomerService = tvCustomerService;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServicePlan3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServicePlan3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root whichever flag is
    // passed, and the attach is then done by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_service_plan_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServicePlan3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each step id is set before the search, so on a break it holds the first missing ID. For
    // example, if every view up to layoutFailedPage is found but layout_user_policy is not, id is
    // R.id.layout_user_policy and the toolbar is never bound.
    missingId: {
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_card;
      TextView btnSubscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeCard == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.cloudPlan;
      View cloudPlan = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlan == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before any later IDs are
      // checked.
      LayoutCloudPlan4Binding binding_cloudPlan = LayoutCloudPlan4Binding.bind(cloudPlan);

      id = R.id.dataCard;
      View dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }
      Layout4gDataInfoBinding binding_dataCard = Layout4gDataInfoBinding.bind(dataCard);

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

      id = R.id.layoutFailedPage;
      LinearLayout layoutFailedPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailedPage == null) {
        break missingId;
      }

      // The root serves as layoutParent without a lookup. This cast runs before the remaining
      // checks, so a root that is not a RelativeLayout throws ClassCastException even if later IDs
      // would also be missing.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityNewActionbarTransparentBinding binding_toolBar = ActivityNewActionbarTransparentBinding.bind(toolBar);

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      return new ActivityCloudServicePlan3Binding((RelativeLayout) rootView, btnRetry, btnSubscribe,
          btnSubscribeCard, cbxUserPolicy, binding_cloudPlan, binding_dataCard, ivCloudTop,
          layoutBottom, layoutFailedPage, layoutParent, layoutUserPolicy, binding_toolBar,
          tvCustomerService, tvPrivacyAgreement, tvUserPolicy);
    }
    // Runs only after a break and turns the failing ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
