/*
 * Binds a small layout with a RelativeLayout root to a ProgressBar and a message TextView. inflate
 * creates R.layout.fragment_dialog and passes it to bind, which checks the two ids in order and
 * creates the instance only if both exist.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The class never changes its visibility or progress; callers drive it, along with the text of
   * tvContentMsg.
   */
  @NonNull
  public final ProgressBar pbLoadingIv;

  @NonNull
  public final TextView tvContentMsg;

  private FragmentDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoadingIv,
      @NonNull TextView tvContentMsg) {
    this.rootView = rootView;
    this.pbLoadingIv = pbLoadingIv;
    this.tvContentMsg = tvContentMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's RelativeLayout; the optional parent supplies
    // only layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    // attachToParent true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If pb_loading_iv is missing, tv_content_msg is never looked up; id names the first absent
    // view.
    missingId: {
      id = R.id.pb_loading_iv;
      ProgressBar pbLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingIv == null) {
        break missingId;
      }

      id = R.id.tv_content_msg;
      TextView tvContentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a wrong root type gives
      // ClassCastException.
      return new FragmentDialogBinding((RelativeLayout) rootView, pbLoadingIv, tvContentMsg);
    }
    // Reached only through a break; the id becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
