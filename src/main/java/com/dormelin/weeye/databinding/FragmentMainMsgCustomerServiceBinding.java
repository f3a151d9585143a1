/*
 * Holds direct references to ten children of the fragment_main_msg_customer_service layout, whose
 * root is a ConstraintLayout. Among them is the child with id v, which is wrapped in a
 * LayoutMainMsgCustomerServiceTopBinding. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves the children by id in a fixed order and either constructs the
 * binding or throws naming the first missing id. The binding keeps only these final references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

public final class FragmentMainMsgCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivMultiChoose;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRead;

  /**
   * Stores the binding made from the child with id v, not that view itself.
   */
  @NonNull
  public final LayoutMainMsgCustomerServiceTopBinding v;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainMsgCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivMultiChoose,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCheckbox, @NonNull TextView tv1,
      @NonNull TextView tvComplete, @NonNull TextView tvDelete, @NonNull TextView tvRead,
      @NonNull LayoutMainMsgCustomerServiceTopBinding v, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivMultiChoose = ivMultiChoose;
    this.rlBottom = rlBottom;
    this.rlCheckbox = rlCheckbox;
    this.tv1 = tv1;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.tvRead = tvRead;
    this.v = v;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMsgCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root rather than parent, so the cast
    // in bind sees the right type.
    View root = inflater.inflate(R.layout.fragment_main_msg_customer_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMsgCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Returns null when no child of rootView carries this id, which ends the lookups early.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_multi_choose;
      ImageView ivMultiChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiChoose == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.v;
      // Fetched as a plain View because only the nested binding built from it is kept.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }
      // The nested binding is built before view_pager is looked up, so it is created even when
      // view_pager is missing and bind then throws; any exception from this call propagates out
      // instead of reaching the missing-id message.
      LayoutMainMsgCustomerServiceTopBinding b_v = LayoutMainMsgCustomerServiceTopBinding.bind(v);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMainMsgCustomerServiceBinding((ConstraintLayout) rootView, checkbox,
          ivMultiChoose, rlBottom, rlCheckbox, tv1, tvComplete, tvDelete, tvRead, b_v, viewPager);
    }
    // id is the first failed lookup in field order: if tv_delete is absent, id equals
    // R.id.tv_delete, and tv_read, v and view_pager are never checked or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
