/*
 * Binds the activity_cloud_pay_success_new layout: a LinearLayout root with a bind button and a
 * tips text view. inflate builds the tree and passes it to bind, which finds both children by id
 * and throws naming the first one absent, so callers either get both views or an exception.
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

public final class ActivityCloudPaySuccessNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView tvTipsBind;

  private ActivityCloudPaySuccessNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBind, @NonNull TextView tvTipsBind) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.tvTipsBind = tvTipsBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPaySuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPaySuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_cloud_pay_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPaySuccessNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // btn_bind is checked first, so if both views are missing only its name appears in the
      // message.
      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tv_tips_bind;
      TextView tvTipsBind = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBind == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; other root types throw ClassCastException.
      return new ActivityCloudPaySuccessNewBinding((LinearLayout) rootView, btnBind, tvTipsBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
