/*
 * Binds the item_play_control layout: a RelativeLayout root with three required children, looked
 * up in a fixed order. inflate builds the view tree and calls bind. bind either returns a wrapper
 * whose fields are all non-null or throws naming the first missing id. tvPlayControl2 is a
 * PerfectTextView from an external library, and tvPlayDrawable is kept as a plain View.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.perfecttextviewlib.PerfectTextView;
import com.dormelin.weeye.R;

public final class ItemPlayControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlayControl;

  @NonNull
  public final PerfectTextView tvPlayControl2;

  /**
   * Typed as View, so the id matches whatever widget class the layout uses for it.
   */
  @NonNull
  public final View tvPlayDrawable;

  private ItemPlayControlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlayControl, @NonNull PerfectTextView tvPlayControl2,
      @NonNull View tvPlayDrawable) {
    this.rootView = rootView;
    this.tvPlayControl = tvPlayControl;
    this.tvPlayControl2 = tvPlayControl2;
    this.tvPlayDrawable = tvPlayDrawable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root; with attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayControlBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_play_control;
      TextView tvPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayControl == null) {
        break missingId;
      }

      // The PerfectTextView type is taken from the assignment; a view of another class under this
      // id throws ClassCastException instead of yielding null.
      id = R.id.tv_play_control2;
      PerfectTextView tvPlayControl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayControl2 == null) {
        break missingId;
      }

      id = R.id.tv_play_drawable;
      // Because the target type is View, this lookup can fail only when the id is absent, never on
      // type.
      View tvPlayDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDrawable == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw even after all three lookups
      // succeed.
      return new ItemPlayControlBinding((RelativeLayout) rootView, tvPlayControl, tvPlayControl2,
          tvPlayDrawable);
    }
    // For example, with tv_play_control present and tv_play_control2 absent, the message names
    // tv_play_control2 and tv_play_drawable is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
