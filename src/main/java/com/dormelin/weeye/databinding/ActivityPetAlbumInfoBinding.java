/*
 * Binds the views of the activity_pet_album_info layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds each required child by id, wraps the nested tool bar in an
 * ActivityActionbarBinding, and hands all of them to the private constructor. As a result, a
 * binding object exists only when every lookup succeeded, and its fields never change afterwards.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetAlbumInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbum1;

  @NonNull
  public final ImageView ivAlbum2;

  @NonNull
  public final ImageView ivAlbum3;

  @NonNull
  public final TextView ivAlbumIntroduction1;

  @NonNull
  public final TextView ivAlbumIntroduction2;

  @NonNull
  public final TextView ivAlbumIntroduction3;

  @NonNull
  public final ImageView ivShareVideoGuide;

  @NonNull
  public final FrameLayout layoutVideoContent;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Held as a nested binding rather than a plain view, so the tool bar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAlbumAi;

  @NonNull
  public final TextView tvAlbumCloud;

  @NonNull
  public final TextView tvAlbumIntroduction;

  @NonNull
  public final TextView tvAlbumVlog;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null; the values are stored exactly as given.
   */
  private ActivityPetAlbumInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlbum1,
      @NonNull ImageView ivAlbum2, @NonNull ImageView ivAlbum3,
      @NonNull TextView ivAlbumIntroduction1, @NonNull TextView ivAlbumIntroduction2,
      @NonNull TextView ivAlbumIntroduction3, @NonNull ImageView ivShareVideoGuide,
      @NonNull FrameLayout layoutVideoContent, @NonNull RelativeLayout rlBottom,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAlbumAi,
      @NonNull TextView tvAlbumCloud, @NonNull TextView tvAlbumIntroduction,
      @NonNull TextView tvAlbumVlog, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.ivAlbum1 = ivAlbum1;
    this.ivAlbum2 = ivAlbum2;
    this.ivAlbum3 = ivAlbum3;
    this.ivAlbumIntroduction1 = ivAlbumIntroduction1;
    this.ivAlbumIntroduction2 = ivAlbumIntroduction2;
    this.ivAlbumIntroduction3 = ivAlbumIntroduction3;
    this.ivShareVideoGuide = ivShareVideoGuide;
    this.layoutVideoContent = layoutVideoContent;
    this.rlBottom = rlBottom;
    this.toolBar = toolBar;
    this.tvAlbumAi = tvAlbumAi;
    this.tvAlbumCloud = tvAlbumCloud;
    this.tvAlbumIntroduction = tvAlbumIntroduction;
    this.tvAlbumVlog = tvAlbumVlog;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams, and the
    // view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so inflate returns the layout root, not the parent,
    // and bind gets the view it expects. The parent, if any, only supplies LayoutParams before the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_pet_album_info, parent, false);
    // A true flag requires a non-null parent despite the annotation; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAlbumInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by id.
    int id;
    // A failed lookup leaves the block with id still set to the id just tried, for the code after
    // the block. Reaching the return means all fifteen lookups found a view.
    missingId: {
      id = R.id.iv_album_1;
      ImageView ivAlbum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum1 == null) {
        break missingId;
      }

      id = R.id.iv_album_2;
      ImageView ivAlbum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum2 == null) {
        break missingId;
      }

      id = R.id.iv_album_3;
      ImageView ivAlbum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum3 == null) {
        break missingId;
      }

      id = R.id.iv_album_introduction_1;
      TextView ivAlbumIntroduction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIntroduction1 == null) {
        break missingId;
      }

      id = R.id.iv_album_introduction_2;
      TextView ivAlbumIntroduction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIntroduction2 == null) {
        break missingId;
      }

      id = R.id.iv_album_introduction_3;
      TextView ivAlbumIntroduction3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIntroduction3 == null) {
        break missingId;
      }

      id = R.id.iv_share_video_guide;
      ImageView ivShareVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivShareVideoGuide == null) {
        break missingId;
      }

      id = R.id.layout_video_content;
      FrameLayout layoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View and passed to ActivityActionbarBinding.bind, which builds the
      // nested binding before the remaining lookups run.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_album_ai;
      TextView tvAlbumAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumAi == null) {
        break missingId;
      }

      id = R.id.tv_album_cloud;
      TextView tvAlbumCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCloud == null) {
        break missingId;
      }

      id = R.id.tv_album_introduction;
      TextView tvAlbumIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_album_vlog;
      TextView tvAlbumVlog = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVlog == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a root of another type throws a
      // ClassCastException here even when every child was found.
      return new ActivityPetAlbumInfoBinding((ConstraintLayout) rootView, ivAlbum1, ivAlbum2,
          ivAlbum3, ivAlbumIntroduction1, ivAlbumIntroduction2, ivAlbumIntroduction3,
          ivShareVideoGuide, layoutVideoContent, rlBottom, binding_toolBar, tvAlbumAi, tvAlbumCloud,
          tvAlbumIntroduction, tvAlbumVlog, tvBuy);
    }
    // Turns the id left by the failed lookup into its full package:type/entry resource name. For
    // example, a missing tv_buy is named in the message rather than shown as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
