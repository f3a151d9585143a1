/*
 * Binds the item_home_device layout, exposing a RelativeLayout root and ten required descendants:
 * five TextViews, a nested RelativeLayout pair, a CardView, an ImageView and a LinearLayout.
 * inflate builds the tree and forwards its root to bind, which resolves the ten IDs in a fixed
 * order and builds the binding only when all are found. The fields are final and assigned once, so
 * they keep pointing at the same views for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemHomeDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bgFogNvr;

  @NonNull
  public final TextView bgFogSmall;

  /**
   * A required child RelativeLayout, separate from the root returned by getRoot, because the
   * lookup searches only below the root.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final RelativeLayout layoutNvrExpand;

  /**
   * Despite the layout-style name, these two are TextViews; bind casts them to TextView, so the
   * layout must declare them as TextView or a subclass.
   */
  @NonNull
  public final TextView layoutNvrExpandCard1;

  @NonNull
  public final TextView layoutNvrExpandCard2;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemHomeDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgFogNvr,
      @NonNull TextView bgFogSmall, @NonNull RelativeLayout content, @NonNull CardView cvMain,
      @NonNull ImageView ivCategory, @NonNull LinearLayout layoutCategory,
      @NonNull RelativeLayout layoutNvrExpand, @NonNull TextView layoutNvrExpandCard1,
      @NonNull TextView layoutNvrExpandCard2, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.bgFogNvr = bgFogNvr;
    this.bgFogSmall = bgFogSmall;
    this.content = content;
    this.cvMain = cvMain;
    this.ivCategory = ivCategory;
    this.layoutCategory = layoutCategory;
    this.layoutNvrExpand = layoutNvrExpand;
    this.layoutNvrExpandCard1 = layoutNvrExpandCard1;
    this.layoutNvrExpandCard2 = layoutNvrExpandCard2;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order follows the field order; when several IDs are missing, the first in this
      // sequence is reported, so bgFogNvr is named before tvCategory.
      id = R.id.bgFogNvr;
      TextView bgFogNvr = ViewBindings.findChildViewById(rootView, id);
      if (bgFogNvr == null) {
        break missingId;
      }

      id = R.id.bgFogSmall;
      TextView bgFogSmall = ViewBindings.findChildViewById(rootView, id);
      if (bgFogSmall == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutNvrExpand;
      RelativeLayout layoutNvrExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrExpand == null) {
        break missingId;
      }

      id = R.id.layoutNvrExpandCard1;
      TextView layoutNvrExpandCard1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrExpandCard1 == null) {
        break missingId;
      }

      id = R.id.layoutNvrExpandCard2;
      TextView layoutNvrExpandCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrExpandCard2 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new ItemHomeDeviceBinding((RelativeLayout) rootView, bgFogNvr, bgFogSmall, content,
          cvMain, ivCategory, layoutCategory, layoutNvrExpand, layoutNvrExpandCard1,
          layoutNvrExpandCard2, tvCategory);
    }
    // id still holds the value of the failed lookup, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
