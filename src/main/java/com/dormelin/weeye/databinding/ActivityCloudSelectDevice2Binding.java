/*
 * Holds typed references to the views of the cloud device-selection layout,
 * R.layout.activity_cloud_select_device_2. These include a list, a policy checkbox, several price
 * labels and an included toolbar. The two inflate methods build that layout and pass its root to
 * bind. bind checks twenty required children in a fixed order, wraps the toolbar view in its own
 * binding, and calls the private constructor only when all twenty are present. A missing child
 * ends bind with a NullPointerException naming that child's resource, so no instance exists with
 * an unset field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityCloudSelectDevice2Binding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final CheckBox cbxUserPolicy;

  @NonNull
  public final ImageView ivTenDevicesCheck;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCloud10;

  @NonNull
  public final RelativeLayout layoutDiscount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * a view of any class with this ID.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  /**
   * bind only looks this list up; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar layout rather than a raw View.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvPackageInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCompareTen;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPricePayTen;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvServiceDevice;

  @NonNull
  public final TextView tvTenDevicesDes;

  @NonNull
  public final TextView tvTenDevicesTitle;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Reached only from bind, once all twenty lookups succeed. Many of these parameters share the
   * TextView type, so the argument order here and at the call in bind must match; a swap would
   * still compile.
   */
  private ActivityCloudSelectDevice2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull CheckBox cbxUserPolicy,
      @NonNull ImageView ivTenDevicesCheck, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCloud10, @NonNull RelativeLayout layoutDiscount,
      @NonNull View layoutEmpty, @NonNull LinearLayout layoutUserPolicy,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvPackageInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCompareTen, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvPricePayTen, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvServiceDevice, @NonNull TextView tvTenDevicesDes,
      @NonNull TextView tvTenDevicesTitle, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.ivTenDevicesCheck = ivTenDevicesCheck;
    this.layoutBottom = layoutBottom;
    this.layoutCloud10 = layoutCloud10;
    this.layoutDiscount = layoutDiscount;
    this.layoutEmpty = layoutEmpty;
    this.layoutUserPolicy = layoutUserPolicy;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPrice = tvPrice;
    this.tvPriceCompareTen = tvPriceCompareTen;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPricePayTen = tvPricePayTen;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvServiceDevice = tvServiceDevice;
    this.tvTenDevicesDes = tvTenDevicesDes;
    this.tvTenDevicesTitle = tvTenDevicesTitle;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSelectDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSelectDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the layout's root and parent
    // only supplies layout params. Attaching happens below when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_select_device_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a NullPointerException from bind leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSelectDevice2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the next ID to id before searching, so breaking out leaves id on the first
    // missing view. For instance, if btn_subscribe and cbx_user_policy are found but
    // ivTenDevicesCheck is not, id ends as R.id.ivTenDevicesCheck and none of the later seventeen
    // lookups run.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.ivTenDevicesCheck;
      ImageView ivTenDevicesCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTenDevicesCheck == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCloud10;
      // findChildViewById returns its match through a generic cast. A view with this ID but of
      // another class would fail here with ClassCastException, not with the missing-view message.
      ConstraintLayout layoutCloud10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloud10 == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      RelativeLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View, then wrapped by ActivityActionbarBinding.bind before the price
      // lookups continue.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvPackageInfo;
      TextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceCompareTen;
      TextView tvPriceCompareTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCompareTen == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvPricePayTen;
      TextView tvPricePayTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePayTen == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      id = R.id.tvTenDevicesDes;
      TextView tvTenDevicesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDevicesDes == null) {
        break missingId;
      }

      id = R.id.tvTenDevicesTitle;
      TextView tvTenDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDevicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException, but
      // only after all twenty children were found.
      return new ActivityCloudSelectDevice2Binding((RelativeLayout) rootView, btnSubscribe,
          cbxUserPolicy, ivTenDevicesCheck, layoutBottom, layoutCloud10, layoutDiscount, layoutEmpty,
          layoutUserPolicy, recyclerView, binding_toolBar, tvPackageInfo, tvPrice,
          tvPriceCompareTen, tvPriceDiscount, tvPricePayTen, tvPrivacyAgreement, tvServiceDevice,
          tvTenDevicesDes, tvTenDevicesTitle, tvUserPolicy);
    }
    // Converts the numeric ID left by the break into its resource name, so the message names the
    // element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
