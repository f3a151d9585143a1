/*
 * Binds the activity_wifi_setting layout, whose LinearLayout root holds two LinearLayouts and an
 * included tool_bar. inflate builds the tree and passes it to bind, which looks up ll_wifi_name,
 * ll_wifi_set and tool_bar in that order. bind wraps the tool_bar view in ActivityActionbarBinding
 * and passes all three to the private constructor. A missing view ends the lookups with a
 * NullPointerException that names its id.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

public final class ActivityWifiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWifiName;

  @NonNull
  public final LinearLayout llWifiSet;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityWifiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWifiName, @NonNull LinearLayout llWifiSet,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.llWifiName = llWifiName;
    this.llWifiSet = llWifiSet;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves the failing id in place. For example,
    // if only ll_wifi_name exists, the exception names ll_wifi_set.
    missingId: {
      id = R.id.ll_wifi_name;
      LinearLayout llWifiName = ViewBindings.findChildViewById(rootView, id);
      if (llWifiName == null) {
        break missingId;
      }

      id = R.id.ll_wifi_set;
      LinearLayout llWifiSet = ViewBindings.findChildViewById(rootView, id);
      if (llWifiSet == null) {
        break missingId;
      }

      // The include is fetched as a generic View and then bound, so callers reach its inner views
      // through toolBar.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The cast requires the layout's top view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityWifiSettingBinding((LinearLayout) rootView, llWifiName, llWifiSet,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
