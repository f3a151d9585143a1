/*
 * Binds the activity_setting_style layout: four radio buttons and the included tool bar are looked
 * up once and held in final public fields under a LinearLayout root. inflate builds the view tree
 * and passes its root to bind, which either returns a complete binding or throws with the name of
 * the first view it could not find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivitySettingStyleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, matching the cast bind applies before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbEyeProtection;

  @NonNull
  public final RadioButton rbGray;

  @NonNull
  public final RadioButton rbNightMode;

  @NonNull
  public final RadioButton rbNone;

  /**
   * Holds the nested binding for the included tool bar, not the included View itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivitySettingStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbEyeProtection, @NonNull RadioButton rbGray,
      @NonNull RadioButton rbNightMode, @NonNull RadioButton rbNone,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.rbEyeProtection = rbEyeProtection;
    this.rbGray = rbGray;
    this.rbNightMode = rbNightMode;
    this.rbNone = rbNone;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent while still returning the layout's own root, which bind expects. A true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingStyleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run top to bottom and stop at the first null. For example, if rb_gray and rb_none
    // were both missing, id would still be R.id.rb_gray at the break, and only that name would be
    // reported.
    missingId: {
      id = R.id.rb_eye_protection;
      RadioButton rbEyeProtection = ViewBindings.findChildViewById(rootView, id);
      if (rbEyeProtection == null) {
        break missingId;
      }

      id = R.id.rb_gray;
      RadioButton rbGray = ViewBindings.findChildViewById(rootView, id);
      if (rbGray == null) {
        break missingId;
      }

      id = R.id.rb_night_mode;
      RadioButton rbNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rbNightMode == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar is the last lookup here, so its nested binding is built only once all four
      // radio buttons were found.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The cast requires the root handed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivitySettingStyleBinding((LinearLayout) rootView, rbEyeProtection, rbGray,
          rbNightMode, rbNone, binding_toolBar);
    }
    // Converts the id left by the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
