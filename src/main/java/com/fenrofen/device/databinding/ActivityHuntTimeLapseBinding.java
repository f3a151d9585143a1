/*
 * Binds the activity_hunt_time_lapse layout: a LinearLayout root holding a switch, a record-audio
 * row, three text views and the included toolbar. inflate creates the tree and hands its root to
 * bind. bind resolves each child by ID in a fixed order, wraps the toolbar view in an
 * ActivityActionbarBinding and passes all of them to the private constructor. Lookups stop at the
 * first missing child, and bind then throws a NullPointerException that names that resource
 * instead of returning a binding.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityHuntTimeLapseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeLapse;

  @NonNull
  public final RelativeLayout rlRecordAudio;

  @NonNull
  public final SwitchButton switchTimeLapse;

  /**
   * Holds the nested toolbar binding; the raw included view is used only to build it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvShootingDes;

  @NonNull
  public final TextView tvTimeLapse;

  private ActivityHuntTimeLapseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeLapse, @NonNull RelativeLayout rlRecordAudio,
      @NonNull SwitchButton switchTimeLapse, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvIntroduce, @NonNull TextView tvShootingDes, @NonNull TextView tvTimeLapse) {
    this.rootView = rootView;
    this.llTimeLapse = llTimeLapse;
    this.rlRecordAudio = rlRecordAudio;
    this.switchTimeLapse = switchTimeLapse;
    this.toolBar = toolBar;
    this.tvIntroduce = tvIntroduce;
    this.tvShootingDes = tvShootingDes;
    this.tvTimeLapse = tvTimeLapse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntTimeLapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntTimeLapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hunt_time_lapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntTimeLapseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // A null lookup breaks out of this block to the exception code, and id still holds the ID that
    // was not found.
    missingId:
    {
      id = R.id.ll_time_lapse;
      LinearLayout llTimeLapse = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLapse == null) {
        break missingId;
      }

      id = R.id.rl_record_audio;
      RelativeLayout rlRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordAudio == null) {
        break missingId;
      }

      id = R.id.switch_time_lapse;
      // This is com.fenrofen.base.view.widget.SwitchButton, not the com.fenrofen.base.view class used by
      // other screens. A view of the other type under this ID fails the assignment with
      // ClassCastException.
      SwitchButton switchTimeLapse = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeLapse == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is checked for null first, and only then wrapped, so the nested bind never
      // receives null.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_shooting_des;
      TextView tvShootingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShootingDes == null) {
        break missingId;
      }

      id = R.id.tv_time_lapse;
      TextView tvTimeLapse = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLapse == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException if the layout's root has another type.
      return new ActivityHuntTimeLapseBinding((LinearLayout) rootView, llTimeLapse, rlRecordAudio,
          switchTimeLapse, binding_toolBar, tvIntroduce, tvShootingDes, tvTimeLapse);
    }
    // If tv_shooting_des is absent, the five lookups before it pass, id is R.id.tv_shooting_des at
    // the break, and the message ends with id/tv_shooting_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
