/*
 * Binds R.layout.activity_select_device, whose root is a RelativeLayout, to seven views: a
 * RecyclerView, a nested action bar binding, a subscribe LinearLayout with its TextView button, a
 * layout_empty view and two further TextViews. inflate builds the tree and hands the root to bind.
 * bind resolves the ids one after another and returns a fully populated holder or throws.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * Typed as plain View, so callers get only View methods such as visibility changes, whatever
   * subclass the layout actually uses there.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding built from the tool_bar view, so the action bar's children are reached through
   * it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNoSet;

  @NonNull
  public final TextView tvServiceDevice;

  private ActivitySelectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull View layoutEmpty,
      @NonNull LinearLayout layoutSubscribe, @NonNull RecyclerView recyclerView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvNoSet,
      @NonNull TextView tvServiceDevice) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.layoutEmpty = layoutEmpty;
    this.layoutSubscribe = layoutSubscribe;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvNoSet = tvNoSet;
    this.tvServiceDevice = tvServiceDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent still supplies layout params; passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null one ends the block with id still naming it.
    // For example, if btn_subscribe and layout_empty are found but layout_subscribe is not, the
    // remaining four ids are never searched.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_subscribe;
      LinearLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      // The id here is recyclerView in camel case, while the report list layout uses
      // recycler_view; the field names match but the ids differ, so each layout must keep its own
      // spelling.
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
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_no_set;
      TextView tvNoSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSet == null) {
        break missingId;
      }

      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      // Unlike the other screens, this root is cast to RelativeLayout, matching getRoot's return
      // type; a LinearLayout root would throw ClassCastException here.
      return new ActivitySelectDeviceBinding((RelativeLayout) rootView, btnSubscribe, layoutEmpty,
          layoutSubscribe, recyclerView, binding_toolBar, tvNoSet, tvServiceDevice);
    }
    // This line is reached only by a break, and getResourceName turns the failing int id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
