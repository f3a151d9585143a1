/*
 * Binds a layout that has no id-based children: its RelativeLayout root is exposed both through
 * getRoot and as clRoot, so bind only checks and casts the view it is given.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemPairPlayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clRoot;

  private ItemPairPlayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pair_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairPlayViewBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at run time; without this check the casts
    // would pass null through and yield a binding with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clRoot is the root itself, so the two fields always refer to one object.
    RelativeLayout clRoot = (RelativeLayout) rootView;

    return new ItemPairPlayViewBinding((RelativeLayout) rootView, clRoot);
  }
}
