/*
 * Turns the activity_pir_set layout into a typed holder of its views: inflate builds the tree and
 * passes the root to bind. bind looks up each required child by id and either returns a binding or
 * throws, naming the first id it cannot find. The root must be a NestedScrollView, because bind
 * casts it to that type and stores it both as the value of getRoot and as layoutActivityParent.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

public final class ActivityPirSetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching by id,
   * so it can never be the id reported as missing.
   */
  @NonNull
  public final NestedScrollView layoutActivityParent;

  @NonNull
  public final RecyclerView rvFront;

  @NonNull
  public final RecyclerView rvSide;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityPirSetBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView layoutActivityParent, @NonNull RecyclerView rvFront,
      @NonNull RecyclerView rvSide, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.layoutActivityParent = layoutActivityParent;
    this.rvFront = rvFront;
    this.rvSide = rvSide;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPirSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPirSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only lends layout parameters; attaching
    // happens next when requested, which means attachToParent true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_pir_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPirSetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      NestedScrollView layoutActivityParent = (NestedScrollView) rootView;

      id = R.id.rv_front;
      RecyclerView rvFront = ViewBindings.findChildViewById(rootView, id);
      if (rvFront == null) {
        break missingId;
      }

      id = R.id.rv_side;
      RecyclerView rvSide = ViewBindings.findChildViewById(rootView, id);
      if (rvSide == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind repeats this lookup pattern inside the found toolbar view and throws on
      // its own for any id missing there, so a successful return also guarantees the action bar's
      // children.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new ActivityPirSetBinding((NestedScrollView) rootView, layoutActivityParent, rvFront,
          rvSide, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
