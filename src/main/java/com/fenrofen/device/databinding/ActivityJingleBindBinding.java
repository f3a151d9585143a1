/*
 * Binds the activity_jingle_bind layout: a button, two image views, a LinearLayout, a
 * RecyclerView, a RelativeLayout, three text views and an included bottom layout. The inflate
 * overloads load the layout and pass its root to bind, which looks up ten children in order. The
 * included one is wrapped in an IncludeDeleteBottomBinding right after it is found. The first
 * missing child ends the search with a NullPointerException naming its id, so a returned binding
 * never holds a null field.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.fenrofen.base.databinding.IncludeDeleteBottomBinding;
import com.fenrofen.device.R;

public final class ActivityJingleBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the binding built from the included layout rather than the raw view found under
   * rl_bottom.
   */
  @NonNull
  public final IncludeDeleteBottomBinding rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHelpVideo;

  @NonNull
  public final TextView tvTitle;

  private ActivityJingleBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull ImageView ivBack, @NonNull ImageView ivEdit, @NonNull LinearLayout llBind,
      @NonNull RecyclerView recyclerview, @NonNull IncludeDeleteBottomBinding rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvComplete,
      @NonNull TextView tvHelpVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llBind = llBind;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.tvComplete = tvComplete;
    this.tvHelpVideo = tvHelpVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jingle_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleBindBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Each failed lookup jumps out of this labeled block to the exception path; only a full run of
    // all ten lookups reaches the return.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // Looked up as a plain View, then wrapped by the nested binding below.
      View rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. The
      // remaining lookups continue only if it returns.
      IncludeDeleteBottomBinding binding_rlBottom = IncludeDeleteBottomBinding.bind(rlBottom);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_help_video;
      TextView tvHelpVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The
      // constructor receives the nested binding, not the raw rl_bottom view.
      return new ActivityJingleBindBinding((ConstraintLayout) rootView, btnBind, ivBack, ivEdit,
          llBind, recyclerview, binding_rlBottom, rlTitle, tvComplete, tvHelpVideo, tvTitle);
    }
    // Reached only by a break, so id holds the first lookup that found nothing. getResourceName
    // expands it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
