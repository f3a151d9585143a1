/*
 * Holds direct references to the views of the activity_ai_analyze_category layout, with a
 * LinearLayout at the root, three RecyclerViews and the tool bar as a nested binding. inflate
 * creates the tree and passes it to bind. bind looks up each required view in a fixed order and
 * stops at the first one that is missing, throwing with that view's resource name. A returned
 * instance therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAiAnalyzeCategoryBinding implements ViewBinding {
  /**
   * Top view of the tree; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutTopBuy;

  @NonNull
  public final LinearLayout layoutUpgrade;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final RecyclerView recyclerViewSound;

  @NonNull
  public final RecyclerView recyclerViewUpgrade;

  /**
   * Nested binding for the tool bar, built from the view with id tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAiUpgrade;

  @NonNull
  public final TextView tvCategoryPicture;

  /**
   * Held as a LinearLayout, not a TextView, so callers must treat it as a container.
   */
  @NonNull
  public final LinearLayout tvCategorySound;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTotalBuy;

  @NonNull
  public final TextView tvTotalContent;

  /**
   * Private, so an instance can only come from bind after every view has been found.
   */
  private ActivityAiAnalyzeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpgrade, @NonNull ImageView ivHelp, @NonNull LinearLayout layoutParent,
      @NonNull RelativeLayout layoutTopBuy, @NonNull LinearLayout layoutUpgrade,
      @NonNull RecyclerView recyclerViewPicture, @NonNull RecyclerView recyclerViewSound,
      @NonNull RecyclerView recyclerViewUpgrade, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvAiUpgrade, @NonNull TextView tvCategoryPicture,
      @NonNull LinearLayout tvCategorySound, @NonNull TextView tvTipContent,
      @NonNull TextView tvTotalBuy, @NonNull TextView tvTotalContent) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivHelp = ivHelp;
    this.layoutParent = layoutParent;
    this.layoutTopBuy = layoutTopBuy;
    this.layoutUpgrade = layoutUpgrade;
    this.recyclerViewPicture = recyclerViewPicture;
    this.recyclerViewSound = recyclerViewSound;
    this.recyclerViewUpgrade = recyclerViewUpgrade;
    this.toolBar = toolBar;
    this.tvAiUpgrade = tvAiUpgrade;
    this.tvCategoryPicture = tvCategoryPicture;
    this.tvCategorySound = tvCategorySound;
    this.tvTipContent = tvTipContent;
    this.tvTotalBuy = tvTotalBuy;
    this.tvTotalContent = tvTotalContent;
  }

  /**
   * Returns the root typed as LinearLayout, the same type the cast in bind relies on.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityAiAnalyzeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalyzeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, if given, only shapes its layout
    // params. When attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_ai_analyze_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a failed lookup throws with the root possibly already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout; rootView itself must be a LinearLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAiAnalyzeCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    missingId: {
      // Order matters for the error text: if btnUpgrade and tvTipContent are both absent, only
      // btnUpgrade is reported, because the block is left at the first failure.
      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layoutTopBuy;
      RelativeLayout layoutTopBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBuy == null) {
        break missingId;
      }

      id = R.id.layoutUpgrade;
      LinearLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.recyclerViewPicture;
      RecyclerView recyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.recyclerViewSound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      id = R.id.recyclerViewUpgrade;
      RecyclerView recyclerViewUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpgrade == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Errors from the nested tool bar bind surface here, before tvAiUpgrade and the later views
      // are looked up.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvAiUpgrade;
      TextView tvAiUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAiUpgrade == null) {
        break missingId;
      }

      id = R.id.tvCategoryPicture;
      TextView tvCategoryPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPicture == null) {
        break missingId;
      }

      id = R.id.tvCategorySound;
      LinearLayout tvCategorySound = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySound == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_total_buy;
      TextView tvTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuy == null) {
        break missingId;
      }

      id = R.id.tv_total_content;
      TextView tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityAiAnalyzeCategoryBinding((LinearLayout) rootView, btnUpgrade, ivHelp,
          layoutParent, layoutTopBuy, layoutUpgrade, recyclerViewPicture, recyclerViewSound,
          recyclerViewUpgrade, binding_toolBar, tvAiUpgrade, tvCategoryPicture, tvCategorySound,
          tvTipContent, tvTotalBuy, tvTotalContent);
    }
    // Maps the id left by the failed lookup to its resource name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
