/*
 * Binds the item_play_c layout, whose RelativeLayout root holds one required TextView,
 * tvPlayControl. inflate builds the tree and defers to bind. bind finds the child by id and either
 * returns the wrapper or throws naming the missing id.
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

public final class ItemPlayCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlayControl;

  private ItemPlayCBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPlayControl) {
    this.rootView = rootView;
    this.tvPlayControl = tvPlayControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayCBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_play_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayCBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_play_control;
      // Searches the root's descendants for tv_play_control; null means the layout lacks it and
      // triggers the throw below.
      TextView tvPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayControl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemPlayCBinding((RelativeLayout) rootView, tvPlayControl);
    }
    // id can only hold R.id.tv_play_control here, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
