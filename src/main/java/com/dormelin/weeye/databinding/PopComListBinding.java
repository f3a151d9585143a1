/*
 * Binds the pop_com_list layout, a LinearLayout root holding a RecyclerView, to typed fields.
 * inflate inflates without attaching and hands the root to bind. bind uses the root itself as
 * linearlayoutPopup and looks up only the RecyclerView, throwing a NullPointerException with the
 * resource name if it is missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class PopComListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind takes both from the root.
   */
  @NonNull
  public final LinearLayout linearlayoutPopup;

  @NonNull
  public final RecyclerView recyclerView;

  private PopComListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutPopup, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearlayoutPopup = linearlayoutPopup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopComListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the view below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_com_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root because findChildViewById does not match the root view itself;
      // this step cannot fail and does not update id.
      LinearLayout linearlayoutPopup = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearlayoutPopup.
      return new PopComListBinding((LinearLayout) rootView, linearlayoutPopup, recyclerView);
    }
    // Only recyclerView is looked up, so id always holds its ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
