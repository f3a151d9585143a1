/*
 * Holds typed references for R.layout.activity_report_details: the root LinearLayout, a
 * RecyclerView, four TextViews and a nested ActivityActionbarBinding over the view with id
 * tool_bar. Instances are made only by bind, reached directly or through either inflate overload
 * after the layout is inflated. bind checks six ids in a fixed order and throws on the first one
 * with no view, so the returned binding never holds a null field.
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

public final class ActivityReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNoReport;

  @NonNull
  public final TextView tvTestCaseCreate;

  @NonNull
  public final TextView tvTestCaseName;

  @NonNull
  public final TextView tvTestCaseResult;

  private ActivityReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNoReport, @NonNull TextView tvTestCaseCreate,
      @NonNull TextView tvTestCaseName, @NonNull TextView tvTestCaseResult) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvNoReport = tvNoReport;
    this.tvTestCaseCreate = tvTestCaseCreate;
    this.tvTestCaseName = tvTestCaseName;
    this.tvTestCaseResult = tvTestCaseResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only shapes the layout parameters,
    // and the addView below attaches root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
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
      // Wrapping tool_bar right after finding it means the nested bind runs before the four
      // TextView ids are checked, and any exception it throws propagates unchanged.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The four TextView lookups follow in declared order; if only tvTestCaseResult is absent,
      // three succeed and the error names tvTestCaseResult.
      id = R.id.tvNoReport;
      TextView tvNoReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReport == null) {
        break missingId;
      }

      id = R.id.tvTestCaseCreate;
      TextView tvTestCaseCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCaseCreate == null) {
        break missingId;
      }

      id = R.id.tvTestCaseName;
      TextView tvTestCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCaseName == null) {
        break missingId;
      }

      id = R.id.tvTestCaseResult;
      TextView tvTestCaseResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCaseResult == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityReportDetailsBinding((LinearLayout) rootView, recyclerView, binding_toolBar,
          tvNoReport, tvTestCaseCreate, tvTestCaseName, tvTestCaseResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
