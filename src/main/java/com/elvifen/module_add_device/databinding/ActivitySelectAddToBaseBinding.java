/*
 * Binds the activity_select_add_to_base layout, whose two clickable ConstraintLayout sections,
 * with icons, a check image and two titles, sit under a LinearLayout root with the shared action
 * bar. inflate creates the tree and passes it to bind. bind resolves all eight required views in
 * turn. It either returns a fully populated binding or throws with the resource name of the first
 * missing id.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivitySelectAddToBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivProCheck;

  /**
   * Child sections are ConstraintLayouts, while the root is a LinearLayout; each field's type must
   * match the view declared under that id.
   */
  @NonNull
  public final ConstraintLayout layoutAddToBase;

  @NonNull
  public final ConstraintLayout layoutAddToUser;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private; bind calls it only after all eight lookups have succeeded, so no field is ever null.
   */
  private ActivitySelectAddToBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivProCheck,
      @NonNull ConstraintLayout layoutAddToBase, @NonNull ConstraintLayout layoutAddToUser,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivProCheck = ivProCheck;
    this.layoutAddToBase = layoutAddToBase;
    this.layoutAddToUser = layoutAddToUser;
    this.toolBar = toolBar;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddToBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddToBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand when asked, so bind always
    // gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_select_add_to_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddToBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is assigned before each search, so when a lookup returns null, id already names that
    // view. For example, if layoutAddToUser is absent, lookups stop at the fifth view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_pro_check;
      ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProCheck == null) {
        break missingId;
      }

      id = R.id.layoutAddToBase;
      ConstraintLayout layoutAddToBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToBase == null) {
        break missingId;
      }

      id = R.id.layoutAddToUser;
      ConstraintLayout layoutAddToUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToUser == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The action bar include is wrapped in the base module binding only once its root view is
      // known to exist.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ActivitySelectAddToBaseBinding((LinearLayout) rootView, ivIcon, ivIcon2, ivProCheck,
          layoutAddToBase, layoutAddToUser, binding_toolBar, tvTitle1, tvTitle2);
    }
    // Converts the failing id into a readable resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
