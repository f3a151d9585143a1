/*
 * Gives typed access to the views of activity_add_series_type_by_server, whose root is a
 * RelativeLayout. The inflate overloads hand the inflated root to bind, which looks up four ids in
 * order and wraps tool_bar in an ActivityActionbarBinding. bind throws on the first id it cannot
 * find.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

/**
 * Only bind can create an instance, since the constructor is private, so all four public fields
 * are non-null.
 */
public final class ActivityAddSeriesTypeByServerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewKind;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RelativeLayout rlOpenBt;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityAddSeriesTypeByServerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewKind, @NonNull RecyclerView recyclerViewProduct,
      @NonNull RelativeLayout rlOpenBt, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.recyclerViewKind = recyclerViewKind;
    this.recyclerViewProduct = recyclerViewProduct;
    this.rlOpenBt = rlOpenBt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSeriesTypeByServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false produce a detached root whose layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSeriesTypeByServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_series_type_by_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSeriesTypeByServerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks to the error path; the block ends in a return, so falling through it
    // means a view was missing.
    missingId: {
      id = R.id.recyclerView_kind;
      RecyclerView recyclerViewKind = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKind == null) {
        break missingId;
      }

      id = R.id.recyclerView_product;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.rl_open_bt;
      RelativeLayout rlOpenBt = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenBt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View and then wrapped, so the toolbar's inner views are checked by
      // ActivityActionbarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAddSeriesTypeByServerBinding((RelativeLayout) rootView, recyclerViewKind,
          recyclerViewProduct, rlOpenBt, binding_toolBar);
    }
    // id names the first missing view. For example, without rl_open_bt the error reports
    // R.id.rl_open_bt and tool_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
