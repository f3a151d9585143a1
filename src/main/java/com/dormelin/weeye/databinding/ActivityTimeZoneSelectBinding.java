/*
 * Binds the time-zone selection layout to typed references: a search EditText, a RecyclerView and
 * the included tool_bar, which gets its own binding. Callers can use inflate, which inflates the
 * layout and passes the root to bind. They can also call bind directly on a root that is already
 * inflated. bind resolves each child by ID and stops at the first one that is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityTimeZoneSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRegionSearch;

  @NonNull
  public final RecyclerView recyclerRegion;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityTimeZoneSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRegionSearch, @NonNull RecyclerView recyclerRegion,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.etRegionSearch = etRegionSearch;
    this.recyclerRegion = recyclerRegion;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so that layout params can be computed; attaching happens by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_zone_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id names the view that was not
      // found.
      id = R.id.et_region_search;
      EditText etRegionSearch = ViewBindings.findChildViewById(rootView, id);
      if (etRegionSearch == null) {
        break missingId;
      }

      id = R.id.recycler_region;
      RecyclerView recyclerRegion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRegion == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // tool_bar is an included layout, so its view is wrapped in its own binding rather than
      // stored as a plain View.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityTimeZoneSelectBinding((ConstraintLayout) rootView, etRegionSearch,
          recyclerRegion, binding_toolBar);
    }
    // Example: if recycler_region is absent, id still holds R.id.recycler_region and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
