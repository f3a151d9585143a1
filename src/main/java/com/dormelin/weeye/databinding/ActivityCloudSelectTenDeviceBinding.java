/*
 * Binds the activity_cloud_select_ten_device layout: a RelativeLayout root with six required
 * children, namely two text views, a plain view, a RelativeLayout, a RecyclerView and a nested
 * tool bar binding. inflate builds the view tree and delegates to bind, which checks the ids in
 * field order and returns a fully populated instance or throws with the name of the first missing
 * id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityCloudSelectTenDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final RelativeLayout layoutSubscribe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvServiceDevice;

  /**
   * Private, so every instance comes from bind after all six views were found; fields are final
   * and set once here.
   */
  private ActivityCloudSelectTenDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull View layoutEmpty,
      @NonNull RelativeLayout layoutSubscribe, @NonNull RecyclerView recyclerView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvServiceDevice) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.layoutEmpty = layoutEmpty;
    this.layoutSubscribe = layoutSubscribe;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvServiceDevice = tvServiceDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSelectTenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSelectTenDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the inflater returns the root itself,
    // which is attached by hand only when asked.
    View root = inflater.inflate(R.layout.activity_cloud_select_ten_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSelectTenDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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
      RelativeLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View and converted by ActivityActionbarBinding.bind; only that
      // binding is stored in toolBar.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new ActivityCloudSelectTenDeviceBinding((RelativeLayout) rootView, btnSubscribe,
          layoutEmpty, layoutSubscribe, recyclerView, binding_toolBar, tvServiceDevice);
    }
    // Example: if every view up to recyclerView is found but tool_bar is not, id holds
    // R.id.tool_bar and tv_service_device is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
