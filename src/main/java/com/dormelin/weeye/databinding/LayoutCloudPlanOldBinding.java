/*
 * Binds the views of the layout_cloud_plan_old layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand the root to bind.
 * bind looks up each of the 36 children by ID under the root, casts the root itself to
 * NestedScrollView, and passes everything to the private constructor. bind stops at the first
 * child it cannot find and throws NullPointerException naming that ID, so a binding either holds
 * every view or is never built. The fields are final and set once, so the binding keeps the views
 * it found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Only bind can create an instance, because the constructor is private. Every public field is
 * final and annotated non-null, and bind keeps that promise by refusing to build a binding while
 * any lookup came back null.
 */
public final class LayoutCloudPlanOldBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the inflated root to NestedScrollView, so any other
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only bound view typed as SwitchButton; the other three check views, ivCheckEventCloudAi,
   * ivContinueCheck and ivProCheck, are plain ImageViews.
   */
  @NonNull
  public final SwitchButton ivBaseCheck;

  @NonNull
  public final ImageView ivCheckEventCloudAi;

  @NonNull
  public final ImageView ivContinueCheck;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final ImageView ivItem6;

  @NonNull
  public final ImageView ivProCheck;

  @NonNull
  public final ConstraintLayout layout24Hour;

  @NonNull
  public final ConstraintLayout layoutAi;

  @NonNull
  public final ConstraintLayout layoutAlbum;

  @NonNull
  public final ConstraintLayout layoutBasicCloud;

  /**
   * Not found by ID: bind sets it to the root itself, so it is the same object as rootView and
   * getRoot, giving public access to the scroll container.
   */
  @NonNull
  public final NestedScrollView layoutCloudServerPlan;

  @NonNull
  public final ConstraintLayout layoutContinue;

  @NonNull
  public final ConstraintLayout layoutEvent;

  @NonNull
  public final ConstraintLayout layoutEventCloudAi;

  @NonNull
  public final ConstraintLayout layoutPlayControl;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvContinueDes;

  @NonNull
  public final TextView tvContinuePrice;

  @NonNull
  public final TextView tvContinueTitle;

  @NonNull
  public final TextView tvDesEventCloudAi;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvPriceEventCloudAi;

  @NonNull
  public final TextView tvProDes;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvTitleEventCloudAi;

  /**
   * Stores each argument in the field of the same name, in the order bind passes them, and checks
   * nothing itself; the non-null guarantee comes from the lookups in bind.
   */
  private LayoutCloudPlanOldBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchButton ivBaseCheck, @NonNull ImageView ivCheckEventCloudAi,
      @NonNull ImageView ivContinueCheck, @NonNull ImageView ivItem1, @NonNull ImageView ivItem2,
      @NonNull ImageView ivItem3, @NonNull ImageView ivItem4, @NonNull ImageView ivItem5,
      @NonNull ImageView ivItem6, @NonNull ImageView ivProCheck,
      @NonNull ConstraintLayout layout24Hour, @NonNull ConstraintLayout layoutAi,
      @NonNull ConstraintLayout layoutAlbum, @NonNull ConstraintLayout layoutBasicCloud,
      @NonNull NestedScrollView layoutCloudServerPlan, @NonNull ConstraintLayout layoutContinue,
      @NonNull ConstraintLayout layoutEvent, @NonNull ConstraintLayout layoutEventCloudAi,
      @NonNull ConstraintLayout layoutPlayControl, @NonNull TextView tvBaseDes,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvCloudTitle,
      @NonNull TextView tvContinueDes, @NonNull TextView tvContinuePrice,
      @NonNull TextView tvContinueTitle, @NonNull TextView tvDesEventCloudAi,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull TextView tvItem5, @NonNull TextView tvItem6,
      @NonNull TextView tvPriceEventCloudAi, @NonNull TextView tvProDes,
      @NonNull TextView tvProPrice, @NonNull TextView tvProTitle,
      @NonNull TextView tvTitleEventCloudAi) {
    this.rootView = rootView;
    this.ivBaseCheck = ivBaseCheck;
    this.ivCheckEventCloudAi = ivCheckEventCloudAi;
    this.ivContinueCheck = ivContinueCheck;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivProCheck = ivProCheck;
    this.layout24Hour = layout24Hour;
    this.layoutAi = layoutAi;
    this.layoutAlbum = layoutAlbum;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutCloudServerPlan = layoutCloudServerPlan;
    this.layoutContinue = layoutContinue;
    this.layoutEvent = layoutEvent;
    this.layoutEventCloudAi = layoutEventCloudAi;
    this.layoutPlayControl = layoutPlayControl;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCloudTitle = tvCloudTitle;
    this.tvContinueDes = tvContinueDes;
    this.tvContinuePrice = tvContinuePrice;
    this.tvContinueTitle = tvContinueTitle;
    this.tvDesEventCloudAi = tvDesEventCloudAi;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvPriceEventCloudAi = tvPriceEventCloudAi;
    this.tvProDes = tvProDes;
    this.tvProPrice = tvProPrice;
    this.tvProTitle = tvProTitle;
    this.tvTitleEventCloudAi = tvTitleEventCloudAi;
  }

  /**
   * Returns the same NestedScrollView held in layoutCloudServerPlan, typed narrower than the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so the root carries no
   * layout params until it is added to a container.
   */
  @NonNull
  public static LayoutCloudPlanOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudPlanOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout params for the root, and attaching is left to the step below so it happens
    // only when asked.
    View root = inflater.inflate(R.layout.layout_cloud_plan_old, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child makes the call throw with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated from layout_cloud_plan_old, or on any tree with the same IDs and view
   * types. Lookups go through ViewBindings.findChildViewById, which searches beneath the root
   * rather than matching the root itself.
   */
  @NonNull
  public static LayoutCloudPlanOldBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // The labeled block is the success path: each break jumps past the return straight to the
    // error code below, and id then still holds the ID that just failed. The label and the String
    // after the block share the name missingId without clashing, since Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several children are absent
      // only the earliest one in this sequence is reported.
      id = R.id.iv_base_check;
      SwitchButton ivBaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_event_cloud_ai;
      ImageView ivCheckEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEventCloudAi == null) {
        break missingId;
      }

      id = R.id.iv_continue_check;
      ImageView ivContinueCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item_2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item_3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item_4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item_5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item_6;
      ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_pro_check;
      ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProCheck == null) {
        break missingId;
      }

      id = R.id.layout_24_hour;
      ConstraintLayout layout24Hour = ViewBindings.findChildViewById(rootView, id);
      if (layout24Hour == null) {
        break missingId;
      }

      id = R.id.layoutAi;
      ConstraintLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      ConstraintLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud;
      ConstraintLayout layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      // No lookup or null check here, because the root cannot be missing. The cast fails with
      // ClassCastException, not the missing-view error, if the layout's root is not a
      // NestedScrollView.
      NestedScrollView layoutCloudServerPlan = (NestedScrollView) rootView;

      // id is not reassigned for the cast above, so it still holds R.id.layout_basic_cloud until
      // this line; no break occurs in between, so that value is never reported.
      id = R.id.layout_continue;
      ConstraintLayout layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.layout_event;
      ConstraintLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layout_event_cloud_ai;
      ConstraintLayout layoutEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventCloudAi == null) {
        break missingId;
      }

      id = R.id.layoutPlayControl;
      ConstraintLayout layoutPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayControl == null) {
        break missingId;
      }

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudTitle;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue_des;
      TextView tvContinueDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueDes == null) {
        break missingId;
      }

      id = R.id.tv_continue_price;
      TextView tvContinuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePrice == null) {
        break missingId;
      }

      id = R.id.tv_continue_title;
      TextView tvContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTitle == null) {
        break missingId;
      }

      id = R.id.tv_des_event_cloud_ai;
      TextView tvDesEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvDesEventCloudAi == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item_6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_price_event_cloud_ai;
      TextView tvPriceEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEventCloudAi == null) {
        break missingId;
      }

      id = R.id.tv_pro_des;
      TextView tvProDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProDes == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_event_cloud_ai;
      TextView tvTitleEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEventCloudAi == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The root is passed twice, once as rootView and
      // once as layoutCloudServerPlan, which is the same cast object.
      return new LayoutCloudPlanOldBinding((NestedScrollView) rootView, ivBaseCheck,
          ivCheckEventCloudAi, ivContinueCheck, ivItem1, ivItem2, ivItem3, ivItem4, ivItem5, ivItem6,
          ivProCheck, layout24Hour, layoutAi, layoutAlbum, layoutBasicCloud, layoutCloudServerPlan,
          layoutContinue, layoutEvent, layoutEventCloudAi, layoutPlayControl, tvBaseDes, tvBaseTitle,
          tvCloudTitle, tvContinueDes, tvContinuePrice, tvContinueTitle, tvDesEventCloudAi,
          tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6, tvPriceEventCloudAi, tvProDes,
          tvProPrice, tvProTitle, tvTitleEventCloudAi);
    }
    // Turns the failed ID into its full resource name of the form package:id/entry. For example,
    // if iv_item_3 is absent, ivItem1 and ivItem2 were found, id equals R.id.iv_item_3, and the
    // message ends with id/iv_item_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so callers get an unchecked
    // exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
