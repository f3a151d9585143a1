/*
 * Binds the email details layout: a LinearLayout root, a tool bar held as a plain View, and two
 * TextViews. Either inflate overload builds the tree and calls bind. bind checks tool_bar,
 * tvChangeEmail and tv_email in that order and constructs the binding only if all three are found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityEmailDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvEmail;

  /**
   * Private, so instances come only from bind, which leaves every field non-null.
   */
  private ActivityEmailDetailsBinding(@NonNull LinearLayout rootView, @NonNull View toolBar,
      @NonNull TextView tvChangeEmail, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvChangeEmail = tvChangeEmail;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. With both tool_bar and tv_email absent,
    // the exception names tool_bar, since the block exits at the first null.
    missingId: {
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvChangeEmail;
      TextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new ActivityEmailDetailsBinding((LinearLayout) rootView, toolBar, tvChangeEmail,
          tvEmail);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
