/*
 * Inflates or binds the detail layout and resolves an image view, a text view and a nested tool
 * bar binding by id, in order. It returns only when all three are found and otherwise throws at
 * the first absent one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

/**
 * Binding for the pet case detail screen.
 */
public final class ActivityPetCaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvContext;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private ActivityPetCaseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUrl, @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.toolBar = toolBar;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_pet_case_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCaseDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the lookup that failed.
    missingId: {
      id = R.id.iv_url;
      // The search covers descendants of the root but not the root; a root that is not a ViewGroup
      // yields null, so iv_url is reported.
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar binding is built only after its view is confirmed present.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityPetCaseDetailBinding((LinearLayout) rootView, ivUrl, binding_toolBar, tvContext);
    }
    // Only a missing view reaches this point; the id becomes a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
