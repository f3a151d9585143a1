/*
 * Holds typed references to the views of R.layout.activity_report_list: a RecyclerView, a nested
 * action bar binding and two TextViews. inflate builds the view tree and hands its root to bind.
 * bind resolves each id under that root and constructs the immutable holder in one call. If any
 * required id is absent, bind throws an exception naming it instead of returning a partly filled
 * binding.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNoReport;

  @NonNull
  public final TextView tvTestCaseName;

  private ActivityReportListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNoReport, @NonNull TextView tvTestCaseName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvNoReport = tvNoReport;
    this.tvTestCaseName = tvTestCaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent's layout params, and
    // the view is attached by hand below; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id still holds the one that was
    // missing: if recycler_view is found but tool_bar is not, the message names tool_bar.
    missingId: {
      id = R.id.recycler_view;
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

      id = R.id.tvNoReport;
      TextView tvNoReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReport == null) {
        break missingId;
      }

      id = R.id.tvTestCaseName;
      TextView tvTestCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCaseName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityReportListBinding((LinearLayout) rootView, recyclerView, binding_toolBar,
          tvNoReport, tvTestCaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
