/*
 * Binds the activity_jingle_bind_bell_help layout, exposing its LinearLayout root and two
 * TextViews. inflate loads the layout and passes the root to bind. bind finds tv_other_mode, then
 * tv_view_help, and throws a NullPointerException naming the first missing id instead of returning
 * a partly filled binding.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ActivityJingleBindBellHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOtherMode;

  @NonNull
  public final TextView tvViewHelp;

  private ActivityJingleBindBellHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOtherMode, @NonNull TextView tvViewHelp) {
    this.rootView = rootView;
    this.tvOtherMode = tvOtherMode;
    this.tvViewHelp = tvViewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleBindBellHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleBindBellHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. A true
    // attachToParent then adds it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_jingle_bind_bell_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleBindBellHelpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_other_mode;
      TextView tvOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMode == null) {
        break missingId;
      }

      id = R.id.tv_view_help;
      TextView tvViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHelp == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityJingleBindBellHelpBinding((LinearLayout) rootView, tvOtherMode,
          tvViewHelp);
    }
    // id is the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
