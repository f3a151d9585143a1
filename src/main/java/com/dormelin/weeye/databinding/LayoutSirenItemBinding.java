/*
 * Binds the layout_siren_item layout to typed fields for its root and three child views. inflate
 * inflates the resource and passes the root to bind, which looks up the children by ID in a fixed
 * order and builds the binding only if all three are found. The first missing ID stops the lookup
 * and is reported by resource name in a NullPointerException. bind casts the root to
 * RelativeLayout, so the root of any view given to it must be of that type.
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

import com.dormelin.weeye.R;

public final class LayoutSirenItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSirenTime;

  @NonNull
  public final TextView tvPlayControl;

  @NonNull
  public final TextView tvSirenTime;

  private LayoutSirenItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSirenTime, @NonNull TextView tvPlayControl,
      @NonNull TextView tvSirenTime) {
    this.rootView = rootView;
    this.rlSirenTime = rlSirenTime;
    this.tvPlayControl = tvPlayControl;
    this.tvSirenTime = tvSirenTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSirenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSirenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout params from it, but attaching is always
    // deferred to the addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_siren_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSirenItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so the failure path after the block reports the
    // one that was missing.
    int id;
    // A break from this labeled block skips straight to the throw; only reaching the return inside
    // it avoids the exception.
    missingId: {
      id = R.id.rl_siren_time;
      RelativeLayout rlSirenTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSirenTime == null) {
        break missingId;
      }

      id = R.id.tv_play_control;
      TextView tvPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayControl == null) {
        break missingId;
      }

      id = R.id.tv_siren_time;
      TextView tvSirenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSirenTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new LayoutSirenItemBinding((RelativeLayout) rootView, rlSirenTime, tvPlayControl,
          tvSirenTime);
    }
    // getResourceName turns the int ID into a readable name, for example a missing tv_play_control
    // gives a message ending in "id/tv_play_control".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
