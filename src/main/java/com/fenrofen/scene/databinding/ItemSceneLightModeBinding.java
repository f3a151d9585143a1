/*
 * Binds the item_scene_light_mode layout, a LinearLayout root holding an ok TextView and a
 * RecyclerView, so callers can use both views without any lookups of their own. Inflating and
 * binding an existing view both pass through bind, which checks both ids and throws if either view
 * is absent.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneLightModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemSceneLightModeBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ok = ok;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneLightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added if asked, so root is always the
    // LinearLayout; parent only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_light_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneLightModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ok is looked up before recyclerView. When both are absent, the exception names ok, because
    // the first failure stops the search.
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemSceneLightModeBinding((LinearLayout) rootView, ok, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
