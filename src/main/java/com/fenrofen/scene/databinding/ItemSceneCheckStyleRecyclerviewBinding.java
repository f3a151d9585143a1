/*
 * Wraps the item_scene_check_style_recyclerview layout, whose root is itself a RecyclerView. The
 * binding therefore holds that one view twice, as the private root and as the public recyclerView
 * field. bind looks up no children; it only rejects null and casts.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.scene.R;

public final class ItemSceneCheckStyleRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemSceneCheckStyleRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneCheckStyleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneCheckStyleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scene_check_style_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneCheckStyleRecyclerviewBinding bind(@NonNull View rootView) {
    // A null argument is reported as a NullPointerException with the message "rootView" before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemSceneCheckStyleRecyclerviewBinding((RecyclerView) rootView, recyclerView);
  }
}
