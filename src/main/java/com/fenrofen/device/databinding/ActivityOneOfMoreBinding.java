/*
 * Wraps the inflated activity_one_of_more layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Either inflate method builds the layout and hands its
 * root to bind. bind finds each required child, wraps the tool_bar child in its own
 * ActivityActionbarBinding, and calls the private constructor only once every lookup has
 * succeeded. Callers then show getRoot(), and the fields stay fixed for the life of the object.
 */
package com.fenrofen.device.databinding;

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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

/**
 * Instances exist only through bind, so every field refers to a view found in the same tree.
 */
public final class ActivityOneOfMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutActivityParent;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceBottom;

  private ActivityOneOfMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutActivityParent, @NonNull LinearLayout layoutSensitivity,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvIntroduce, @NonNull TextView tvIntroduceBottom) {
    this.rootView = rootView;
    // layoutActivityParent is the root itself, so it and rootView refer to the same object.
    this.layoutActivityParent = layoutActivityParent;
    this.layoutSensitivity = layoutSensitivity;
    this.recyclerView = recyclerView;
    // toolBar is a nested binding over the tool_bar view, not the raw view.
    this.toolBar = toolBar;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceBottom = tvIntroduceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneOfMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneOfMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_one_of_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneOfMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutActivityParent = (LinearLayout) rootView;

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensitivity == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the found child is handed to the nested binding, which does its own lookups inside
      // that subtree.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_bottom;
      TextView tvIntroduceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceBottom == null) {
        break missingId;
      }

      return new ActivityOneOfMoreBinding((LinearLayout) rootView, layoutActivityParent,
          layoutSensitivity, recyclerView, binding_toolBar, tvIntroduce, tvIntroduceBottom);
    }
    // Reached only by a break, so id still holds the lookup that returned null. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
