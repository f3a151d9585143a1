/*
 * Binds the activity_choose_net_mode layout, a RelativeLayout root whose only bound child is the
 * tool_bar view, exposed as a nested ActivityActionbarBinding. inflate builds the tree and can add
 * it to a parent. bind finds the tool_bar view, wraps it and builds the instance, or throws a
 * NullPointerException naming tool_bar when it is absent.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityChooseNetModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityChooseNetModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseNetModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseNetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated root rather than the parent. A true
    // attachToParent then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_net_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseNetModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and only the returned binding is
      // kept.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityChooseNetModeBinding((RelativeLayout) rootView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
