/*
 * Binds a package item layout: a check image, an inner layout_package container, a marquee
 * description, two discount labels, an adaptive name text and two price texts under a root
 * RelativeLayout. Both inflate overloads end in bind, which finds all eight children by id in
 * declaration order and throws naming the first one not present. layoutPackage is a real child
 * looked up by id, not the root reused.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.AdaptiveTextView;
import com.fenrofen.base.view.widget.MarqueeTextView;
import com.dormelin.weeye.R;

public final class ItemPackageInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout layoutPackage;

  /**
   * Typed as the custom MarqueeTextView, with AdaptiveTextView below; the layout must declare
   * these classes or the implicit cast of the generic lookup result throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvDes;

  @NonNull
  public final TextView tvDiscounts;

  /**
   * tvDiscounts and tvDiscounts1 are separate views with distinct ids; bind requires both.
   */
  @NonNull
  public final TextView tvDiscounts1;

  @NonNull
  public final AdaptiveTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDis;

  private ItemPackageInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout layoutPackage, @NonNull MarqueeTextView tvDes,
      @NonNull TextView tvDiscounts, @NonNull TextView tvDiscounts1,
      @NonNull AdaptiveTextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceDis) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutPackage = layoutPackage;
    this.tvDes = tvDes;
    this.tvDiscounts = tvDiscounts;
    this.tvDiscounts1 = tvDiscounts1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceDis = tvPriceDis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // findChildViewById searches under the root, so this container must be a descendant; a
      // layout that made it the root itself would not match this lookup.
      id = R.id.layout_package;
      RelativeLayout layoutPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      MarqueeTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDiscounts;
      TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tvDiscounts1;
      TextView tvDiscounts1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounts1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AdaptiveTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_dis;
      TextView tvPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDis == null) {
        break missingId;
      }

      return new ItemPackageInfoBinding((RelativeLayout) rootView, ivCheck, layoutPackage, tvDes,
          tvDiscounts, tvDiscounts1, tvName, tvPrice, tvPriceDis);
    }
    // Example: a layout missing tv_price stops after tv_name succeeded, id equals R.id.tv_price,
    // and the message ends with that resource name; tv_price_dis is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
