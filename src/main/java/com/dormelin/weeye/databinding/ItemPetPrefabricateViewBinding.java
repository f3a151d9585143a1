/*
 * Holds the views of one item_pet_prefabricate_view row: a ConstraintLayout root and five required
 * children. Inflation and binding run in one direction, from inflate through bind to the private
 * constructor. bind checks the children one at a time and stops at the first gap, reporting it by
 * resource name. Once built, the fields never change, so holders can cache this object per row.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemPetPrefabricateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIndexBg;

  @NonNull
  public final ImageView ivPreset;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final TextView tvOrder;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemPetPrefabricateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIndexBg, @NonNull ImageView ivPreset,
      @NonNull RelativeLayout rlSelected, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIndexBg = ivIndexBg;
    this.ivPreset = ivPreset;
    this.rlSelected = rlSelected;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetPrefabricateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent, so any layout_ attributes on the root that need a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetPrefabricateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // view is always this layout's root.
    View root = inflater.inflate(R.layout.item_pet_prefabricate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetPrefabricateViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // If, say, iv_delete, iv_index_bg and iv_preset exist but rl_selected does not, the break
    // leaves id as R.id.rl_selected and tv_order is never looked up.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_index_bg;
      ImageView ivIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexBg == null) {
        break missingId;
      }

      id = R.id.iv_preset;
      ImageView ivPreset = ViewBindings.findChildViewById(rootView, id);
      if (ivPreset == null) {
        break missingId;
      }

      id = R.id.rl_selected;
      // A view found under this id but of another class makes the generic lookup's result fail the
      // assignment with ClassCastException rather than return null.
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new ItemPetPrefabricateViewBinding((ConstraintLayout) rootView, ivDelete, ivIndexBg,
          ivPreset, rlSelected, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
