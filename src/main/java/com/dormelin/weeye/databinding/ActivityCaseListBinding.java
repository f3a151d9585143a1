/*
 * Binds the case list screen, whose root LinearLayout is itself the container exposed as
 * layoutFunctionTest, together with the included action bar. inflate builds
 * R.layout.activity_case_list and passes the root to bind, and bind looks up only the tool bar,
 * throwing a NullPointerException that names its id if it is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityCaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFunctionTest;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityCaseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFunctionTest, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.layoutFunctionTest = layoutFunctionTest;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup here: the root itself is this container, so rootView and layoutFunctionTest are
      // the same object, and findChildViewById would not match the root anyway. A root that is not
      // a LinearLayout fails this cast with ClassCastException before any id is checked.
      LinearLayout layoutFunctionTest = (LinearLayout) rootView;

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The action bar binding resolves its own children and reports its own missing views.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new ActivityCaseListBinding((LinearLayout) rootView, layoutFunctionTest,
          binding_toolBar);
    }
    // Runs only after the break, when id still holds R.id.tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
