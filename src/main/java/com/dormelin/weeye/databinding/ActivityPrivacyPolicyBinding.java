/*
 * Gives typed access to the root LinearLayout of R.layout.activity_privacy_policy and four views
 * found under it by id. Both inflate overloads build the tree and pass its root to bind, the only
 * place instances are created, and bind also accepts a tree inflated elsewhere. bind checks the
 * ids in a fixed order and throws on the first absent one, so a returned instance holds no null
 * view.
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

import com.dormelin.weeye.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutSystemPermission;

  @NonNull
  public final LinearLayout layoutWithdrawAgree;

  @NonNull
  public final View toolBar;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutSystemPermission,
      @NonNull LinearLayout layoutWithdrawAgree, @NonNull View toolBar) {
    this.rootView = rootView;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutSystemPermission = layoutSystemPermission;
    this.layoutWithdrawAgree = layoutWithdrawAgree;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off so parent only supplies layout parameters, then adds root
   * itself when asked; parent must be non-null whenever attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_system_permission;
      LinearLayout layoutSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemPermission == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_agree;
      LinearLayout layoutWithdrawAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawAgree == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Any root class other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, layoutPrivacyPolicy,
          layoutSystemPermission, layoutWithdrawAgree, toolBar);
    }
    // id still holds the value set just before the failed break, so getResourceName turns that id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
