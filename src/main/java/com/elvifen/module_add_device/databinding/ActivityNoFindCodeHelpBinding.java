/*
 * Gives typed access to the views of the no_find_code_help layout: an included tool bar and three
 * TextViews. The inflate overloads inflate the layout and pass its root to bind; bind can also be
 * called on a root that is already inflated. bind checks the four IDs in order and returns a
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityNoFindCodeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included tool bar layout, not the bare view, so its children are reachable
   * through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvNext;

  private ActivityNoFindCodeHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoFindCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout's root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoFindCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater; true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_no_find_code_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoFindCodeHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The tool bar is checked first, and its nested bind can throw for the included layout's own
      // views before any TextView here is looked up.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; binding a view of another type throws
      // ClassCastException.
      return new ActivityNoFindCodeHelpBinding((ConstraintLayout) rootView, binding_toolBar,
          tvContent, tvContent2, tvNext);
    }
    // id still holds the lookup that broke out of the block, and is turned into a package:id/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
