/*
 * Binds the pop_com_list_arenti layout, a LinearLayout root holding a RecyclerView, to typed
 * fields. inflate inflates without attaching and passes the root to bind. bind takes the root
 * itself as linearlayoutPopup and looks up only the RecyclerView by ID, throwing a
 * NullPointerException naming that ID if it is absent.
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

public final class PopComListArentiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root.
   */
  @NonNull
  public final LinearLayout linearlayoutPopup;

  @NonNull
  public final RecyclerView recyclerView;

  private PopComListArentiBinding(@NonNull LinearLayout rootView,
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
  public static PopComListArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComListArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_com_list_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComListArentiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast instead of a lookup, because findChildViewById searches only
      // the root's descendants and would not return the root itself; id is not set for this step.
      LinearLayout linearlayoutPopup = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and linearlayoutPopup end up as the same view object.
      return new PopComListArentiBinding((LinearLayout) rootView, linearlayoutPopup, recyclerView);
    }
    // Since only recyclerView is looked up, any missing-ID message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
