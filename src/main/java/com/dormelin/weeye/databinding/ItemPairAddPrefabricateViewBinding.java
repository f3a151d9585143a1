/*
 * Binds a small layout with a ConstraintLayout root and one required RelativeLayout child,
 * rl_add_preset. inflate builds the view and delegates to bind, which throws a
 * NullPointerException naming rl_add_preset when that child is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemPairAddPrefabricateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAddPreset;

  private ItemPairAddPrefabricateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAddPreset) {
    this.rootView = rootView;
    this.rlAddPreset = rlAddPreset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairAddPrefabricateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairAddPrefabricateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, addView attaches the root
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pair_add_prefabricate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairAddPrefabricateViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, id is always R.id.rl_add_preset when the error path runs.
      id = R.id.rl_add_preset;
      RelativeLayout rlAddPreset = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPreset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemPairAddPrefabricateViewBinding((ConstraintLayout) rootView, rlAddPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
