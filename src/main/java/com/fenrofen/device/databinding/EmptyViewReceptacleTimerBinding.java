/*
 * Binds the empty_view_receptacle_timer layout, a RelativeLayout root with the btn_empty_view
 * Button and the tv_empty_view_tip TextView. inflate builds the tree and passes it to bind, which
 * looks up the two children in that order. A missing child ends in a NullPointerException naming
 * its id instead of a binding.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class EmptyViewReceptacleTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmptyView;

  @NonNull
  public final TextView tvEmptyViewTip;

  private EmptyViewReceptacleTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEmptyView, @NonNull TextView tvEmptyViewTip) {
    this.rootView = rootView;
    this.btnEmptyView = btnEmptyView;
    this.tvEmptyViewTip = tvEmptyViewTip;
  }

  /**
   * Narrows the return type of the ViewBinding interface to RelativeLayout, so callers can use the
   * root's layout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached.
   */
  @NonNull
  public static EmptyViewReceptacleTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, as addView is invoked on it directly.
   */
  @NonNull
  public static EmptyViewReceptacleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_receptacle_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewReceptacleTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The button is checked before the tip text, so if both are missing the exception names
    // btn_empty_view.
    missingId: {
      id = R.id.btn_empty_view;
      Button btnEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_empty_view_tip;
      TextView tvEmptyViewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyViewTip == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new EmptyViewReceptacleTimerBinding((RelativeLayout) rootView, btnEmptyView,
          tvEmptyViewTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
