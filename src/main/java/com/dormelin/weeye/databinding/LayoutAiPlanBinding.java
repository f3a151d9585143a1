/*
 * Binds the views of the layout_ai_plan layout to typed fields, so callers reach each child
 * without their own lookups. Either inflate overload builds the tree from R.layout.layout_ai_plan
 * and hands its root to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * looks up nine children by id in a fixed order and takes the root itself as a NestedScrollView.
 * Only then does it call the private constructor, so every public field of a returned instance
 * holds a view. A missing child ends in a NullPointerException that names the first id not found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class LayoutAiPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the root passed in, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView discountAi;

  @NonNull
  public final ImageView ivAiCheck;

  @NonNull
  public final ConstraintLayout layoutAI;

  /**
   * Holds the same object as rootView, because bind casts the root for this field instead of
   * searching for it by id.
   */
  @NonNull
  public final NestedScrollView layoutAiPlan;

  @NonNull
  public final RecyclerView recyclerViewAiType;

  @NonNull
  public final TextView tvAiDes;

  @NonNull
  public final TextView tvAiPackageName;

  @NonNull
  public final TextView tvAiPrice;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private, so instances come only from bind; its eleven parameters are positional and must match
   * the argument order bind uses.
   */
  private LayoutAiPlanBinding(@NonNull NestedScrollView rootView, @NonNull TextView discountAi,
      @NonNull ImageView ivAiCheck, @NonNull ConstraintLayout layoutAI,
      @NonNull NestedScrollView layoutAiPlan, @NonNull RecyclerView recyclerViewAiType,
      @NonNull TextView tvAiDes, @NonNull TextView tvAiPackageName, @NonNull TextView tvAiPrice,
      @NonNull TextView tvAiTitle, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.discountAi = discountAi;
    this.ivAiCheck = ivAiCheck;
    this.layoutAI = layoutAI;
    this.layoutAiPlan = layoutAiPlan;
    this.recyclerViewAiType = recyclerViewAiType;
    this.tvAiDes = tvAiDes;
    this.tvAiPackageName = tvAiPackageName;
    this.tvAiPrice = tvAiPrice;
    this.tvAiTitle = tvAiTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params
    // without adding the view; it is added below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiPlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so a break carries the id that failed; because checks run in
    // this order, when several views are missing only the first is reported.
    missingId: {
      id = R.id.discount_ai;
      TextView discountAi = ViewBindings.findChildViewById(rootView, id);
      if (discountAi == null) {
        break missingId;
      }

      id = R.id.ivAiCheck;
      ImageView ivAiCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCheck == null) {
        break missingId;
      }

      id = R.id.layoutAI;
      ConstraintLayout layoutAI = ViewBindings.findChildViewById(rootView, id);
      if (layoutAI == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, but only after
      // the three lookups above have succeeded.
      NestedScrollView layoutAiPlan = (NestedScrollView) rootView;

      id = R.id.recyclerViewAiType;
      RecyclerView recyclerViewAiType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAiType == null) {
        break missingId;
      }

      id = R.id.tvAiDes;
      TextView tvAiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDes == null) {
        break missingId;
      }

      id = R.id.tvAiPackageName;
      TextView tvAiPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPackageName == null) {
        break missingId;
      }

      id = R.id.tvAiPrice;
      TextView tvAiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPrice == null) {
        break missingId;
      }

      id = R.id.tvAiTitle;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new LayoutAiPlanBinding((NestedScrollView) rootView, discountAi, ivAiCheck, layoutAI,
          layoutAiPlan, recyclerViewAiType, tvAiDes, tvAiPackageName, tvAiPrice, tvAiTitle,
          tvViewDetails);
    }
    // For example, if no view has id tvAiPrice, the message ends with that id's resource name in
    // package:id/tvAiPrice form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
