/*
 * Binds the activity_hunt_image_setup layout's views to typed final fields, one of them a nested
 * binding for an included action bar. inflate builds the tree and delegates to bind, which checks
 * the required ids one by one in a fixed order. Any missing view aborts with an exception naming
 * it; otherwise the private constructor stores all the views, and the LinearLayout root comes back
 * from getRoot.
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

public final class ActivityHuntImageSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIrLed;

  @NonNull
  public final RelativeLayout rlPictureReversa;

  /**
   * A SwitchButton from the shared base module, looked up here like any framework widget.
   */
  @NonNull
  public final SwitchButton sbPictureReversa;

  /**
   * Unlike the other fields this is a binding, not a view: bind wraps the view found at
   * R.id.tool_bar with ActivityActionbarBinding so its children can be reached through toolBar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvIrLed;

  @NonNull
  public final TextView tvLineDelete;

  @NonNull
  public final TextView tvLinePrivacyPolicy;

  /**
   * Reached only from bind once all lookups succeed, so no field is ever null.
   */
  private ActivityHuntImageSetupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIrLed, @NonNull RelativeLayout rlPictureReversa,
      @NonNull SwitchButton sbPictureReversa, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvIrLed, @NonNull TextView tvLineDelete,
      @NonNull TextView tvLinePrivacyPolicy) {
    this.rootView = rootView;
    this.llIrLed = llIrLed;
    this.rlPictureReversa = rlPictureReversa;
    this.sbPictureReversa = sbPictureReversa;
    this.toolBar = toolBar;
    this.tvIrLed = tvIrLed;
    this.tvLineDelete = tvLineDelete;
    this.tvLinePrivacyPolicy = tvLinePrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntImageSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntImageSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hunt_image_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntImageSetupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here and jumps to the throw below, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.ll_ir_led;
      LinearLayout llIrLed = ViewBindings.findChildViewById(rootView, id);
      if (llIrLed == null) {
        break missingId;
      }

      id = R.id.rl_picture_reversa;
      RelativeLayout rlPictureReversa = ViewBindings.findChildViewById(rootView, id);
      if (rlPictureReversa == null) {
        break missingId;
      }

      id = R.id.sb_picture_reversa;
      SwitchButton sbPictureReversa = ViewBindings.findChildViewById(rootView, id);
      if (sbPictureReversa == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because the nested binding, not this class, resolves the action
      // bar's own children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a later missing id still ends
      // the whole call in the throw and this binding is discarded.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_ir_led;
      TextView tvIrLed = ViewBindings.findChildViewById(rootView, id);
      if (tvIrLed == null) {
        break missingId;
      }

      id = R.id.tv_line_delete;
      TextView tvLineDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDelete == null) {
        break missingId;
      }

      id = R.id.tv_line_privacy_policy;
      TextView tvLinePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityHuntImageSetupBinding((LinearLayout) rootView, llIrLed, rlPictureReversa,
          sbPictureReversa, binding_toolBar, tvIrLed, tvLineDelete, tvLinePrivacyPolicy);
    }
    // Converts the failing numeric id to a package:type/entry name for the message, such as
    // com.fenrofen.device:id/tv_ir_led.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
