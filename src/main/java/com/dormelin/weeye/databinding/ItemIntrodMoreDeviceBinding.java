/*
 * Holds typed references to the item_introd_more_device layout: a LinearLayout root with an
 * ImageView, a RecyclerView and three TextViews. inflate builds the view tree and passes its root
 * to bind. bind resolves each child by id in a fixed order and constructs the binding only when
 * all five are present; otherwise it throws with the resource name of the first missing id.
 * Callers reach the views through the public final fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemIntrodMoreDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconQuestionMark;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager, so callers
   * must do that before items show.
   */
  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView tvBindCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoAdd;

  private ItemIntrodMoreDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconQuestionMark, @NonNull RecyclerView recyclerItem,
      @NonNull TextView tvBindCount, @NonNull TextView tvDate, @NonNull TextView tvGoAdd) {
    this.rootView = rootView;
    this.iconQuestionMark = iconQuestionMark;
    this.recyclerItem = recyclerItem;
    this.tvBindCount = tvBindCount;
    this.tvDate = tvDate;
    this.tvGoAdd = tvGoAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntrodMoreDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root, but the tree is added to it only when
   * attachToParent is true; a null parent with true throws NullPointerException at addView.
   */
  @NonNull
  public static ItemIntrodMoreDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_introd_more_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Lookup order is icon_question_mark, recycler_item, tv_bind_count, tv_date, tv_go_add; the
   * block is left at the first failure.
   */
  @NonNull
  public static ItemIntrodMoreDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon_question_mark;
      ImageView iconQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestionMark == null) {
        break missingId;
      }

      // If recycler_item is missing, the message names it even when later TextViews are also
      // absent.
      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.tv_bind_count;
      TextView tvBindCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_go_add;
      TextView tvGoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAdd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // every lookup has passed.
      return new ItemIntrodMoreDeviceBinding((LinearLayout) rootView, iconQuestionMark,
          recyclerItem, tvBindCount, tvDate, tvGoAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
