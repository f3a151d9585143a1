/*
 * Holds the views of the item_fast_instruction layout, whose root is a CardView containing an
 * image, a RelativeLayout and two text views. The inflate methods build the view tree and pass it
 * to bind. bind fetches the four children by id in a fixed order and returns the holder only when
 * all are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemFastInstructionBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPdfLow;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final TextView tvFastGuideBottom;

  @NonNull
  public final TextView tvFastGuideTop;

  private ItemFastInstructionBinding(@NonNull CardView rootView, @NonNull ImageView ivPdfLow,
      @NonNull RelativeLayout layoutGuide, @NonNull TextView tvFastGuideBottom,
      @NonNull TextView tvFastGuideTop) {
    this.rootView = rootView;
    this.ivPdfLow = ivPdfLow;
    this.layoutGuide = layoutGuide;
    this.tvFastGuideBottom = tvFastGuideBottom;
    this.tvFastGuideTop = tvFastGuideTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the CardView root; had the
    // parent been attached here, inflate would return the parent and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.item_fast_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastInstructionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go iv_pdf_low, layout_guide, tv_fast_guide_bottom, tv_fast_guide_top. A break
    // carries the id of whichever is missing out of the block, and the later views are not
    // searched.
    missingId: {
      id = R.id.iv_pdf_low;
      ImageView ivPdfLow = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfLow == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.tv_fast_guide_bottom;
      TextView tvFastGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFastGuideBottom == null) {
        break missingId;
      }

      id = R.id.tv_fast_guide_top;
      TextView tvFastGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFastGuideTop == null) {
        break missingId;
      }

      // The cast to CardView holds only when the layout's root is a CardView.
      return new ItemFastInstructionBinding((CardView) rootView, ivPdfLow, layoutGuide,
          tvFastGuideBottom, tvFastGuideTop);
    }
    // Every break lands here with id naming the missing view, which is resolved to its resource
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
