/*
 * Binds the case list layout: a RecyclerView, two text views and a nested tool bar binding, found
 * by id under a LinearLayout root. inflate always inflates detached, attaches manually on request,
 * and passes the root to bind. bind checks the ids in a fixed order and throws at the first absent
 * one, so the constructor only ever sees non-null views.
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

import com.dormelin.weeye.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

/**
 * Binding for the pet case list screen.
 */
public final class ActivityPetCaseManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAddCase;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ActivityPetCaseManageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCase, @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAddCase, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvCase = rvCase;
    this.toolBar = toolBar;
    this.tvAddCase = tvAddCase;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCaseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_pet_case_manage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCaseManageBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out here with id set to the failed lookup's id.
    missingId: {
      id = R.id.rv_case;
      // Looks among the root's descendants, not the root itself; if the root is not a ViewGroup
      // this is null and rv_case is reported.
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Done only after the tool bar view exists, so the nested bind gets a real view.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_add_case;
      TextView tvAddCase = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCase == null) {
        break missingId;
      }

      // Last lookup; when several views are absent the message names the earliest in this order,
      // e.g. rv_case before tv_empty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ActivityPetCaseManageBinding((LinearLayout) rootView, rvCase, binding_toolBar, tvAddCase, tvEmpty);
    }
    // Only a failed lookup gets here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
