/*
 * Binds the activity_device_assignment layout, which holds a MagicIndicator, a ViewPager, a
 * RecyclerView, a title TextView and the included tool bar. Inflation always ends in bind. bind
 * resolves each child once and fails fast if any is absent, so code holding the returned object
 * can rely on every field being non-null.
 */
package com.dormelin.weeye.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDeviceAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvFamilyTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDeviceAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvFamilyTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvFamilyTitle = tvFamilyTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned root is always the layout's own
    // LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.activity_device_assignment, parent, false);
    // A null parent together with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAssignmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There are five lookups in order: magic_indicator, recyclerView, tool_bar, tv_family_title,
    // view_pager. A null at any of them skips straight to the error below.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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
      // The wrapper is built as soon as the tool bar view is found, before the remaining lookups
      // run.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_family_title;
      TextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityDeviceAssignmentBinding((LinearLayout) rootView, magicIndicator,
          recyclerView, binding_toolBar, tvFamilyTitle, viewPager);
    }
    // If magic_indicator and view_pager were both missing, only magic_indicator is reported, since
    // the first break stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
