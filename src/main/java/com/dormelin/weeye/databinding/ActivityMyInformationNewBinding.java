/*
 * Gives typed access to the views of the personal information screen: twenty-two required children
 * covering rows such as profile photo, nickname, region, account, email, QR code, password reset
 * and logout. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves each id in a fixed sequence and only then calls the private constructor, so every field
 * of a binding holds a non-null view. One missing id stops the sequence and raises a
 * NullPointerException carrying that id's resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

/**
 * Instances come only from bind, so holding one means every listed view was found under the same
 * LinearLayout root.
 */
public final class ActivityMyInformationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrowAccount;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final RelativeLayout layoutAccount;

  /**
   * Declared as a TextView, not a layout container; the lookup in bind assigns to the same type,
   * so the view with id logout_layout must be a TextView or a subclass, or a ClassCastException
   * follows.
   */
  @NonNull
  public final TextView logoutLayout;

  @NonNull
  public final RelativeLayout nicknameLayout;

  @NonNull
  public final RelativeLayout profilePhotoLayout;

  @NonNull
  public final RelativeLayout qrCodeLayout;

  @NonNull
  public final RelativeLayout regionLayout;

  @NonNull
  public final LinearLayout resetPasswordLayout;

  /**
   * Held as a SimpleDraweeView so callers can use its image-loading methods without a cast.
   */
  @NonNull
  public final SimpleDraweeView simpleDraweeviewHead;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvVerification;

  /**
   * Private and called only from bind after all lookups succeed, which is why every parameter and
   * field can be marked NonNull.
   */
  private ActivityMyInformationNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrowAccount,
      @NonNull ImageView ivVerification, @NonNull RelativeLayout layoutAccount,
      @NonNull TextView logoutLayout, @NonNull RelativeLayout nicknameLayout,
      @NonNull RelativeLayout profilePhotoLayout, @NonNull RelativeLayout qrCodeLayout,
      @NonNull RelativeLayout regionLayout, @NonNull LinearLayout resetPasswordLayout,
      @NonNull SimpleDraweeView simpleDraweeviewHead, @NonNull View toolBar, @NonNull TextView tv,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvNickname, @NonNull TextView tvRegion, @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow3 = ivArrow3;
    this.ivArrowAccount = ivArrowAccount;
    this.ivVerification = ivVerification;
    this.layoutAccount = layoutAccount;
    this.logoutLayout = logoutLayout;
    this.nicknameLayout = nicknameLayout;
    this.profilePhotoLayout = profilePhotoLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.regionLayout = regionLayout;
    this.resetPasswordLayout = resetPasswordLayout;
    this.simpleDraweeviewHead = simpleDraweeviewHead;
    this.toolBar = toolBar;
    this.tv = tv;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvEmail = tvEmail;
    this.tvNickname = tvNickname;
    this.tvRegion = tvRegion;
    this.tvVerification = tvVerification;
  }

  /**
   * Returns the same object bind received as its root, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMyInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; the root is added to it by hand when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityMyInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_information_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a break leaves id naming the view that failed. For
   * example, if iv_arrow_3 is the first absent view, the message reports iv_arrow_3 whatever
   * happens to the later ones.
   */
  @NonNull
  public static ActivityMyInformationNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_account;
      ImageView ivArrowAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAccount == null) {
        break missingId;
      }

      id = R.id.iv_verification;
      ImageView ivVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.layout_account;
      RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      TextView logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      RelativeLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.profile_photo_layout;
      RelativeLayout profilePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      RelativeLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.region_layout;
      RelativeLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_layout;
      LinearLayout resetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.simple_draweeview_head;
      SimpleDraweeView simpleDraweeviewHead = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeviewHead == null) {
        break missingId;
      }

      // Accepted as a plain View, so a view of any type with id tool_bar passes this check.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException only
      // after all twenty-two lookups have passed.
      return new ActivityMyInformationNewBinding((LinearLayout) rootView, emailLayout, ivArrow,
          ivArrow1, ivArrow3, ivArrowAccount, ivVerification, layoutAccount, logoutLayout,
          nicknameLayout, profilePhotoLayout, qrCodeLayout, regionLayout, resetPasswordLayout,
          simpleDraweeviewHead, toolBar, tv, tvAccount, tvAccountTitle, tvEmail, tvNickname,
          tvRegion, tvVerification);
    }
    // Turns the numeric id into its resource name so the message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
