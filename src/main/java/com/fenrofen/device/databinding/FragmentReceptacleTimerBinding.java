/*
 * Binds the fragment_receptacle_timer layout under a ConstraintLayout root. The root holds a
 * RecyclerView, a SwipeRefreshLayout, a tip TextView and the included rl_bottom, which is wrapped
 * as IncludeDeleteBottomBinding. bind checks recycler_view, rl_bottom, swipe_refresh_layout and
 * tip_view in that order, and binds the include as soon as it is found. The first absent id stops
 * the lookups with a NullPointerException, so a returned binding holds every view.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.IncludeDeleteBottomBinding;
import com.fenrofen.device.R;

public final class FragmentReceptacleTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as the include's own binding, so its inner views are reached through rlBottom rather than
   * as fields of this class.
   */
  @NonNull
  public final IncludeDeleteBottomBinding rlBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tipView;

  private FragmentReceptacleTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull IncludeDeleteBottomBinding rlBottom,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceptacleTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; a true flag calls parent.addView directly.
   */
  @NonNull
  public static FragmentReceptacleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's own ConstraintLayout root, which
    // the later cast relies on.
    View root = inflater.inflate(R.layout.fragment_receptacle_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceptacleTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the checks decides the message. For example, if recycler_view exists but
    // rl_bottom does not, the exception names rl_bottom and swipe_refresh_layout is never
    // searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped by IncludeDeleteBottomBinding.bind. That
      // call runs before swipe_refresh_layout and tip_view are looked up.
      id = R.id.rl_bottom;
      View rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }
      IncludeDeleteBottomBinding binding_rlBottom = IncludeDeleteBottomBinding.bind(rlBottom);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentReceptacleTimerBinding((ConstraintLayout) rootView, recyclerView,
          binding_rlBottom, swipeRefreshLayout, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
