/*
 * Gives typed access to the views of the layout_4g_data_plan layout, whose top view is a
 * NestedScrollView. It follows the same path as the other binding in this package: inflate creates
 * the view tree and passes it to bind. bind then fetches 34 descendants by id, takes the root
 * itself as layoutDataPlan, and hands all 35 views to the private constructor. A single missing
 * view stops the process with a NullPointerException naming its id, so a returned binding always
 * has every field set. Besides the root and single views, it holds five numbered pairs of images
 * and texts and four numbered container layouts, each reached only through its own field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class Layout4gDataPlanBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object the public field layoutDataPlan
   * holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All 35 public fields are final, assigned once by the constructor, and non-null in any binding
   * that bind returns.
   */
  @NonNull
  public final TextView discountData;

  @NonNull
  public final TextView discountDataCloud;

  @NonNull
  public final SwitchButton ivBaseCheck1;

  @NonNull
  public final ImageView ivDataCheck;

  @NonNull
  public final ImageView ivDataCloudCheck;

  /**
   * The ivItem fields pair with the tvItem fields of the same number at the end of the list. Each
   * pair is looked up separately, so either one can be the view reported missing.
   */
  @NonNull
  public final ImageView ivItem11;

  @NonNull
  public final ImageView ivItem22;

  @NonNull
  public final ImageView ivItem33;

  @NonNull
  public final ImageView ivItem44;

  @NonNull
  public final ImageView ivItem55;

  /**
   * The numbering starts at 2: there is no layout4gItem1 field and no lookup for one.
   */
  @NonNull
  public final ConstraintLayout layout4gItem2;

  @NonNull
  public final ConstraintLayout layout4gItem3;

  @NonNull
  public final ConstraintLayout layout4gItem4;

  @NonNull
  public final ConstraintLayout layout4gItem5;

  @NonNull
  public final ConstraintLayout layoutBasicCloud1;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ConstraintLayout layoutDataCloud;

  /**
   * Filled from the root passed to bind, not from an id lookup, so its class is checked by a cast
   * rather than a search.
   */
  @NonNull
  public final NestedScrollView layoutDataPlan;

  @NonNull
  public final LinearLayout layoutSelectPackage;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView tv4GTitle;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTips1;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvDataCloudDes;

  @NonNull
  public final TextView tvDataCloudPrice;

  @NonNull
  public final TextView tvDataCloudTitle;

  @NonNull
  public final TextView tvDataDes;

  @NonNull
  public final TextView tvDataPrice;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem22;

  @NonNull
  public final TextView tvItem33;

  @NonNull
  public final TextView tvItem44;

  @NonNull
  public final TextView tvItem55;

  /**
   * Private and called only from the return in bind, which passes views in the order of this
   * parameter list. Since 35 of the 36 parameters share only a handful of types, a change to the
   * order must be made in both places, or views get swapped without any compile error.
   */
  private Layout4gDataPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView discountData, @NonNull TextView discountDataCloud,
      @NonNull SwitchButton ivBaseCheck1, @NonNull ImageView ivDataCheck,
      @NonNull ImageView ivDataCloudCheck, @NonNull ImageView ivItem11, @NonNull ImageView ivItem22,
      @NonNull ImageView ivItem33, @NonNull ImageView ivItem44, @NonNull ImageView ivItem55,
      @NonNull ConstraintLayout layout4gItem2, @NonNull ConstraintLayout layout4gItem3,
      @NonNull ConstraintLayout layout4gItem4, @NonNull ConstraintLayout layout4gItem5,
      @NonNull ConstraintLayout layoutBasicCloud1, @NonNull ConstraintLayout layoutData,
      @NonNull ConstraintLayout layoutDataCloud, @NonNull NestedScrollView layoutDataPlan,
      @NonNull LinearLayout layoutSelectPackage, @NonNull LinearLayout line1,
      @NonNull TextView tv4GTitle, @NonNull TextView tvBaseDes, @NonNull TextView tvBaseTips1,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvDataCloudDes,
      @NonNull TextView tvDataCloudPrice, @NonNull TextView tvDataCloudTitle,
      @NonNull TextView tvDataDes, @NonNull TextView tvDataPrice, @NonNull TextView tvDataTitle,
      @NonNull TextView tvItem11, @NonNull TextView tvItem22, @NonNull TextView tvItem33,
      @NonNull TextView tvItem44, @NonNull TextView tvItem55) {
    this.rootView = rootView;
    this.discountData = discountData;
    this.discountDataCloud = discountDataCloud;
    this.ivBaseCheck1 = ivBaseCheck1;
    this.ivDataCheck = ivDataCheck;
    this.ivDataCloudCheck = ivDataCloudCheck;
    this.ivItem11 = ivItem11;
    this.ivItem22 = ivItem22;
    this.ivItem33 = ivItem33;
    this.ivItem44 = ivItem44;
    this.ivItem55 = ivItem55;
    this.layout4gItem2 = layout4gItem2;
    this.layout4gItem3 = layout4gItem3;
    this.layout4gItem4 = layout4gItem4;
    this.layout4gItem5 = layout4gItem5;
    this.layoutBasicCloud1 = layoutBasicCloud1;
    this.layoutData = layoutData;
    this.layoutDataCloud = layoutDataCloud;
    this.layoutDataPlan = layoutDataPlan;
    this.layoutSelectPackage = layoutSelectPackage;
    this.line1 = line1;
    this.tv4GTitle = tv4GTitle;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTips1 = tvBaseTips1;
    this.tvBaseTitle = tvBaseTitle;
    this.tvDataCloudDes = tvDataCloudDes;
    this.tvDataCloudPrice = tvDataCloudPrice;
    this.tvDataCloudTitle = tvDataCloudTitle;
    this.tvDataDes = tvDataDes;
    this.tvDataPrice = tvDataPrice;
    this.tvDataTitle = tvDataTitle;
    this.tvItem11 = tvItem11;
    this.tvItem22 = tvItem22;
    this.tvItem33 = tvItem33;
    this.tvItem44 = tvItem44;
    this.tvItem55 = tvItem55;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view tree whose root has no parent to build LayoutParams from. Use the
   * three-argument form when the view will be placed inside a known container.
   */
  @NonNull
  public static Layout4gDataPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4gDataPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, so the value that
    // follows is always the layout root and not parent.
    View root = inflater.inflate(R.layout.layout_4g_data_plan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before any lookup,
      // so a failing bind still leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May also be used on a root that was inflated elsewhere from layout_4g_data_plan; it only reads
   * the tree and changes nothing in it.
   */
  @NonNull
  public static Layout4gDataPlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its id can be reported.
    int id;
    // Leaving the labeled block early is the only failure path. The return inside it is the only
    // success path, and id is overwritten before each lookup so that it names the one that failed.
    missingId: {
      id = R.id.discount_data;
      // The declared type drives an unchecked cast, so an id bound to a view of another class
      // throws ClassCastException at this assignment instead of reaching the missing-view message.
      TextView discountData = ViewBindings.findChildViewById(rootView, id);
      if (discountData == null) {
        break missingId;
      }

      id = R.id.discount_data_cloud;
      TextView discountDataCloud = ViewBindings.findChildViewById(rootView, id);
      if (discountDataCloud == null) {
        break missingId;
      }

      id = R.id.iv_base_check1;
      SwitchButton ivBaseCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_data_check;
      ImageView ivDataCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCheck == null) {
        break missingId;
      }

      id = R.id.iv_data_cloud_check;
      ImageView ivDataCloudCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCloudCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_11;
      ImageView ivItem11 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem11 == null) {
        break missingId;
      }

      id = R.id.iv_item_22;
      ImageView ivItem22 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem22 == null) {
        break missingId;
      }

      id = R.id.iv_item_33;
      ImageView ivItem33 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem33 == null) {
        break missingId;
      }

      id = R.id.iv_item_44;
      ImageView ivItem44 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem44 == null) {
        break missingId;
      }

      id = R.id.iv_item_55;
      ImageView ivItem55 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem55 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first failure is reported. If layout_4g_item_3
      // and tv_item_55 were both absent, the message would name layout_4g_item_3, and tv_item_55
      // would surface only after that one is restored.
      id = R.id.layout_4g_item_2;
      ConstraintLayout layout4gItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem2 == null) {
        break missingId;
      }

      id = R.id.layout_4g_item_3;
      ConstraintLayout layout4gItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem3 == null) {
        break missingId;
      }

      id = R.id.layout_4g_item_4;
      ConstraintLayout layout4gItem4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem4 == null) {
        break missingId;
      }

      id = R.id.layout_4g_item_5;
      ConstraintLayout layout4gItem5 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem5 == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud1;
      ConstraintLayout layoutBasicCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud1 == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_data_cloud;
      ConstraintLayout layoutDataCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataCloud == null) {
        break missingId;
      }

      // Runs after seventeen lookups, so a root of the wrong class shows up as ClassCastException
      // only if all of them succeeded; otherwise the missing-id error comes first.
      NestedScrollView layoutDataPlan = (NestedScrollView) rootView;

      id = R.id.layoutSelectPackage;
      LinearLayout layoutSelectPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPackage == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv4GTitle;
      TextView tv4GTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv4GTitle == null) {
        break missingId;
      }

      // This id and tv_base_title are also looked up by the data-info binding. They resolve
      // separately in each tree, so each binding holds its own TextView.
      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_tips1;
      TextView tvBaseTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips1 == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_cloud_des;
      TextView tvDataCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_data_cloud_price;
      TextView tvDataCloudPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudPrice == null) {
        break missingId;
      }

      id = R.id.tv_data_cloud_title;
      TextView tvDataCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_des;
      TextView tvDataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDes == null) {
        break missingId;
      }

      id = R.id.tv_data_price;
      TextView tvDataPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPrice == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_11;
      TextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item_22;
      TextView tvItem22 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem22 == null) {
        break missingId;
      }

      id = R.id.tv_item_33;
      TextView tvItem33 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem33 == null) {
        break missingId;
      }

      id = R.id.tv_item_44;
      TextView tvItem44 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem44 == null) {
        break missingId;
      }

      id = R.id.tv_item_55;
      TextView tvItem55 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem55 == null) {
        break missingId;
      }

      // The root appears as both the first and the nineteenth argument; the first is cast again,
      // and the nineteenth is the layoutDataPlan cast made above.
      return new Layout4gDataPlanBinding((NestedScrollView) rootView, discountData,
          discountDataCloud, ivBaseCheck1, ivDataCheck, ivDataCloudCheck, ivItem11, ivItem22,
          ivItem33, ivItem44, ivItem55, layout4gItem2, layout4gItem3, layout4gItem4, layout4gItem5,
          layoutBasicCloud1, layoutData, layoutDataCloud, layoutDataPlan, layoutSelectPackage,
          line1, tv4GTitle, tvBaseDes, tvBaseTips1, tvBaseTitle, tvDataCloudDes, tvDataCloudPrice,
          tvDataCloudTitle, tvDataDes, tvDataPrice, tvDataTitle, tvItem11, tvItem22, tvItem33,
          tvItem44, tvItem55);
    }
    // Turns the failed id into its full resource name, such as one ending in id/line1 for the
    // line1 lookup, so the message shows which view is missing without a reverse lookup of the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
