/*
 * Binds the activity_view_iot layout: a LinearLayout root holding an included title bar and three
 * TextViews. inflate always builds the view detached and then hands it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one absent. That id is turned into its
 * resource name for the exception message, so a layout change that drops a view fails when binding
 * rather than later.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.R;

public final class ActivityViewIotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityActionbarBinding titleBar;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvIot;

  @NonNull
  public final TextView tvIotUrl;

  private ActivityViewIotBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityActionbarBinding titleBar,
      @NonNull TextView tvCloud,
      @NonNull TextView tvIot,
      @NonNull TextView tvIotUrl) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCloud = tvCloud;
    this.tvIot = tvIot;
    this.tvIotUrl = tvIotUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_iot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewIotBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that was
    // not found. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its view is wrapped in its own binding rather than
      // stored as a bare View.
      ActivityActionbarBinding binding_titleBar = ActivityActionbarBinding.bind(titleBar);

      id = R.id.tv_cloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_iot;
      TextView tvIot = ViewBindings.findChildViewById(rootView, id);
      if (tvIot == null) {
        break missingId;
      }

      id = R.id.tv_iot_url;
      TextView tvIotUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvIotUrl == null) {
        break missingId;
      }

      return new ActivityViewIotBinding((LinearLayout) rootView, binding_titleBar, tvCloud, tvIot, tvIotUrl);
    }
    // Runs only after a break. getResourceName turns the last id tried into a readable name; for
    // example, it gives the entry for tv_iot when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
