/*
 * Gives typed access to the views of the layout_4g_data_info layout, whose top view is a
 * NestedScrollView. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an already inflated root straight to bind. bind looks up 22 child views by id in a fixed
 * order and then builds the object through the private constructor. No object is ever built with a
 * missing view; the first id not found ends the lookup with a NullPointerException naming that id.
 * After construction the fields are only read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class Layout4gDataInfoBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot; the same object is also exposed as
   * layoutDataCard.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and set only by the constructor. bind calls the constructor
   * only after all lookups have succeeded, so these fields are never null.
   */
  @NonNull
  public final SwitchButton ivBaseCheck2;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivToMyService;

  @NonNull
  public final LinearLayout layout4gOld;

  @NonNull
  public final LinearLayout layout4gOldCurrent;

  @NonNull
  public final ConstraintLayout layoutBasicCloud2;

  @NonNull
  public final LinearLayout layoutCard;

  /**
   * Not found by lookup: it is the root itself, cast in bind, so it is the same object as
   * rootView.
   */
  @NonNull
  public final NestedScrollView layoutDataCard;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout llNoUseTrafficDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTips2;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvResidualData;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTotalData;

  @NonNull
  public final TextView tvTrafficDate;

  @NonNull
  public final TextView tvUsedData;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. Argument
   * order must match the call at the end of bind, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private Layout4gDataInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchButton ivBaseCheck2, @NonNull ImageView ivCopy, @NonNull ImageView ivExpand,
      @NonNull ImageView ivToMyService, @NonNull LinearLayout layout4gOld,
      @NonNull LinearLayout layout4gOldCurrent, @NonNull ConstraintLayout layoutBasicCloud2,
      @NonNull LinearLayout layoutCard, @NonNull NestedScrollView layoutDataCard,
      @NonNull LinearLayout layoutTips, @NonNull LinearLayout llNoUseTrafficDetail,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBaseDes, @NonNull TextView tvBaseTips2,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvCardNum, @NonNull TextView tvCloudTitle,
      @NonNull TextView tvResidualData, @NonNull TextView tvServiceDate,
      @NonNull TextView tvServiceName, @NonNull TextView tvTotalData,
      @NonNull TextView tvTrafficDate, @NonNull TextView tvUsedData) {
    this.rootView = rootView;
    this.ivBaseCheck2 = ivBaseCheck2;
    this.ivCopy = ivCopy;
    this.ivExpand = ivExpand;
    this.ivToMyService = ivToMyService;
    this.layout4gOld = layout4gOld;
    this.layout4gOldCurrent = layout4gOldCurrent;
    this.layoutBasicCloud2 = layoutBasicCloud2;
    this.layoutCard = layoutCard;
    this.layoutDataCard = layoutDataCard;
    this.layoutTips = layoutTips;
    this.llNoUseTrafficDetail = llNoUseTrafficDetail;
    this.recyclerView = recyclerView;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTips2 = tvBaseTips2;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCardNum = tvCardNum;
    this.tvCloudTitle = tvCloudTitle;
    this.tvResidualData = tvResidualData;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceName = tvServiceName;
    this.tvTotalData = tvTotalData;
    this.tvTrafficDate = tvTrafficDate;
    this.tvUsedData = tvUsedData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to build LayoutParams from,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static Layout4gDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4gDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. Passing parent
    // still lets the inflater build LayoutParams for the root, and the returned view is the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_4g_data_info, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If bind then throws, the incomplete view stays in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, such as an include or an item already in the
   * hierarchy, not only views made by inflate.
   */
  @NonNull
  public static Layout4gDataInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its id can be reported.
    int id;
    // The block is left normally only by the return at its end. Reaching the code after the block
    // therefore means some lookup failed, and id still holds the id of that lookup.
    missingId: {
      id = R.id.iv_base_check2;
      // The view's type comes from the variable it is assigned to. A view with this id but of
      // another class fails with ClassCastException here, not with the missing-view message. If
      // several descendants share an id, the first one the search finds is bound.
      SwitchButton ivBaseCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivToMyService;
      ImageView ivToMyService = ViewBindings.findChildViewById(rootView, id);
      if (ivToMyService == null) {
        break missingId;
      }

      id = R.id.layout4gOld;
      LinearLayout layout4gOld = ViewBindings.findChildViewById(rootView, id);
      if (layout4gOld == null) {
        break missingId;
      }

      id = R.id.layout4gOldCurrent;
      LinearLayout layout4gOldCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layout4gOldCurrent == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud2;
      ConstraintLayout layoutBasicCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud2 == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, but only once the eight lookups
      // before it have succeeded; an earlier missing view is reported first.
      NestedScrollView layoutDataCard = (NestedScrollView) rootView;

      id = R.id.layoutTips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.ll_no_use_traffic_detail;
      LinearLayout llNoUseTrafficDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNoUseTrafficDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_tips2;
      TextView tvBaseTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips2 == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCloudTitle;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tvResidualData;
      TextView tvResidualData = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualData == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvTotalData;
      TextView tvTotalData = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalData == null) {
        break missingId;
      }

      id = R.id.tvTrafficDate;
      TextView tvTrafficDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDate == null) {
        break missingId;
      }

      id = R.id.tvUsedData;
      TextView tvUsedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedData == null) {
        break missingId;
      }

      // The root goes in twice: once cast again as rootView and once as the already cast
      // layoutDataCard.
      return new Layout4gDataInfoBinding((NestedScrollView) rootView, ivBaseCheck2, ivCopy,
          ivExpand, ivToMyService, layout4gOld, layout4gOldCurrent, layoutBasicCloud2, layoutCard,
          layoutDataCard, layoutTips, llNoUseTrafficDetail, recyclerView, tvBaseDes, tvBaseTips2,
          tvBaseTitle, tvCardNum, tvCloudTitle, tvResidualData, tvServiceDate, tvServiceName,
          tvTotalData, tvTrafficDate, tvUsedData);
    }
    // getResourceName returns the full form package:id/entry, so a missing iv_copy is reported
    // under a name ending in id/iv_copy rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
