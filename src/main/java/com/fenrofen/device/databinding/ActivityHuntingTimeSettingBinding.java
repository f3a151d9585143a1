/*
 * Binds the activity_hunting_time_setting layout: three LinearLayout rows for current time, date
 * format and time zone, each with a TextView, plus a SwitchButton and the included toolbar.
 * inflate creates the tree and passes its root to bind. bind finds each child by ID, wraps the
 * toolbar view in an ActivityActionbarBinding and calls the private constructor. Lookups stop at
 * the first missing view, which ends bind with a NullPointerException that names that resource.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityHuntingTimeSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentTime;

  @NonNull
  public final LinearLayout llDateFormat;

  @NonNull
  public final LinearLayout llTimeZone;

  @NonNull
  public final SwitchButton switchTimeWaterLog;

  /**
   * Nested binding for the included toolbar; its own child views are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDateFormat;

  @NonNull
  public final TextView tvTimeZone;

  private ActivityHuntingTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentTime, @NonNull LinearLayout llDateFormat,
      @NonNull LinearLayout llTimeZone, @NonNull SwitchButton switchTimeWaterLog,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDateFormat, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.llCurrentTime = llCurrentTime;
    this.llDateFormat = llDateFormat;
    this.llTimeZone = llTimeZone;
    this.switchTimeWaterLog = switchTimeWaterLog;
    this.toolBar = toolBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDateFormat = tvDateFormat;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntingTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always sees the layout's own root. Attaching is done by
    // hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hunting_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntingTimeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // A null lookup breaks out of this block to the exception code, leaving id on the ID that was
    // not found.
    missingId:
    {
      id = R.id.ll_current_time;
      LinearLayout llCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTime == null) {
        break missingId;
      }

      id = R.id.ll_date_format;
      LinearLayout llDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (llDateFormat == null) {
        break missingId;
      }

      id = R.id.ll_time_zone;
      LinearLayout llTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZone == null) {
        break missingId;
      }

      id = R.id.switch_time_water_log;
      // This is com.fenrofen.base.view.SwitchButton. A view of another switch class under this ID
      // fails the assignment with ClassCastException.
      SwitchButton switchTimeWaterLog = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeWaterLog == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is always given the included
      // view.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_date_format;
      TextView tvDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFormat == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast once more for the
      // constructor.
      return new ActivityHuntingTimeSettingBinding((LinearLayout) rootView, llCurrentTime, llDateFormat,
          llTimeZone, switchTimeWaterLog, binding_toolBar, tvCurrentTime, tvDateFormat, tvTimeZone);
    }
    // If tv_date_format is absent, the six lookups before it pass, id is R.id.tv_date_format at
    // the break, and the message ends with id/tv_date_format.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
