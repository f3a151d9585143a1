/*
 * Binds a layout rooted in a RelativeLayout to three non-null fields: a LinearLayout, a
 * RecyclerView and the nested binding of the toolbar. inflate builds the view and hands it to
 * bind. bind looks up each child in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetFeedTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityPetFeedTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView timeRecyclerView,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.timeRecyclerView = timeRecyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_feed_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.time_recyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      // The toolbar view is wrapped by ActivityActionbarBinding.bind, so callers reach its
      // children through the toolBar field.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The cast needs rootView to be a RelativeLayout. A view of another class throws a
      // ClassCastException even after all three lookups succeed.
      return new ActivityPetFeedTimeBinding((RelativeLayout) rootView, emptyView, timeRecyclerView,
          binding_toolBar);
    }
    // id holds the resource of the lookup that broke out, for example R.id.time_recyclerView when
    // that list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
