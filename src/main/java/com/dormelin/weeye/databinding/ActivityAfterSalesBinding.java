/*
 * Binds the after-sales layout, a ConstraintLayout root with a content LinearLayout, an included
 * action bar and three matching groups of views for email, facebook and phone, each an ImageView,
 * a RelativeLayout and two TextViews, plus two more TextViews. inflate creates the tree from
 * R.layout.activity_after_sales and passes it to bind, which resolves all sixteen children in a
 * fixed order and builds the binding only if every one is found. If one is absent, bind stops at
 * the first gap and throws a NullPointerException naming that id. The exposed fields are final and
 * non-null, so callers can use them without checks once a binding exists.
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

public final class ActivityAfterSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RelativeLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutFacebook;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvFacebookTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so only bind builds instances, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityAfterSalesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmail,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivPhone,
      @NonNull RelativeLayout layoutEmail, @NonNull RelativeLayout layoutFacebook,
      @NonNull RelativeLayout layoutPhone, @NonNull LinearLayout llContent,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDes, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvFacebook,
      @NonNull TextView tvFacebookTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivPhone = ivPhone;
    this.layoutEmail = layoutEmail;
    this.layoutFacebook = layoutFacebook;
    this.layoutPhone = layoutPhone;
    this.llContent = llContent;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvFacebook = tvFacebook;
    this.tvFacebookTitle = tvFacebookTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root's XML layout parameters are not resolved
    // against any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's layout parameters; attaching happens through
    // the explicit addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are looked up in field order, so the reported id is the earliest missing one: with
      // iv_phone absent, both earlier lookups succeed, the third sets id to R.id.iv_phone and
      // breaks, and no later view is checked.
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_email;
      RelativeLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      RelativeLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // llContent must be a LinearLayout and each layout_ view a RelativeLayout; findChildViewById
      // returns the declared type, so a different widget in the XML fails with a
      // ClassCastException here, not with the missing-view message.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The toolbar id points at an included layout, so the found view is bound again with
      // ActivityActionbarBinding to expose that layout's children.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // If a view inside the included action bar is missing, the exception comes from this nested
      // bind and names that inner id.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_facebook_title;
      TextView tvFacebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // This is the last of the sixteen lookups, and only if it also succeeds does control reach
      // the return below instead of the error path.
      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, which matches the
      // return type of getRoot.
      return new ActivityAfterSalesBinding((ConstraintLayout) rootView, ivEmail, ivFacebook, ivPhone,
          layoutEmail, layoutFacebook, layoutPhone, llContent, binding_toolBar, tvDes, tvEmail,
          tvEmailTitle, tvFacebook, tvFacebookTitle, tvPhone, tvPhoneTitle, tvWay);
    }
    // Only the breaks above lead here, so id holds the first view that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
