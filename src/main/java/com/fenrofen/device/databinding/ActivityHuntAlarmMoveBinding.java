/*
 * Binds the hunt-alarm-move layout, rooted in a LinearLayout, to typed references for its eight
 * required children. inflate loads R.layout.activity_hunt_alarm_move and delegates to bind. bind
 * resolves each id in declaration order, turns the tool_bar view into an ActivityActionbarBinding,
 * and passes everything to the private constructor. Any absent id aborts binding with a
 * NullPointerException naming that id.
 */
package com.fenrofen.device.databinding;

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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

public final class ActivityHuntAlarmMoveBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; every public field below is found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowPir;

  @NonNull
  public final LinearLayout llMonitorTime;

  @NonNull
  public final LinearLayout llPir;

  @NonNull
  public final LinearLayout llTimeLapse;

  /**
   * Holds the nested binding, not the raw tool_bar view.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLinePrivacyPolicy;

  @NonNull
  public final TextView tvPir;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityHuntAlarmMoveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowPir, @NonNull LinearLayout llMonitorTime,
      @NonNull LinearLayout llPir, @NonNull LinearLayout llTimeLapse,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLinePrivacyPolicy, @NonNull TextView tvPir) {
    this.rootView = rootView;
    this.ivArrowPir = ivArrowPir;
    this.llMonitorTime = llMonitorTime;
    this.llPir = llPir;
    this.llTimeLapse = llTimeLapse;
    this.toolBar = toolBar;
    this.tvIntroduce = tvIntroduce;
    this.tvLinePrivacyPolicy = tvLinePrivacyPolicy;
    this.tvPir = tvPir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntAlarmMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntAlarmMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent before bind runs; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_hunt_alarm_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntAlarmMoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On every break, id still holds the identifier of the lookup that returned null, and the code
    // after the block uses it for its message.
    missingId: {
      id = R.id.iv_arrow_pir;
      ImageView ivArrowPir = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPir == null) {
        break missingId;
      }

      id = R.id.ll_monitor_time;
      LinearLayout llMonitorTime = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorTime == null) {
        break missingId;
      }

      id = R.id.ll_pir;
      LinearLayout llPir = ViewBindings.findChildViewById(rootView, id);
      if (llPir == null) {
        break missingId;
      }

      id = R.id.ll_time_lapse;
      LinearLayout llTimeLapse = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLapse == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built right after the null check, before the remaining text views are looked up;
      // exceptions it raises pass through unchanged.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_line_privacy_policy;
      TextView tvLinePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pir;
      TextView tvPir = ViewBindings.findChildViewById(rootView, id);
      if (tvPir == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityHuntAlarmMoveBinding((LinearLayout) rootView, ivArrowPir, llMonitorTime,
          llPir, llTimeLapse, binding_toolBar, tvIntroduce, tvLinePrivacyPolicy, tvPir);
    }
    // Reached only through break, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
