/*
 * Gives typed access to the views of R.layout.activity_case_select_device: three text inputs, two
 * containers, a RecyclerView, a SwitchButton, three text views and the included action bar under a
 * LinearLayout root. inflate builds the layout and hands its root to bind, and bind resolves all
 * eleven children in a fixed order. The first child that is absent ends the lookups with a
 * NullPointerException naming that id. All references are final and are set once in the private
 * constructor.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityCaseSelectDeviceBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTestDuration;

  @NonNull
  public final EditText etTestInterval;

  @NonNull
  public final EditText etTestTimes;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final LinearLayout layoutTimes;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwitchButton is a custom view class; the lookup is generic, so a view of another class under
   * switch_preview fails with ClassCastException at this assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final SwitchButton switchPreview;

  /**
   * A nested binding for the included action bar rather than a raw view.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvExecuteCase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewReport;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCaseSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTestDuration, @NonNull EditText etTestInterval,
      @NonNull EditText etTestTimes, @NonNull LinearLayout layoutDuration,
      @NonNull LinearLayout layoutTimes, @NonNull RecyclerView recyclerView,
      @NonNull SwitchButton switchPreview, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvExecuteCase, @NonNull TextView tvName, @NonNull TextView tvViewReport) {
    this.rootView = rootView;
    this.etTestDuration = etTestDuration;
    this.etTestInterval = etTestInterval;
    this.etTestTimes = etTestTimes;
    this.layoutDuration = layoutDuration;
    this.layoutTimes = layoutTimes;
    this.recyclerView = recyclerView;
    this.switchPreview = switchPreview;
    this.toolBar = toolBar;
    this.tvExecuteCase = tvExecuteCase;
    this.tvName = tvName;
    this.tvViewReport = tvViewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the layout root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_case_select_device, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseSelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that failed.
      id = R.id.et_test_duration;
      EditText etTestDuration = ViewBindings.findChildViewById(rootView, id);
      if (etTestDuration == null) {
        break missingId;
      }

      id = R.id.et_test_interval;
      EditText etTestInterval = ViewBindings.findChildViewById(rootView, id);
      if (etTestInterval == null) {
        break missingId;
      }

      id = R.id.et_test_times;
      EditText etTestTimes = ViewBindings.findChildViewById(rootView, id);
      if (etTestTimes == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case; each must match the layout's android:id exactly, or the
      // lookup returns null and bind throws.
      id = R.id.layoutDuration;
      LinearLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layoutTimes;
      LinearLayout layoutTimes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimes == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_preview;
      SwitchButton switchPreview = ViewBindings.findChildViewById(rootView, id);
      if (switchPreview == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is the root of an included layout.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Resolves the action bar's own children; a failure there is reported by that binding.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_execute_case;
      TextView tvExecuteCase = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteCase == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      TextView tvViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCaseSelectDeviceBinding((LinearLayout) rootView, etTestDuration,
          etTestInterval, etTestTimes, layoutDuration, layoutTimes, recyclerView, switchPreview,
          binding_toolBar, tvExecuteCase, tvName, tvViewReport);
    }
    // Converts the failing int id into its resource name for the message; later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
