/*
 * Wraps the language-change layout so callers reach its help row, its RecyclerView and the shared
 * action bar through typed final fields instead of repeated ID lookups. Both inflate methods build
 * the view tree and hand its root to bind, which finds each required child and only then calls the
 * private constructor. A binding therefore exists only when all three children were found, and the
 * toolbar child is wrapped in its own binding type rather than held as a bare view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityLanguageChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityLanguageChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHelp, @NonNull RecyclerView recyclerview,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.llHelp = llHelp;
    this.recyclerview = recyclerview;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching is done by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id still
    // names the first view that was absent and later views are not checked.
    missingId: {
      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The root is cast to LinearLayout, so binding a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityLanguageChangeBinding((LinearLayout) rootView, llHelp, recyclerview,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
