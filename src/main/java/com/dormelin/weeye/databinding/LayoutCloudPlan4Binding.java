/*
 * Binds the cloud plan layout under a FrameLayout root, exposing its 24 child views, custom tab
 * and switch widgets and a WebView included, as final fields. inflate always creates the tree
 * detached, adds it to the parent only on request, then calls bind. bind resolves each id in a
 * fixed order and throws at the first one it cannot find, naming that resource. layoutCloudPlan is
 * not looked up: it is the root itself, so the root reaches the constructor twice, as rootView and
 * as layoutCloudPlan. A returned binding therefore has every field non-null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudTabLayout;

public final class LayoutCloudPlan4Binding implements ViewBinding {
  /**
   * The inflated layout's top view; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name starts with a capital letter because it follows the RecyclerView_package id.
   */
  @NonNull
  public final RecyclerView RecyclerViewPackage;

  @NonNull
  public final TextView btnSubscribe2;

  @NonNull
  public final CheckBox cbxUserPolicy2;

  /**
   * Two separate CloudTabLayout fields, each bound to its own id and both required.
   */
  @NonNull
  public final CloudTabLayout cloudTabLayout;

  @NonNull
  public final CloudTabLayout cloudTabLayout2;

  /**
   * Typed as SwitchButton; the view at iv_base_check must be that class.
   */
  @NonNull
  public final SwitchButton ivBaseCheck;

  @NonNull
  public final ConstraintLayout layoutBasicCloud;

  /**
   * The same object as rootView: bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final FrameLayout layoutCloudPlan;

  @NonNull
  public final LinearLayout layoutDiscountBanner;

  @NonNull
  public final LinearLayout layoutDiscountCountdown;

  @NonNull
  public final LinearLayout layoutPackageDes;

  @NonNull
  public final LinearLayout layoutUserPolicy2;

  /**
   * The scroll container; like every field here it is required and never null after bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvBaseTips;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvCloudTitleDes;

  @NonNull
  public final TextView tvDiscount4gDes;

  @NonNull
  public final TextView tvDiscountCountdown;

  @NonNull
  public final TextView tvFreeTrialDes;

  @NonNull
  public final TextView tvPackageDes;

  @NonNull
  public final TextView tvPrivacyAgreement2;

  @NonNull
  public final TextView tvUserPolicy2;

  @NonNull
  public final TextView tvYearDiscountDes;

  /**
   * Required too: a layout without a WebView at web_view cannot be bound.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, and it passes only views it has found, plus the root in two
   * positions.
   */
  private LayoutCloudPlan4Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView RecyclerViewPackage, @NonNull TextView btnSubscribe2,
      @NonNull CheckBox cbxUserPolicy2, @NonNull CloudTabLayout cloudTabLayout,
      @NonNull CloudTabLayout cloudTabLayout2, @NonNull SwitchButton ivBaseCheck,
      @NonNull ConstraintLayout layoutBasicCloud, @NonNull FrameLayout layoutCloudPlan,
      @NonNull LinearLayout layoutDiscountBanner, @NonNull LinearLayout layoutDiscountCountdown,
      @NonNull LinearLayout layoutPackageDes, @NonNull LinearLayout layoutUserPolicy2,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvBaseTips,
      @NonNull TextView tvCloudTitle, @NonNull TextView tvCloudTitleDes,
      @NonNull TextView tvDiscount4gDes, @NonNull TextView tvDiscountCountdown,
      @NonNull TextView tvFreeTrialDes, @NonNull TextView tvPackageDes,
      @NonNull TextView tvPrivacyAgreement2, @NonNull TextView tvUserPolicy2,
      @NonNull TextView tvYearDiscountDes, @NonNull WebView webView) {
    this.rootView = rootView;
    this.RecyclerViewPackage = RecyclerViewPackage;
    this.btnSubscribe2 = btnSubscribe2;
    this.cbxUserPolicy2 = cbxUserPolicy2;
    this.cloudTabLayout = cloudTabLayout;
    this.cloudTabLayout2 = cloudTabLayout2;
    this.ivBaseCheck = ivBaseCheck;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutCloudPlan = layoutCloudPlan;
    this.layoutDiscountBanner = layoutDiscountBanner;
    this.layoutDiscountCountdown = layoutDiscountCountdown;
    this.layoutPackageDes = layoutPackageDes;
    this.layoutUserPolicy2 = layoutUserPolicy2;
    this.nestedScrollView = nestedScrollView;
    this.tvBaseTips = tvBaseTips;
    this.tvCloudTitle = tvCloudTitle;
    this.tvCloudTitleDes = tvCloudTitleDes;
    this.tvDiscount4gDes = tvDiscount4gDes;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvFreeTrialDes = tvFreeTrialDes;
    this.tvPackageDes = tvPackageDes;
    this.tvPrivacyAgreement2 = tvPrivacyAgreement2;
    this.tvUserPolicy2 = tvUserPolicy2;
    this.tvYearDiscountDes = tvYearDiscountDes;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudPlan4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudPlan4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_cloud_plan_4, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCloudPlan4Binding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block; id then holds the id that
    // failed, and full success returns from inside.
    missingId: {
      // Checked first: if the root is not a ViewGroup, every lookup returns null and the message
      // names RecyclerView_package.
      id = R.id.RecyclerView_package;
      // findChildViewById walks the root's children and their subtrees but never tests the root
      // itself.
      RecyclerView RecyclerViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewPackage == null) {
        break missingId;
      }

      // Each lookup depends only on its own id, so the order below affects just which missing view
      // gets reported when several are absent.
      id = R.id.btn_subscribe2;
      TextView btnSubscribe2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe2 == null) {
        break missingId;
      }

      // The result is assigned to a CheckBox; a view of another class at this id throws
      // ClassCastException rather than being reported as missing.
      id = R.id.cbx_user_policy2;
      CheckBox cbxUserPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy2 == null) {
        break missingId;
      }

      // The two tab layouts are looked up by distinct ids, so one cannot stand in for the other.
      id = R.id.cloud_tab_layout;
      CloudTabLayout cloudTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudTabLayout == null) {
        break missingId;
      }

      id = R.id.cloud_tab_layout2;
      CloudTabLayout cloudTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudTabLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_base_check;
      // A view at this id that is not a SwitchButton throws ClassCastException here, not the
      // missing-view exception.
      SwitchButton ivBaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud;
      // Must be a ConstraintLayout; another view class at this id throws ClassCastException on
      // assignment.
      ConstraintLayout layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      // The root's own id cannot be found by a child search, so the root is cast directly; a root
      // that is not a FrameLayout throws ClassCastException here, before any later lookup.
      FrameLayout layoutCloudPlan = (FrameLayout) rootView;

      // The lookups resume at the discount banner after the root cast above.
      id = R.id.layout_discount_banner;
      LinearLayout layoutDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountBanner == null) {
        break missingId;
      }

      id = R.id.layout_discount_countdown;
      LinearLayout layoutDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.layout_package_des;
      LinearLayout layoutPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageDes == null) {
        break missingId;
      }

      id = R.id.layout_user_policy2;
      LinearLayout layoutUserPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy2 == null) {
        break missingId;
      }

      // Must be a NestedScrollView; the container views before it are checked the same way.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_base_tips;
      TextView tvBaseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title_des;
      TextView tvCloudTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitleDes == null) {
        break missingId;
      }

      id = R.id.tv_discount4g_des;
      TextView tvDiscount4gDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount4gDes == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown;
      TextView tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }

      // The text views are checked in turn, and the first absent one stops the whole bind.
      id = R.id.tv_free_trial_des;
      TextView tvFreeTrialDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialDes == null) {
        break missingId;
      }

      // The id is used exactly as the layout declares it; renaming it in the layout requires the
      // same change here.
      id = R.id.tvPackageDes;
      TextView tvPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement2;
      TextView tvPrivacyAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_user_policy2;
      TextView tvUserPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy2 == null) {
        break missingId;
      }

      id = R.id.tv_year_discount_des;
      TextView tvYearDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscountDes == null) {
        break missingId;
      }

      // Checked last, so a missing WebView is reported only when every earlier view was found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; many share a type, so a swapped pair would
      // compile and bind the wrong fields. The root appears twice, once cast and once as
      // layoutCloudPlan.
      return new LayoutCloudPlan4Binding((FrameLayout) rootView, RecyclerViewPackage, btnSubscribe2,
          cbxUserPolicy2, cloudTabLayout, cloudTabLayout2, ivBaseCheck, layoutBasicCloud,
          layoutCloudPlan, layoutDiscountBanner, layoutDiscountCountdown, layoutPackageDes,
          layoutUserPolicy2, nestedScrollView, tvBaseTips, tvCloudTitle, tvCloudTitleDes,
          tvDiscount4gDes, tvDiscountCountdown, tvFreeTrialDes, tvPackageDes, tvPrivacyAgreement2,
          tvUserPolicy2, tvYearDiscountDes, webView);
    }
    // Reached only through a break; the failing id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
