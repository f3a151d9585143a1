/*
 * Binds the activity_image_feedback layout into a single object with a public final field for each
 * view the screen reaches by ID, plus the nested toolbar binding. The inflate methods create the
 * view tree and pass its root to bind. bind checks eleven IDs in a fixed order and either returns
 * a filled instance or throws NullPointerException naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

/**
 * Built only by bind, so a caller never sees a partly filled binding.
 */
public final class ActivityImageFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final ImageView ivOtherCheck;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPairImageLayout;

  /**
   * A nested binding built from the view with ID R.id.tool_bar, not that view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final ViewPager vpPairImage;

  /**
   * Private: bind is the only caller, and it passes views only after each null check.
   */
  private ActivityImageFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull CheckBox cbPolicy, @NonNull TextInputEditText etContent,
      @NonNull ImageView ivOtherCheck, @NonNull LinearLayout layoutUserPolicy,
      @NonNull LinearLayout llIndicator, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPairImageLayout, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvPolicy, @NonNull ViewPager vpPairImage) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbPolicy = cbPolicy;
    this.etContent = etContent;
    this.ivOtherCheck = ivOtherCheck;
    this.layoutUserPolicy = layoutUserPolicy;
    this.llIndicator = llIndicator;
    this.recyclerView = recyclerView;
    this.rlPairImageLayout = rlPairImageLayout;
    this.toolBar = toolBar;
    this.tvPolicy = tvPolicy;
    this.vpPairImage = vpPairImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root carries no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's root instead of the parent; the
    // parent is still used to build the root's layout params, and attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.activity_image_feedback, parent, false);
    // If attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after an early break the code below knows which view was
    // missing.
    int id;
    // Each null lookup jumps past the return to the throw; falling through to the return means all
    // eleven views were found.
    missingId: {
      id = R.id.btnAdd;
      // The generic lookup is cast to TextView at this assignment, so a view of an incompatible
      // type under this ID throws ClassCastException rather than reporting a missing ID.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      CheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.etContent;
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivOtherCheck;
      ImageView ivOtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCheck == null) {
        break missingId;
      }

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_pair_image_layout;
      RelativeLayout rlPairImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPairImageLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding; only that binding is stored.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.vp_pair_image;
      ViewPager vpPairImage = ViewBindings.findChildViewById(rootView, id);
      if (vpPairImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityImageFeedbackBinding((LinearLayout) rootView, btnAdd, cbPolicy, etContent,
          ivOtherCheck, layoutUserPolicy, llIndicator, recyclerView, rlPairImageLayout,
          binding_toolBar, tvPolicy, vpPairImage);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
