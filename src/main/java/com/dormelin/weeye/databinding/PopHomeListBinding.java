/*
 * Binds the pop_home_list layout to typed fields for its LinearLayout root and three child views.
 * inflate inflates without attaching and passes the root to bind, which resolves
 * layoutHomeManager, recyclerView and tvName in that order. linearlayoutPopup is the root itself,
 * taken by cast between the first two lookups. The first missing child stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.MaxLimitRecyclerView;
import com.dormelin.weeye.R;

public final class PopHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHomeManager;

  /**
   * The same object as rootView, since bind takes it from the root.
   */
  @NonNull
  public final LinearLayout linearlayoutPopup;

  /**
   * Typed as MaxLimitRecyclerView, so the view with this ID must be that class.
   */
  @NonNull
  public final MaxLimitRecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  private PopHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHomeManager, @NonNull LinearLayout linearlayoutPopup,
      @NonNull MaxLimitRecyclerView recyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutHomeManager = layoutHomeManager;
    this.linearlayoutPopup = linearlayoutPopup;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; the root cast in between leaves it unchanged, so an
    // error can only name one of the three looked-up children.
    int id;
    missingId: {
      id = R.id.layoutHomeManager;
      LinearLayout layoutHomeManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeManager == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only below the root; this
      // step never breaks out.
      LinearLayout linearlayoutPopup = (LinearLayout) rootView;

      id = R.id.recyclerView;
      // The result is assigned to MaxLimitRecyclerView, so a view of another class under this ID
      // fails with ClassCastException instead of the missing-ID error.
      MaxLimitRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PopHomeListBinding((LinearLayout) rootView, layoutHomeManager, linearlayoutPopup,
          recyclerView, tvName);
    }
    // For example, if layoutHomeManager is found but recyclerView is not, id still holds
    // recyclerView's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
