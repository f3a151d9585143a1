/*
 * Binds the include_delete_bottom layout, whose root RelativeLayout is exposed twice: through
 * getRoot and as rlBottom. inflate builds the view detached and hands it to bind. bind looks up
 * tvDelete and then vDelete by id and throws with the resource name of the first one absent.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.R;

public final class IncludeDeleteBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vDelete;

  private IncludeDeleteBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvDelete, @NonNull View vDelete) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tvDelete = tvDelete;
    this.vDelete = vDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeleteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeleteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_delete_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeleteBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here: rlBottom is the same object as the root, taken by cast, so it can
      // never be missing. A root of another type throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_delete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      return new IncludeDeleteBottomBinding((RelativeLayout) rootView, rlBottom, tvDelete, vDelete);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
