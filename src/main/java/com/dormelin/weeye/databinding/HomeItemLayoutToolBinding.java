/*
 * Binds the device tool bar of home_item_layout_tool: four image views, the two LinearLayout
 * groups layoutSet and layoutTools, and the device-name text. The two-argument inflate attaches
 * the inflated views to the parent and binds the parent itself, so getRoot returns that parent
 * rather than a fresh view. bind checks the seven ids in field order, and the first absent one
 * stops construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutToolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iv4gTrafficManager;

  @NonNull
  public final ImageView ivHomeSetAll;

  @NonNull
  public final ImageView ivHomeSetMore;

  @NonNull
  public final ImageView ivPlayCloud;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutTools;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so instances come only from bind, which passes views already checked as non-null; the
   * fields are final and never change afterward.
   */
  private HomeItemLayoutToolBinding(@NonNull View rootView,
      @NonNull ImageView iv4gTrafficManager, @NonNull ImageView ivHomeSetAll,
      @NonNull ImageView ivHomeSetMore, @NonNull ImageView ivPlayCloud,
      @NonNull LinearLayout layoutSet, @NonNull LinearLayout layoutTools,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.iv4gTrafficManager = iv4gTrafficManager;
    this.ivHomeSetAll = ivHomeSetAll;
    this.ivHomeSetMore = ivHomeSetMore;
    this.ivPlayCloud = ivPlayCloud;
    this.layoutSet = layoutSet;
    this.layoutTools = layoutTools;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutToolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent with attachment, so the new views become children of parent, and bind
    // then searches parent's children for the ids.
    inflater.inflate(R.layout.home_item_layout_tool, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutToolBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup returns null, it is left pointing at
    // that id for the error message.
    int id;
    missingId: {
      id = R.id.iv_4g_traffic_manager;
      ImageView iv4gTrafficManager = ViewBindings.findChildViewById(rootView, id);
      if (iv4gTrafficManager == null) {
        break missingId;
      }

      id = R.id.ivHomeSetAll;
      ImageView ivHomeSetAll = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSetAll == null) {
        break missingId;
      }

      id = R.id.ivHomeSetMore;
      ImageView ivHomeSetMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSetMore == null) {
        break missingId;
      }

      id = R.id.ivPlayCloud;
      ImageView ivPlayCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCloud == null) {
        break missingId;
      }

      id = R.id.layoutSet;
      LinearLayout layoutSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      LinearLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new HomeItemLayoutToolBinding(rootView, iv4gTrafficManager, ivHomeSetAll,
          ivHomeSetMore, ivPlayCloud, layoutSet, layoutTools, tvDeviceName);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/tvDeviceName; if the earlier six are present but tvDeviceName is absent, that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
